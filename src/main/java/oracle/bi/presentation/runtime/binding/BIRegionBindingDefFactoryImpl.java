package oracle.bi.presentation.runtime.binding;

import oracle.adf.model.binding.DCDefBase;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.uicli.binding.JUBindingDefFactoryImpl;

/**
 * Factory for BIRegionBindingDef
 */
public class BIRegionBindingDefFactoryImpl extends JUBindingDefFactoryImpl
{
  @Override
  public DCDefBase createDefinition(DefElement anElement)
  {
    String elementName = anElement.getElementName();
    if (elementName.equals("biContent"))
    {
      String namespace = anElement.getNamespaceURI();
      if (namespace == null || namespace.equals(""))
      {
        namespace = anElement.getAttribute("xmlns");
      }

      if ((namespace != null) && (namespace.equals("http://xmlns.oracle.com/bi/report/bindings")))
      {
        return new BIRegionBindingDef();
      }
    }
    return (super.createDefinition(anElement));
  }
}
