package oracle.bi.presentation.runtime.binding;

import javax.swing.Icon;

import oracle.adfdt.model.objects.Executable;
import oracle.javatools.icons.OracleIcons;

public class BIRTExecutable extends Executable
{
  private static String DEFCLASS = BIRegionBindingDef.class.getName();

  public BIRTExecutable()
  {
    super();
  }

  public String getXMLElementTag()
  {
    return "biContent";
  }

  public String getNameSpaceUrl()
  {
    return "http://xmlns.oracle.com/bi/report/bindings";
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
