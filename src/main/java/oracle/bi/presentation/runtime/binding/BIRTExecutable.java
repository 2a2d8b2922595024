/*
 * Describes the design-time executable for a BI binding, whose XML tag and namespace come from the
 * BI binding constants and whose default definition class is BIRegionBindingDef.
 */
package oracle.bi.presentation.runtime.binding;

import javax.swing.Icon;

import oracle.adfdt.model.objects.Executable;
import oracle.bi.presentation.common.BIADFConstants;
import oracle.javatools.icons.OracleIcons;

public class BIRTExecutable extends Executable
{
  /**
   * Taken from the class literal, so the default definition class name stays in step if
   * BIRegionBindingDef is renamed or moved.
   */
  private static String DEFCLASS = BIRegionBindingDef.class.getName();

  public BIRTExecutable()
  {
    super();
  }

  public String getXMLElementTag()
  {
    return BIADFConstants.BI_BINDING_NAME;
  }

  public String getNameSpaceUrl()
  {
    return BIADFConstants.BI_BINDING_NAMESPACE;
  }

  protected String getDefaultDefClassName()
  {
    return DEFCLASS;
  }

  public Icon getIcon()
  {
    return OracleIcons.getIcon("uimodel.png");
  }
}
