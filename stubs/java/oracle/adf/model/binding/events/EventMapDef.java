/* Stand-in for Oracle ADF's EventMapDef (ADF is not served by any registry): a page definition's
   <eventMap xmlns="http://xmlns.oracle.com/adfm/contextualEvent">: event -> producer region ->
   consumer handlers with parameters. */
package oracle.adf.model.binding.events;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class EventMapDef
{
    private final Map<String, List<ProducerDef>> _events = new LinkedHashMap<String, List<ProducerDef>>();

    public EventMapDef(Element eventMap)
    {
        NodeList events = eventMap.getElementsByTagNameNS("*", "event");
        for (int i = 0; i < events.getLength(); i++)
        {
            Element event = (Element)events.item(i);
            List<ProducerDef> producers = new ArrayList<ProducerDef>();
            NodeList producerElements = event.getElementsByTagNameNS("*", "producer");
            for (int j = 0; j < producerElements.getLength(); j++)
                producers.add(new ProducerDef((Element)producerElements.item(j)));
            _events.put(event.getAttribute("name"), producers);
        }
    }

    public List<String> getEventNames()
    {
        return new ArrayList<String>(_events.keySet());
    }

    /** The producer of that event whose region is producerName or "*", or null. */
    public ProducerDef getProducerDef(String eventName, String producerName)
    {
        List<ProducerDef> producers = _events.get(eventName);
        for (int i = 0; producers != null && i < producers.size(); i++)
        {
            String region = producers.get(i)._region;
            if (region.equals(producerName) || region.equals("*"))
                return producers.get(i);
        }
        return null;
    }
}
