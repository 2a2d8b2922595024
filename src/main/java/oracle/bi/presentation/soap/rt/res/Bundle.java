/*
 * Supplies the SOAP layer's English messages as a ListResourceBundle; get looks a key up through
 * ResourceBundle.getBundle by this class's name, and format fills in MessageFormat placeholders
 * such as {0} and {1}.
 */
package oracle.bi.presentation.soap.rt.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

/**
 * Messages of the BI SOAP connection layer.
 */
public class Bundle extends ListResourceBundle
{
  public static String get(String key)
  {
    return ResourceBundle.getBundle(Bundle.class.getName()).getString(key);
  }

  /**
   * A missing key makes get throw MissingResourceException before any formatting starts.
   */
  public static String format(String key, Object... arguments)
  {
    return MessageFormat.format(get(key), arguments);
  }

  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Doubled single quotes are MessageFormat escapes: ''{0}'' prints the argument between single
   * quotes once format fills it in.
   */
  static final Object[][] contents = new Object[][]
  {
    { "UNABLE_CLOSE_CONNECTION", "Unable to close the BI Presentation Services connection." },
    { "NO_CONNECTION_ID", "No BI connection id was given." },
    { "UNKNOWN_CONNECTION", "No settings were found for the BI connection ''{0}'' (bi-connections.properties or biadf.{0}.* system properties)." },
    { "INVALID_LOCATION", "Invalid BI Presentation Services location: protocol ''{0}'', host ''{1}''." },
    { "INVALID_PORT", "Invalid port ''{1}'' in the settings of the BI connection ''{0}''." },
    { "UNABLE_LOGON", "Unable to log on to BI Presentation Services as ''{0}'': {1}" },
    { "UNABLE_CONNECT", "Unable to connect to BI Presentation Services at {0}: {1}" },
    { "SOAP_CALL_FAILED", "The BI Presentation Services call {0} failed: {1}" },
  };
}
