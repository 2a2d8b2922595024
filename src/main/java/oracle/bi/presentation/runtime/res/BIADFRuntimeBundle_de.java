/*
 * Supplies German text for a fixed set of runtime message keys: errors about folders, dashboards,
 * scorecard objects, connection and authentication failures, personalization updates, XSL
 * expressions, request parameters and session attributes, plus two binding descriptions. The class
 * is a java.util.ListResourceBundle, so ResourceBundle.getBundle selects it by its _de suffix when
 * German is requested, calls getContents to build a key-to-text table, and answers getString calls
 * from that table. The String constants hold the same keys, so callers can name a message through
 * a constant instead of a literal key.
 */
package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * Keys missing from this array are looked up in whatever parent bundle ResourceBundle links to
 * this one. A key added to a parent but not here therefore yields the parent's text for German
 * users instead of a MissingResourceException.
 */
public class BIADFRuntimeBundle_de extends ListResourceBundle {
   /**
    * ListResourceBundle calls this once per bundle instance, on the first lookup, and copies the
    * pairs into its own map. The static array itself is returned, not a copy, so every instance
    * reads the same rows.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Each row is a key followed by its German text, and both must be non-null, because
    * ListResourceBundle throws NullPointerException while building its table if either is null. If
    * a key appeared twice, the later row would replace the earlier one. Some texts end in a space
    * or a colon; for example getString("REASON") returns "Ursache:" with no trailing space, so
    * code that appends detail after such a text must add its own spacing.
    */
   static final Object[][] contents = {
      {"SHARED_FOLDERS_NAME", "Gemeinsame Ordner"},
      {"UNABLE_RETRIEVE_SCORECARD_OBJ", "Scorecard-Objekte können nicht abgerufen werden."},
      {"UNABLE_RETRIEVE_DASHBOARD", "Dashboard kann nicht abgerufen werden."},
      {"OBJ_NOT_FOUND", "Objekt nicht gefunden"},
      {"UNABLE_FIND_OBJ", "Objekt konnte nicht gefunden werden"},
      {"UNABLE_RETRIEVE_BI_CONTENT", "BI-Content konnte nicht abgerufen werden. Die Verbindung ist möglicherweise ungültig. Prüfen Sie die Verbindungsdetails. "},
      {"UNABLE_AUTH_OBIPS", "Authentifizierung bei den BI Presentation Services ist nicht möglich, oder dem angemeldeten Benutzer wurden die erforderlichen Berechtigungen nicht erteilt. "},
      {"UNABLE_CONN_OBIPS", "Anmeldung bei BI Presentation Server ist nicht möglich. Stellen Sie sicher, dass er hochgefahren und ordnungsgemäß konfiguriert ist und dass die Verbindungsdetails innerhalb dieser Anwendung korrekt sind."},
      {"ERROR_VALID_PERSONALIZATION", "Bei der Validierung der neuen Personalisierung ist ein Fehler aufgetreten. "},
      {"ERROR_VALID_SIZING_PARAM", "Ungültiger Parameterwert für Skalierung."},
      {"MDS_ERROR_UPDATE_PERSONALIZATION", "Beim Aktualisieren der Personalisierung ist ein MDS-Fehler aufgetreten."},
      {"UNABLE_UPDATE_PERSONALIZATION", "Personalisierung kann nicht aktualisiert werden - eine andere Anforderung hat gleichzeitig versucht, dieselbe Personalisierung zu ändern."},
      {"XSL_EXPRESSION_ERROR", "Der XSL-Ausdruck war ungültig."},
      {"XSL_EXPRESSION_INVALID", "Der XSL-Zahlenausdruck war ungültig."},
      {"VALUE_REQUIRED", "Ein Wert ist erforderlich, wurde jedoch nicht angegeben ..."},
      {"HTTP_STATUS_403_ERROR", "Ein HTTP-Statuscode 403 wurde aus unbekanntem Grund zurückgegeben."},
      {"REQUEST_INVALID", "Die Anforderung war ungültig."},
      {"UNEXPECTED_RESPOSE", "Unerwartete Antwort:"},
      {"REASON", "Ursache:"},
      {"RESPONSE_TEXT", "Antworttext:"},
      {"UNABLE_RETRIEVE_RESPONSE_TEXT", "Antworttext kann nicht abgerufen werden, während Statuscodefehler geloggt wird."},
      {"UNABLE_RETRIEVE_OBIPS_FROM_SOAP", "Die BI Presentation Services-Verbindung kann nicht aus der BI Soap Connection Factory abgerufen werden. "},
      {"CID_QUERY_STRING_NOT_FOUND", "Der erforderliche CID-Abfragezeichenfolgenparameter wurde in den Anforderungsparametern nicht gefunden."},
      {"REDIRECTURL_NOT_FOUND", "Der erforderliche RedirectURL-Abfragezeichenfolgenparameter wurde in den Anforderungsparametern nicht gefunden."},
      {"IO_ERROR", "Bei Verarbeitung der Antwort aus BI Presentation Services ist ein I/O-Fehler aufgetreten. "},
      {"UNABLE_GET_SESSION_ATTRIBUTE", "Das Sessionattribut kann nicht abgerufen werden."},
      {"UNABLE_UPDATE_SESSION_ATTRIBUTE", "Das Sessionattribut kann nicht aktualisiert werden."},
      {"PLEASE_SEE_LOG_FILES_FOR_DETAILS", "Weitere Informationen finden Sie in der Logdatei."},
      {"BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION", "Ungültige BI Soap-Verbindung in BICookieManager - logischer Fehler." },
      {"UNABLE_TO_GET_RENDERING_CONTEXT", "Wiedergabekontext kann nicht abgerufen werden." },
      {"UNABLE_TO_GET_SESSION_HANDLER", "Session Handler kann nicht abgerufen werden." },
      {"UNABLE_TO_GET_ACCESSIBILITY", "Voreinstellungen für die Zugänglichkeit können nicht abgerufen werden." },
      {"BIBINDING_DESCRIPTION", "BI Report Binding"},
      {"BICONTENT_DESCRIPTION", "Definiert ein BI-Content-Binding"}
   };

   /**
    * Each constant's value equals its own name and matches exactly one row of the array, in the
    * same order. For example getString(SHARED_FOLDERS_NAME) returns "Gemeinsame Ordner". Changing
    * a constant's value without changing its row makes that lookup fail with
    * MissingResourceException, unless a parent bundle defines the new key.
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
    * The key is spelled UNEXPECTED_RESPOSE both here and in the array row, and lookups must use
    * that exact spelling.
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
   /**
    * These last two keys hold short descriptive labels rather than error or status texts.
    */
   public static final String BIBINDING_DESCRIPTION = "BIBINDING_DESCRIPTION";
   public static final String BICONTENT_DESCRIPTION = "BICONTENT_DESCRIPTION";

}
