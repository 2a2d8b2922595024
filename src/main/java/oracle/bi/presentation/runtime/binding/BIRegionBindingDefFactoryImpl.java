/*
 * Chooses the definition object for a page definition element. An element with the BI binding tag
 * and the BI namespace gets a new BIRegionBindingDef, and every other element is passed to the
 * parent factory.
 */
package oracle.bi.presentation.runtime.binding;

import oracle.adf.model.binding.DCDefBase;
import oracle.bi.presentation.common.BIADFConstants;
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
    if (elementName.equals(BIADFConstants.BI_BINDING_NAME))
    {
      String namespace = anElement.getNamespaceURI();
      // When the parser reports no namespace URI, the declared xmlns attribute is used instead, so
      // a matching element is still recognized.
      if (namespace == null || namespace.equals(""))
      {
        namespace = anElement.getAttribute("xmlns");
      }

      if ((namespace != null) && (namespace.equals(BIADFConstants.BI_BINDING_NAMESPACE)))
      {
        return new BIRegionBindingDef();
      }
    }
    return (super.createDefinition(anElement));
  }
}
