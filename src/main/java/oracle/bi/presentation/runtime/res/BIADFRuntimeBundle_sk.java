/*
 * Supplies localized message texts for the runtime by giving Java's ListResourceBundle a fixed
 * table of key/value pairs, which the base class turns into a lookup map the first time any key is
 * requested. The class-name suffix follows the ResourceBundle naming rule, so
 * ResourceBundle.getBundle picks this class for the sk locale and chains it to less specific
 * bundles as its parents. Callers name entries through the String constants, each of which equals
 * its own key, and a key absent here is looked up in the parent bundle instead.
 */
package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * The resource bundle for oracle.bi.presentation.runtime package.
 */
public class BIADFRuntimeBundle_sk extends ListResourceBundle
{
  /**
   * Each row is a two-element pair of key then message, and ListResourceBundle reads element 0 as
   * the String key and element 1 as the value when it builds its map. A null key or null value in
   * any row makes that build throw a NullPointerException, and if a key appears twice the later
   * row's value replaces the earlier one. Some values end with a space or a colon, so text placed
   * straight after them at a call site does not run together, and those endings should be kept
   * when editing. The trailing comma after the last row is legal in a Java array initializer and
   * adds no row.
   */
  static final Object[][] contents = 
  {
    {"SHARED_FOLDERS_NAME", "Zdie\u013ean\u00e9 prie\u010dinky"},
    {"UNABLE_RETRIEVE_SCORECARD_OBJ", "Nie je mo\u017en\u00e9 vyvola\u0165 objekty mno\u017einy ukazovate\u013eov."},
    {"UNABLE_RETRIEVE_DASHBOARD", "Nie je mo\u017en\u00e9 vyvola\u0165 panel"},
    {"OBJ_NOT_FOUND", "Objekt sa nena\u0161iel"},
    {"UNABLE_FIND_OBJ", "Nie je mo\u017en\u00e9 n\u00e1js\u0165 objekt"},
    {"UNABLE_RETRIEVE_BI_CONTENT", "Nie je mo\u017en\u00e9 vyvola\u0165 obsah BI. Pripojenie m\u00f4\u017ee by\u0165 neplatn\u00e9. Skontrolujte detaily pripojenia. "},
    {"UNABLE_AUTH_OBIPS", "Nie je mo\u017en\u00e9 vykona\u0165 autentifik\u00e1ciu v slu\u017ebe BI Presentation Services alebo prihl\u00e1sen\u00e9mu pou\u017e\u00edvate\u013eovi neboli pridelen\u00e9 po\u017eadovan\u00e9 privil\u00e9gi\u00e1. "},
    {"UNABLE_CONN_OBIPS", "Nie je mo\u017en\u00e9 pripoji\u0165 sa na BI Presentation Server. Skontrolujte, \u010di je server spusten\u00fd, riadne nakonfigurovan\u00fd a \u010di s\u00fa detaily pripojenia v r\u00e1mci tejto aplik\u00e1cie spr\u00e1vne."},
    {"ERROR_VALID_PERSONALIZATION", "Pri overovan\u00ed novej personaliz\u00e1cie nastala chyba."},
    {"ERROR_VALID_SIZING_PARAM", "Neplatn\u00e1 hodnota parametra 'sizing'."},
    {"MDS_ERROR_UPDATE_PERSONALIZATION", "Pri aktualizovan\u00ed personaliz\u00e1cie nastala chyba MDS."}, 
    {"UNABLE_UPDATE_PERSONALIZATION", "Personaliz\u00e1ciu nie je mo\u017en\u00e9 aktualizova\u0165 - in\u00e1 po\u017eiadavka sa s\u00fabe\u017ene pok\u00fasila o modifik\u00e1ciu tej istej personaliz\u00e1cie. "},
    {"XSL_EXPRESSION_ERROR", "V\u00fdraz XSL bol neplatn\u00fd. "},
    {"XSL_EXPRESSION_INVALID", "V\u00fdraz \u010d\u00edsla XSL bol neplatn\u00fd. "},     
    {"VALUE_REQUIRED", "Po\u017eaduje sa hodnota, ale nebola zadan\u00e1.. "},
    {"HTTP_STATUS_403_ERROR", "Vr\u00e1til sa k\u00f3d stavu HTTP 403 z nezn\u00e1meho d\u00f4vodu."},    
    {"REQUEST_INVALID", "Po\u017eiadavka bola neplatn\u00e1. "}, 
    {"UNEXPECTED_RESPOSE", "Neo\u010dak\u00e1van\u00e1 odozva: "}, 
    {"REASON", "D\u00f4vod:"},
    {"RESPONSE_TEXT", "Text odozvy:"},
    {"UNABLE_RETRIEVE_RESPONSE_TEXT", "Po\u010das protokolovania chyby s k\u00f3dom stavu nie je mo\u017en\u00e9 vyvola\u0165 text odozvy. "}, 
    {"UNABLE_RETRIEVE_OBIPS_FROM_SOAP", "Nie je mo\u017en\u00e9 vyvola\u0165 pripojenie k slu\u017ebe BI Presentation Services z factory pripojenia BI Soap. "},  
    {"CID_QUERY_STRING_NOT_FOUND", "Povinn\u00fd parameter re\u0165azca dopytu cid sa nena\u0161iel medzi po\u017eadovan\u00fdmi parametrami."},  
    {"REDIRECTURL_NOT_FOUND", "Povinn\u00fd parameter re\u0165azca dopytu RedirectURL sa nena\u0161iel medzi po\u017eadovan\u00fdmi parametrami. "},  
    {"IO_ERROR", "Po\u010das spracovania odozvy zo slu\u017eby BI Presentation Services nastala chyba I/O."},  
    {"UNABLE_GET_SESSION_ATTRIBUTE", "Nemo\u017eno na\u010d\u00edta\u0165 atrib\u00fat rel\u00e1cie."},  
    {"UNABLE_UPDATE_SESSION_ATTRIBUTE", "Nemo\u017eno aktualizova\u0165 atrib\u00fat rel\u00e1cie."},  
    {"PLEASE_SEE_LOG_FILES_FOR_DETAILS", "\u010eal\u0161ie podrobnosti n\u00e1jdete v protokolovom s\u00fabore."},  
    {"BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION", "Neplatn\u00e9 pripojenie BI SOAP v BICookieManager - logick\u00e1 chyba."},
    {"UNABLE_TO_GET_RENDERING_CONTEXT", "Nie je mo\u017en\u00e9 z\u00edska\u0165 kontext vykreslenia."},
    {"UNABLE_TO_GET_SESSION_HANDLER", "Nie je mo\u017en\u00e9 z\u00edska\u0165 obslu\u017en\u00fd program rel\u00e1cie."},
    {"UNABLE_TO_GET_ACCESSIBILITY", "Nie je mo\u017en\u00e9 z\u00edska\u0165 preferencie pr\u00edstupnosti."},    
    {"BIBINDING_DESCRIPTION", "Viazanie zostavy BI"},
    {"BICONTENT_DESCRIPTION", "Definuje viazanie obsahu BI"},
    
  };
  /**
   * Each constant holds exactly the key string of one row above, so callers can write
   * getString(BIADFRuntimeBundle_sk.OBJ_NOT_FOUND) instead of a literal. Renaming a key means
   * changing both the row and its constant, or lookups by the constant fall through to the parent
   * bundle or fail with MissingResourceException.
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
   * The value must stay identical to the row key exactly as spelled there, because the lookup
   * compares the strings character by character.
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
   * ListResourceBundle calls this when it first needs the table, and users do not normally call
   * it. It hands back the shared static array itself, so every instance of this class reads the
   * same rows.
   */
  public Object[][] getContents()
  {
    // Returning the same array on every call costs nothing, since the base class builds its lookup
    // map from it once per bundle instance.
    return contents;
  }
}
