/* Stand-in for Oracle JDeveloper's OracleIcons (not served by any registry): icons by name,
   read from this package's resources. */
package oracle.javatools.icons;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class OracleIcons
{
    /** The named icon, or null when there is no such image. */
    public static Icon getIcon(String name)
    {
        URL image = OracleIcons.class.getResource(name);
        return image == null ? null : new ImageIcon(image);
    }
}
