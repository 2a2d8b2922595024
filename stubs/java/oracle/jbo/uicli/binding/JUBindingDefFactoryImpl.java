/* Stand-in for Oracle ADF's JUBindingDefFactoryImpl (ADF is not served by any registry): creates
   the definition for a page definition element; this base knows none. */
package oracle.jbo.uicli.binding;

import oracle.adf.model.binding.DCDefBase;
import oracle.jbo.mom.xml.DefElement;

public class JUBindingDefFactoryImpl
{
    /** The definition for the element, or null when this factory knows none. */
    public DCDefBase createDefinition(DefElement element)
    {
        return null;
    }
}
