/* Stand-in for Oracle ADF design time's ElementObjectFactory (ADF is not served by any registry):
   creates the design-time object for an element of its namespace. */
package oracle.adfdt.model.objects;

import org.w3c.dom.Element;

public interface ElementObjectFactory
{
    String getNameSpaceUrl();

    BaseElementObject create(Element element);
}
