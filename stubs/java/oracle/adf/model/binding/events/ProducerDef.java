/* Stand-in for Oracle ADF's ProducerDef (ADF is not served by any registry): an event map's
   <producer region="..."> and its consumers. */
package oracle.adf.model.binding.events;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ProducerDef
{
    final String _region;
    private final ConsumerDef[] _consumers;

    ProducerDef(Element producer)
    {
        _region = producer.getAttribute("region");
        NodeList consumers = producer.getElementsByTagNameNS("*", "consumer");
        _consumers = new ConsumerDef[consumers.getLength()];
        for (int i = 0; i < _consumers.length; i++)
            _consumers[i] = new ConsumerDef((Element)consumers.item(i));
    }

    public ConsumerDef[] getConsumerDefs()
    {
        return _consumers;
    }
}
