/* Stand-in for Oracle ADF's DCDefBase (ADF is not served by any registry): a definition read
   from a page definition element. */
package oracle.adf.model.binding;

import java.util.HashMap;

import oracle.jbo.mom.xml.DefElement;

public abstract class DCDefBase
{
    private String _name;

    public String getName()
    {
        return _name;
    }

    protected void retrieveFromXML(DefElement element, HashMap map)
    {
        _name = element.getAttribute("id");
    }
}
