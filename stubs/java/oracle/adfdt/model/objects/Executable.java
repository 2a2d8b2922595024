/* Stand-in for Oracle ADF design time's Executable (ADF is not served by any registry): the
   design-time object of a page definition executable, shown with an icon. */
package oracle.adfdt.model.objects;

import javax.swing.Icon;

public abstract class Executable extends BaseElementObject
{
    /** Class name of the runtime definition of this executable. */
    protected abstract String getDefaultDefClassName();

    public abstract Icon getIcon();
}
