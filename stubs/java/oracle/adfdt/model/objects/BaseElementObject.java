/* Stand-in for Oracle ADF design time's BaseElementObject (ADF is not served by any registry):
   the design-time object of a page definition element. */
package oracle.adfdt.model.objects;

public abstract class BaseElementObject
{
    public abstract String getXMLElementTag();

    public abstract String getNameSpaceUrl();
}
