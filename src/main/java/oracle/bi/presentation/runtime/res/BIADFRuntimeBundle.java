/*
 * Supplies English texts for runtime error messages and a few labels, looked up by key. getBundle
 * loads the bundle once by this class's own name and caches it; get, res and format all read
 * through that cache. The public String constants each equal a key in contents, so callers can
 * refer to keys without repeating literal strings.
 */
package oracle.bi.presentation.runtime.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class BIADFRuntimeBundle extends ListResourceBundle 
{
  /**
   * Null until the first getBundle call; after that every lookup reuses the bundle chosen then,
   * including the locale that was the default at that moment.
   */
  private static ResourceBundle instance = null;

  /**
   * Returns the resource bundle for runtime messages.
   *
   * @return The resource bundle.
   */
     // Create the singleton object that represents the resource bundle
    public static final ResourceBundle getBundle()
    {
      // NOT synchronized so there is a chance that we create multiple instances.
      // If the getBundle() method is called by multiple initial threads
      // at the same time, then this code is not sufficient.
   if ( instance == null )
    {
      // Loads by this class's fully qualified name, so ResourceBundle may pick a locale-specific
      // variant named with a suffix such as _fr if one is on the classpath, falling back to this
      // class.
      instance = ResourceBundle.getBundle("oracle.bi.presentation.runtime.res.BIADFRuntimeBundle");
    }
    return instance;
  }  
  
  /**
   * getString throws MissingResourceException for an unknown key and ClassCastException if the
   * value is not a String; every value in contents is a String, so get(REASON) returns "Reason:".
   */
  public static String get(String key)
  {
    return getBundle().getString(key);
  }

  /**
   * Same result as get; it only delegates.
   */
  public static String res(String key)
  {
    return get(key);
  }
  
  /**
   * Runs the looked-up text through MessageFormat, which treats single quotes as quoting, so
   * format(ERROR_VALID_SIZING_PARAM) yields "Invalid sizing parameter value." while get keeps the
   * quotes around sizing. None of the texts here contain {0} style placeholders, so the arguments
   * change nothing for them.
   */
  public static String format(String key, Object... arguments)
  {
    return MessageFormat.format(get(key), arguments);
  }  

  /**
   * ListResourceBundle calls this once to build its lookup table and returns the shared static
   * array itself; a null key or value in any row makes that loading throw NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

    /**
     * This is where we define the set of key - value pairs for
     * all the messages Keys defined in this resource bundle.
     *
     */
  static final Object[][] contents =
                                    new Object[][] 
                                   {      
                                    { "SHARED_FOLDERS_NAME", "Shared Folders" },

                                    { "UNABLE_RETRIEVE_SCORECARD_OBJ", "Unable to retrieve Scorecard object(s)." },
                                    { "UNABLE_RETRIEVE_DASHBOARD", "Unable to retrieve Dashboard" },
                                    { "OBJ_NOT_FOUND", "Object not found" },
                                    { "UNABLE_FIND_OBJ", "Unable to find object" },


                                    { "UNABLE_RETRIEVE_BI_CONTENT", "Unable to retrieve BI content.  " + 
                                                                  "The connection may be invalid; please check your connection details. "},
                                    { "UNABLE_AUTH_OBIPS", "Unable to authenticate to the BI Presentation Services or " + 
                                                         "the required privileges have not be granted to the logged in user. "},
                                    { "UNABLE_CONN_OBIPS", 
                                      "Unable to connect to the BI Presentation Server.  " +
                                      "Please ensure that it is running, configured properly, " + 
                                      "and that the connection details within this application are correct."},
                                    { "ERROR_VALID_PERSONALIZATION", "There was an error validating the new personalization." },
                                    { "ERROR_VALID_SIZING_PARAM", "Invalid 'sizing' parameter value." },
                                    { "MDS_ERROR_UPDATE_PERSONALIZATION", "There was an MDS error while updating the personalization." },
                                    { "UNABLE_UPDATE_PERSONALIZATION", 
                                      "Unable to update personalization - another request concurrently attempted to modify the same personalization. " },
                                    { "XSL_EXPRESSION_ERROR", "The XSL expression was invalid. " },
                                    { "XSL_EXPRESSION_INVALID", "The XSL number expression was invalid. " },
                                    { "VALUE_REQUIRED", "A value is required, but it was not provided.. " },

                                    { "HTTP_STATUS_403_ERROR", "An HTTP status code 403 was returned for an unknown reason." },
                                    { "REQUEST_INVALID", "The request was invalid. " },
                                    { "UNEXPECTED_RESPOSE", "Unexpected response: " },
                                    { "REASON", "Reason:" },
                                    { "RESPONSE_TEXT", "Response text:" },                                                                        


                                    { "UNABLE_RETRIEVE_RESPONSE_TEXT", "Unable to retrieve response text while logging status code error. " },
                                    { "UNABLE_RETRIEVE_OBIPS_FROM_SOAP", "Unable to retrieve the BI Presentation Services connection from the BI Soap Connection Factory. " }, 
                                    { "CID_QUERY_STRING_NOT_FOUND", "The required cid query string parameter was not found in the request parameters." },
                                    { "REDIRECTURL_NOT_FOUND", "The required RedirectURL query string parameter was not found in the request parameters. " },
                                    { "IO_ERROR", "There was an I/O error while processing the response from the BI Presentation Services." },
                                    { "UNABLE_GET_SESSION_ATTRIBUTE", "Unable to get the Session Attribute." },
                                    { "UNABLE_UPDATE_SESSION_ATTRIBUTE", "Unable to update the Session Attribute." },
                                    { "PLEASE_SEE_LOG_FILES_FOR_DETAILS", "Please check the log file for more details." },
                                    
                                    
                                    { "BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION", "Invalid BI Soap Connection in BICookieManager - Logic Error." },

                                    { "UNABLE_TO_GET_RENDERING_CONTEXT", "Unable to get Rendering Context." },
                                    { "UNABLE_TO_GET_SESSION_HANDLER", "Unable to get Session Handler." },
                                    { "UNABLE_TO_GET_ACCESSIBILITY", "Unable to get Accessibility Preference." },

                                    { "BIBINDING_DESCRIPTION", "BI Report Binding" },
                                    { "BICONTENT_DESCRIPTION", "Defines a BI content binding" },
                                   };    


  /**
   * Each constant's value is the key string itself, so renaming a key means changing both the
   * constant and its contents row, or lookups throw MissingResourceException. SHARED_FOLDERS_NAME
   * is a display label rather than an error text.
   */
  public static final String SHARED_FOLDERS_NAME = "SHARED_FOLDERS_NAME";

  /**
   * Keys for failures to find or retrieve catalog objects, scorecard objects and dashboards.
   */
  public static final String UNABLE_RETRIEVE_SCORECARD_OBJ = "UNABLE_RETRIEVE_SCORECARD_OBJ";
  public static final String UNABLE_RETRIEVE_DASHBOARD = "UNABLE_RETRIEVE_DASHBOARD";
  public static final String OBJ_NOT_FOUND = "OBJ_NOT_FOUND";
  public static final String UNABLE_FIND_OBJ = "UNABLE_FIND_OBJ";


  /**
   * Keys for connection and authentication failures against BI Presentation Services; their texts
   * end with a space or full advice sentence.
   */
  public static final String UNABLE_RETRIEVE_BI_CONTENT = "UNABLE_RETRIEVE_BI_CONTENT";  
  public static final String UNABLE_AUTH_OBIPS = "UNABLE_AUTH_OBIPS";
  public static final String UNABLE_CONN_OBIPS = "UNABLE_CONN_OBIPS";
  
  /**
   * Keys for personalization updates and request validation, including the XSL expression and
   * required-value checks.
   */
  public static final String ERROR_VALID_PERSONALIZATION = "ERROR_VALID_PERSONALIZATION";
  public static final String ERROR_VALID_SIZING_PARAM = "ERROR_VALID_SIZING_PARAM";
  public static final String MDS_ERROR_UPDATE_PERSONALIZATION = "MDS_ERROR_UPDATE_PERSONALIZATION";
  public static final String UNABLE_UPDATE_PERSONALIZATION = "UNABLE_UPDATE_PERSONALIZATION";
  public static final String XSL_EXPRESSION_ERROR = "XSL_EXPRESSION_ERROR";
  public static final String XSL_EXPRESSION_INVALID = "XSL_EXPRESSION_INVALID";
  public static final String VALUE_REQUIRED = "VALUE_REQUIRED";
  public static final String HTTP_STATUS_403_ERROR = "HTTP_STATUS_403_ERROR";
  public static final String REQUEST_INVALID = "REQUEST_INVALID";

  /**
   * These three texts end in a colon or a space, so they read as prefixes for further detail
   * rather than complete messages.
   */
  public static final String UNEXPECTED_RESPOSE = "UNEXPECTED_RESPOSE";
  public static final String REASON = "REASON";
  public static final String RESPONSE_TEXT = "RESPONSE_TEXT";


  /**
   * Keys for failures while reading a response body or obtaining a connection from the SOAP
   * connection factory.
   */
  public static final String UNABLE_RETRIEVE_RESPONSE_TEXT = "UNABLE_RETRIEVE_RESPONSE_TEXT";
  public static final String UNABLE_RETRIEVE_OBIPS_FROM_SOAP = "UNABLE_RETRIEVE_OBIPS_FROM_SOAP";
  
  /**
   * The texts for these two keys name the cid and RedirectURL query string parameters.
   */
  public static final String CID_QUERY_STRING_NOT_FOUND = "CID_QUERY_STRING_NOT_FOUND";
  public static final String REDIRECTURL_NOT_FOUND = "REDIRECTURL_NOT_FOUND";
  public static final String IO_ERROR = "IO_ERROR";
  public static final String UNABLE_GET_SESSION_ATTRIBUTE = "UNABLE_GET_SESSION_ATTRIBUTE";
  public static final String UNABLE_UPDATE_SESSION_ATTRIBUTE = "UNABLE_UPDATE_SESSION_ATTRIBUTE";
  public static final String PLEASE_SEE_LOG_FILES_FOR_DETAILS = "PLEASE_SEE_LOG_FILES_FOR_DETAILS";

  /**
   * The text for this key describes itself as a logic error in the cookie handling.
   */
  public static final String BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION = "BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION";

  /**
   * Keys for failures to obtain rendering, session handler and accessibility information.
   */
  public static final String UNABLE_TO_GET_RENDERING_CONTEXT = "UNABLE_TO_GET_RENDERING_CONTEXT";
  public static final String UNABLE_TO_GET_SESSION_HANDLER = "UNABLE_TO_GET_SESSION_HANDLER";
  public static final String UNABLE_TO_GET_ACCESSIBILITY = "UNABLE_TO_GET_ACCESSIBILITY";
  
  /**
   * Descriptive labels for binding definitions, not error messages.
   */
  public static final String BIBINDING_DESCRIPTION = "BIBINDING_DESCRIPTION";
  public static final String BICONTENT_DESCRIPTION = "BICONTENT_DESCRIPTION";
}
