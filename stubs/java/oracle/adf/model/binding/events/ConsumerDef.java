/* Stand-in for Oracle ADF's ConsumerDef (ADF is not served by any registry): an event map's
   <consumer region="..." handler="..."> and its parameters. */
package oracle.adf.model.binding.events;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ConsumerDef
{
    private final String _refName;
    private final String _handler;
    private final ParameterDef[] _parameters;

    ConsumerDef(Element consumer)
    {
        _refName = consumer.getAttribute("region");
        _handler = consumer.getAttribute("handler");
        NodeList parameters = consumer.getElementsByTagNameNS("*", "parameter");
        _parameters = new ParameterDef[parameters.getLength()];
        for (int i = 0; i < _parameters.length; i++)
        {
            Element parameter = (Element)parameters.item(i);
            _parameters[i] = new ParameterDef(parameter.getAttribute("name"), parameter.getAttribute("value"));
        }
    }

    public String getRefName()
    {
        return _refName;
    }

    public String getHandler()
    {
        return _handler;
    }

    public ParameterDef[] getParameterDefs()
    {
        return _parameters;
    }
}
