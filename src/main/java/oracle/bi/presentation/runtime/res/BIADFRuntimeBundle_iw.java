package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle picks this class by the "_iw" language suffix on the base name, so Hebrew locales
 * load it. Any key absent here is looked up in the parent bundle chain, and if no bundle has it,
 * getString throws MissingResourceException.
 */
public class BIADFRuntimeBundle_iw extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs a key and copies the pairs into its own
   * lookup map. Edits to the array after that point are not seen by lookups.
   */
  @Override
  public Object[][] getContents()
  {
    // The shared static array is returned as is rather than a copy, so every call hands back the
    // same object.
    return contents;
  }
  
  /**
   * Each row must be exactly a two-element pair of a non-null String key and a non-null value. A
   * null in either slot makes the bundle throw NullPointerException when it is loaded. If a key
   * appears twice, the later row's value is the one kept in the lookup map.
   */
  static final Object[][] contents =
  { 
    // Shared Folder Name
    {"SHARED_FOLDERS_NAME", "תיקיות משותפות"},
    // Scorecard objects could not be retrieved
    {"UNABLE_RETRIEVE_SCORECARD_OBJ", "אי אפשר לאחזר אובייקטים של סרגל הישגים."},
    // Dashboard could not be retrieved
    {"UNABLE_RETRIEVE_DASHBOARD", "אי אפשר לאחזר לוח מידע."},
    // The Object was not found on the server
    {"OBJ_NOT_FOUND", "האובייקט לא נמצא"},
    // Object could not be found
    {"UNABLE_FIND_OBJ", "אי אפשר למצוא את האובייקט"},
    // BI content could not be retrieved
    {"UNABLE_RETRIEVE_BI_CONTENT", "אי אפשר לאחזר תוכן BI. ייתכן שהחיבור לא תקף. בדוק את פרטי החיבור שלך."},

    {"UNABLE_AUTH_OBIPS", "אי אפשר לאמת מול BI Presentation Services או שההרשאות הנדרשות לא הוענקו למשתמש המחובר."},

    // Shown when the BI Presentation Server cannot be reached
    {"UNABLE_CONN_OBIPS", "אי אפשר להתחבר אל BI Presentation Server. בדוק שהוא אכן רץ, שהתצורה שלו הוגדרה נכון ושפרטי החיבור ביישום זה נכונים."},

    //- Component-Specific Personalization Messages
    // Personalization validation error
    {"ERROR_VALID_PERSONALIZATION", "אירעה שגיאה באימות ההתאמה האישית החדשה."},

    // Error message for sizing parameter when invalid input provided.
    {"ERROR_VALID_SIZING_PARAM", "ערך פרמטר 'שינוי גודל' לא תקף."},

    // MDS error message
    {"MDS_ERROR_UPDATE_PERSONALIZATION", "אירעה שגיאת MDS בעת עדכון ההתאמה האישית."},

    // Personalization update failed due to a concurrent change
    {"UNABLE_UPDATE_PERSONALIZATION", "אי אפשר לעדכן את ההתאמה האישית. יש בקשה אחרת שמנסה במקביל לשנות את אותה התאמה אישית."},

    //XSL expression error
    {"XSL_EXPRESSION_ERROR", "ביטוי ה-XSL לא תקף."},

    //Invalid XSL number expression
    {"XSL_EXPRESSION_INVALID", "ביטוי מספר ה-XSL לא תקף."},

    //Required value missing
    {"VALUE_REQUIRED", "נדרש ערך אך לא הוזן כל ערך."},

    // Error message when HTTP status code 403 is returned for an unknown reason
    {"HTTP_STATUS_403_ERROR", "קוד סטטוס 403 של HTTP הוחזר מסיבה בלתי ידועה."},

    // Error message when a request is invalid
    {"REQUEST_INVALID", "הבקשה לא תקפה."},

    // Label for an unexpected response
    {"UNEXPECTED_RESPOSE", "תגובה בלתי צפויה:"},

    // Reason label
    {"REASON", "סיבה:"},

    // Response Text
    {"RESPONSE_TEXT", "טקסט תגובה:"},

    // Error message when we cannot retrieve ResponseText in case of HTTP_STATUS code like 403
    {"UNABLE_RETRIEVE_RESPONSE_TEXT", "אי אפשר לאחזר טקסט תגובה בעת רישום של שגיאת קוד סטטוס."},

    // Error message when the BI Presentation Services connection cannot be retrieved from the BI SOAP connection factory
    {"UNABLE_RETRIEVE_OBIPS_FROM_SOAP", "אי אפשר לאחזר את חיבור BI Presentation Services מ-BI Soap Connection Factory."},

    // Error message when the CID query parameter is not found in the request parameters
    {"CID_QUERY_STRING_NOT_FOUND", "הפרמטר הנדרש של מחרוזת שאילתת cid לא נמצא בפרמטרים של הבקשה."},

    // Error message when the RedirectURL query parameter is not found in the request parameters
    {"REDIRECTURL_NOT_FOUND", "הפרמטר הנדרש של מחרוזת שאילתת RedirectURL לא נמצא בפרמטרים של הבקשה."},

    // I/O error while processing the BI Presentation Services response
    {"IO_ERROR", "אירעה שגיאת קלט/פלט בעת עיבוד התשובה מ-BI Presentation Services."},

    // Error message for reading attribute from session
    {"UNABLE_GET_SESSION_ATTRIBUTE", "אי אפשר להביא את תכונת מושב העבודה."},

    // Error message when unable to update obips session attribute in session
    {"UNABLE_UPDATE_SESSION_ATTRIBUTE", "אי אפשר לעדכן את תכונת מושב העבודה."},

    // Directs the user to the log files for details
    {"PLEASE_SEE_LOG_FILES_FOR_DETAILS", "לקבלת פרטים נוספים בדוק את קובץ היומן."},

    // Error message when BI cookie manager gets assigned a BI Soap Conn that is invalid for a request.
    {"BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION", "חיבור BI Soap לא תקף ב-BICookieManager - שגיאה לוגית."},

    //Unable To get Rendering context
    {"UNABLE_TO_GET_RENDERING_CONTEXT", "אי אפשר לקבל הקשר הצגה."},

    //Unable To get SessionHandler
    {"UNABLE_TO_GET_SESSION_HANDLER", "אי אפשר לקבל Session Handler."},

    //Unable To get Accessibility preference
    {"UNABLE_TO_GET_ACCESSIBILITY", "אי אפשר לקבל העדפת נגישות."},

    // Bi Binding description
    {"BIBINDING_DESCRIPTION", "כריכת דוח בינה עסקית"},

    // Bi Content Description
    {"BICONTENT_DESCRIPTION", "מגדיר כריכת תוכן בינה עסקית"}
  };


  /**
   * Each constant's value is the literal key used in contents above, so callers can look up text
   * without repeating strings. Keys are matched exactly and case-sensitively. Renaming a key in
   * only one place makes the lookup miss and fall through to the parent bundle or fail.
   */
  public static final String SHARED_FOLDERS_NAME                              = "SHARED_FOLDERS_NAME";
  public static final String UNABLE_RETRIEVE_SCORECARD_OBJ                    = "UNABLE_RETRIEVE_SCORECARD_OBJ";
  public static final String UNABLE_RETRIEVE_DASHBOARD                        = "UNABLE_RETRIEVE_DASHBOARD";
  public static final String OBJ_NOT_FOUND                                    = "OBJ_NOT_FOUND";
  public static final String UNABLE_FIND_OBJ                                  = "UNABLE_FIND_OBJ";
  public static final String UNABLE_RETRIEVE_BI_CONTENT                       = "UNABLE_RETRIEVE_BI_CONTENT";
  public static final String UNABLE_AUTH_OBIPS                                = "UNABLE_AUTH_OBIPS";
  public static final String UNABLE_CONN_OBIPS                                = "UNABLE_CONN_OBIPS";
  public static final String ERROR_VALID_PERSONALIZATION                      = "ERROR_VALID_PERSONALIZATION";
  public static final String ERROR_VALID_SIZING_PARAM                         = "ERROR_VALID_SIZING_PARAM";
  public static final String MDS_ERROR_UPDATE_PERSONALIZATION                 = "MDS_ERROR_UPDATE_PERSONALIZATION";
  public static final String UNABLE_UPDATE_PERSONALIZATION                    = "UNABLE_UPDATE_PERSONALIZATION";
  public static final String XSL_EXPRESSION_ERROR                             = "XSL_EXPRESSION_ERROR";
  public static final String XSL_EXPRESSION_INVALID                           = "XSL_EXPRESSION_INVALID";
  public static final String VALUE_REQUIRED                                   = "VALUE_REQUIRED";
  public static final String HTTP_STATUS_403_ERROR                            = "HTTP_STATUS_403_ERROR";
  public static final String REQUEST_INVALID                                  = "REQUEST_INVALID";
  /**
   * The value must keep the same spelling as the key in contents, "UNEXPECTED_RESPOSE", or this
   * lookup finds nothing in this bundle.
   */
  public static final String UNEXPECTED_RESPOSE                               = "UNEXPECTED_RESPOSE";
  public static final String REASON                                           = "REASON";
  public static final String RESPONSE_TEXT                                    = "RESPONSE_TEXT";
  public static final String UNABLE_RETRIEVE_RESPONSE_TEXT                    = "UNABLE_RETRIEVE_RESPONSE_TEXT";
  public static final String UNABLE_RETRIEVE_OBIPS_FROM_SOAP                  = "UNABLE_RETRIEVE_OBIPS_FROM_SOAP";
  public static final String CID_QUERY_STRING_NOT_FOUND                       = "CID_QUERY_STRING_NOT_FOUND";
  public static final String REDIRECTURL_NOT_FOUND                            = "REDIRECTURL_NOT_FOUND";
  public static final String IO_ERROR                                         = "IO_ERROR";
  public static final String UNABLE_GET_SESSION_ATTRIBUTE                     = "UNABLE_GET_SESSION_ATTRIBUTE";
  public static final String UNABLE_UPDATE_SESSION_ATTRIBUTE                  = "UNABLE_UPDATE_SESSION_ATTRIBUTE";
  public static final String PLEASE_SEE_LOG_FILES_FOR_DETAILS                 = "PLEASE_SEE_LOG_FILES_FOR_DETAILS";
  public static final String BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION     = "BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION";
  public static final String UNABLE_TO_GET_RENDERING_CONTEXT                  = "UNABLE_TO_GET_RENDERING_CONTEXT";
  public static final String UNABLE_TO_GET_SESSION_HANDLER                    = "UNABLE_TO_GET_SESSION_HANDLER";
  public static final String UNABLE_TO_GET_ACCESSIBILITY                      = "UNABLE_TO_GET_ACCESSIBILITY";
  public static final String BIBINDING_DESCRIPTION                            = "BIBINDING_DESCRIPTION";
  /**
   * Each key in contents should have a matching constant here. A key without a constant can still
   * be looked up by its literal string.
   */
  public static final String BICONTENT_DESCRIPTION                            = "BICONTENT_DESCRIPTION";
}
