/* Stand-in for Oracle ADF's DefElement (ADF is not served by any registry): a page definition
   element handed to definition factories and definitions. */
package oracle.jbo.mom.xml;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DefElement
{
    private final Element _element;

    public DefElement(Element element)
    {
        _element = element;
    }

    /** The element's local name. */
    public String getElementName()
    {
        return _element.getLocalName() != null ? _element.getLocalName() : _element.getTagName();
    }

    public String getNamespaceURI()
    {
        return _element.getNamespaceURI();
    }

    /** The attribute's value, "" when absent. */
    public String getAttribute(String name)
    {
        return _element.getAttribute(name);
    }

    public NodeList getChildNodes()
    {
        return _element.getChildNodes();
    }
}
