/*
 * Provides the sv locale's message texts to ResourceBundle.getBundle, which selects this class by
 * its name suffix and links it above any less specific bundle as its parent. ListResourceBundle
 * does the work: it calls getContents once, copies the pairs into a map, and answers getString or
 * getObject from that map, falling back to the parent when a key is missing. The public String
 * constants repeat the keys so code can refer to entries without literal strings.
 */
package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * The resource bundle for oracle.bi.presentation.runtime package.
 */
public class BIADFRuntimeBundle_sv extends ListResourceBundle
{
  /**
   * Rows are key/message pairs read by position, key first. Both must be non-null or building the
   * lookup throws NullPointerException, and a repeated key keeps only its last value. The key set
   * matches the sk bundle's table, so a key added elsewhere but not here resolves through the
   * parent bundle, and throws MissingResourceException only if no bundle in the chain defines it.
   */
  static final Object[][] contents = 
  {
    {"SHARED_FOLDERS_NAME", "Delade mappar"},  
    {"UNABLE_RETRIEVE_SCORECARD_OBJ", "Kan inte h\u00e4mta styrkortsobjekt."},
    {"UNABLE_RETRIEVE_DASHBOARD", "Kan inte h\u00e4mta infopanel"},
    {"OBJ_NOT_FOUND", "Objektet hittades inte"},
    {"UNABLE_FIND_OBJ", "Hittar inte objekt"},
    {"UNABLE_RETRIEVE_BI_CONTENT", "Kan inte h\u00e4mta BI-inneh\u00e5ll. Anslutningen kan vara ogiltig. Kontrollera anslutningsdetaljerna. "},
    {"UNABLE_AUTH_OBIPS", "Kan inte autentisera till BI-presentationstj\u00e4nsterna eller korrekta beh\u00f6righeter har inte tilldelats f\u00f6r den inloggade anv\u00e4ndaren. "},
    {"UNABLE_CONN_OBIPS", "Kan inte ansluta till BI-presentationsservern. Kontrollera att den k\u00f6rs, \u00e4r r\u00e4tt konfigurerad och att anslutningsdetaljerna i den h\u00e4r applikationen \u00e4r r\u00e4tt. "},
    {"ERROR_VALID_PERSONALIZATION", "Ett fel uppstod n\u00e4r den nya personanpassningen validerades."},
    {"ERROR_VALID_SIZING_PARAM", "Ogiltigt 'sizing'-parameterv\u00e4rde."},
    {"MDS_ERROR_UPDATE_PERSONALIZATION", "Ett MDS-fel uppstod n\u00e4r personanpassningen uppdaterades."}, 
    {"UNABLE_UPDATE_PERSONALIZATION", "Kan inte uppdatera personanpassningen - en annan beg\u00e4ran f\u00f6rs\u00f6kte samtidigt \u00e4ndra samma personanpassning. "},
    {"XSL_EXPRESSION_ERROR", "XSL-uttrycket var ogiltigt. "},
    {"XSL_EXPRESSION_INVALID", "XSL-nummeruttrycket var ogiltigt. "},
    {"VALUE_REQUIRED", "Ett v\u00e4rde kr\u00e4vs, men har inte angetts. "},
    {"HTTP_STATUS_403_ERROR", "En HTTP-statuskod 403 returnerades av ok\u00e4nd orsak."},    
    {"REQUEST_INVALID", "Beg\u00e4ran var ogiltig. "},
    {"UNEXPECTED_RESPOSE", "Ov\u00e4ntat svar: "}, 
    {"REASON", "Orsak:"},
    {"RESPONSE_TEXT", "Svarstext:"},
    {"UNABLE_RETRIEVE_RESPONSE_TEXT", "Kan inte h\u00e4mta svarstext n\u00e4r statuskodsfel loggas. "}, 
    {"UNABLE_RETRIEVE_OBIPS_FROM_SOAP", "Kan inte h\u00e4mta anslutningen till BI-presentationstj\u00e4nsterna fr\u00e5n BI Soap-anslutningsfabriken. "},
    {"CID_QUERY_STRING_NOT_FOUND", "Obligatorisk cid-fr\u00e5gestr\u00e4ngsparameter hittades inte i beg\u00e4randeparametrarna."},  
    {"REDIRECTURL_NOT_FOUND", "Obligatorisk RedirectURL-fr\u00e5gestr\u00e4ngsparameter hittades inte i beg\u00e4randeparametrarna. "},   
    {"IO_ERROR", "Ett I/O-fel uppstod n\u00e4r svaret fr\u00e5n BI-presentationstj\u00e4nsterna bearbetades. "}, 
    {"UNABLE_GET_SESSION_ATTRIBUTE", "Det gick inte att h\u00e4mta sessionsattributet."}, 
    {"UNABLE_UPDATE_SESSION_ATTRIBUTE", "Det gick inte att uppdatera sessionsattributet."}, 
    {"PLEASE_SEE_LOG_FILES_FOR_DETAILS", "Mer information finns i loggfilen."},
    {"BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION", "Ogiltig BI Soap-anslutning i BICookieManager - Logiskt fel."},
    {"UNABLE_TO_GET_RENDERING_CONTEXT", "Kan inte \u00e5tergivningskontext."},
    {"UNABLE_TO_GET_SESSION_HANDLER", "Kan inte h\u00e4mta sessionshanterare."},
    {"UNABLE_TO_GET_ACCESSIBILITY", "Kan inte h\u00e4mta tillg\u00e4nglighetsinst\u00e4llning."},
    {"BIBINDING_DESCRIPTION", "BI-rapportbindning"},
    {"BICONTENT_DESCRIPTION", "Definierar en BI-inneh\u00e5llsbindning"},
  };
  /**
   * Every constant's value is the same text as its name and as one key in the table, so changing a
   * key requires editing both places. A mismatch leaves getString asking for a key this class does
   * not hold.
   */
  public static final String SHARED_FOLDERS_NAME = "SHARED_FOLDERS_NAME";
  public static final String UNABLE_RETRIEVE_SCORECARD_OBJ = "UNABLE_RETRIEVE_SCORECARD_OBJ";
  public static final String UNABLE_RETRIEVE_DASHBOARD = "UNABLE_RETRIEVE_DASHBOARD";
  public static final String OBJ_NOT_FOUND = "OBJ_NOT_FOUND";
  public static final String UNABLE_FIND_OBJ = "UNABLE_FIND_OBJ";
  public static final String UNABLE_RETRIEVE_BI_CONTENT = "UNABLE_RETRIEVE_BI_CONTENT";
  public static final String UNABLE_AUTH_OBIPS = "UNABLE_AUTH_OBIPS";
  public static final String UNABLE_CONN_OBIPS = "UNABLE_CONN_OBIPS";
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
   * The value must stay equal, character for character, to the table key exactly as spelled there,
   * because lookups compare strings exactly.
   */
  public static final String UNEXPECTED_RESPOSE = "UNEXPECTED_RESPOSE"; 
  public static final String REASON = "REASON";
  public static final String RESPONSE_TEXT = "RESPONSE_TEXT";
  public static final String UNABLE_RETRIEVE_RESPONSE_TEXT = "UNABLE_RETRIEVE_RESPONSE_TEXT"; 
  public static final String UNABLE_RETRIEVE_OBIPS_FROM_SOAP = "UNABLE_RETRIEVE_OBIPS_FROM_SOAP"; 
  public static final String CID_QUERY_STRING_NOT_FOUND = "CID_QUERY_STRING_NOT_FOUND";
  public static final String REDIRECTURL_NOT_FOUND = "REDIRECTURL_NOT_FOUND";
  public static final String IO_ERROR = "IO_ERROR";
  public static final String UNABLE_GET_SESSION_ATTRIBUTE = "UNABLE_GET_SESSION_ATTRIBUTE";
  public static final String UNABLE_UPDATE_SESSION_ATTRIBUTE = "UNABLE_UPDATE_SESSION_ATTRIBUTE";
  public static final String PLEASE_SEE_LOG_FILES_FOR_DETAILS = "PLEASE_SEE_LOG_FILES_FOR_DETAILS";
  public static final String BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION = "BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION";
  public static final String UNABLE_TO_GET_RENDERING_CONTEXT = "UNABLE_TO_GET_RENDERING_CONTEXT";
  public static final String UNABLE_TO_GET_SESSION_HANDLER = "UNABLE_TO_GET_SESSION_HANDLER";
  public static final String UNABLE_TO_GET_ACCESSIBILITY = "UNABLE_TO_GET_ACCESSIBILITY";
  public static final String BIBINDING_DESCRIPTION = "BIBINDING_DESCRIPTION";
  public static final String BICONTENT_DESCRIPTION = "BICONTENT_DESCRIPTION";
  
  /**
   * The ListResourceBundle machinery invokes this on the first lookup. The same static array
   * serves every instance, and the messages are returned as written, including the trailing spaces
   * and colons some of them carry.
   */
  public Object[][] getContents()
  {
    // Returning the field directly is enough, since the base class copies the pairs into its own
    // map and does not call this again for the same instance.
    return contents;
  }
}
