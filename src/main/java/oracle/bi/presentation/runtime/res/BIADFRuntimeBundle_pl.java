/*
 * Supplies the Polish text for the same message keys, selected by ResourceBundle.getBundle when
 * the locale resolves to the "_pl" suffix. The key column and the list of constants match the
 * Norwegian variant entry for entry, so code written against one set of key names works with
 * either bundle. ListResourceBundle reads getContents once, on the first lookup, and answers later
 * calls from its own map. Keys absent here fall back to the parent bundle.
 * MissingResourceException is thrown only if no bundle in the chain has the key.
 */
package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * Found by name, so the "_pl" suffix and the package must stay aligned with the base bundle's
 * name.
 */
public class BIADFRuntimeBundle_pl
    extends ListResourceBundle
{
  /**
   * Rows are {key, value} pairs. Embedded quotes are written as \" escapes, so the stored text
   * holds plain quote marks around names like "cid". Several values end in a space, for example
   * "Nieoczekiwana odpowiedź: ". The space is kept in the returned string, so a caller that
   * appends text gets it separated. A null in any row would make the first lookup throw
   * NullPointerException.
   */
  static final Object[][] contents =
  {

  {"SHARED_FOLDERS_NAME","Foldery współużytkowane"},
  {"UNABLE_RETRIEVE_SCORECARD_OBJ","Nie można pobrać obiektów karty wyników."},
  {"UNABLE_RETRIEVE_DASHBOARD","Nie można pobrać pulpitu informacyjnego."},
  {"OBJ_NOT_FOUND","Nie znaleziono obiektu"},
  {"UNABLE_FIND_OBJ","Nie można znaleźć obiektu"},
  {"UNABLE_RETRIEVE_BI_CONTENT","Nie można pobrać zawartości BI. Połączenie może być niepoprawne; proszę sprawdzić szczegóły połączenia. "},
  {"UNABLE_AUTH_OBIPS","Nie można zidentyfikować użytkownika w BI Presentation Services lub zalogowanemu użytkownikowi nie zostały nadane wymagane uprawnienia. "},
  {"UNABLE_CONN_OBIPS","Nie można nawiązać połączenia z serwerem prezentacji BI. Proszę się upewnić, że jest on uruchomiony i poprawnie skonfigurowany oraz że szczegóły połączenia w tej aplikacji są poprawne."},
  {"ERROR_VALID_PERSONALIZATION","Wystąpił błąd podczas weryfikowania nowej personalizacji."},
  {"ERROR_VALID_SIZING_PARAM","Niepoprawna wartość parametru \"sizing\""},
  {"MDS_ERROR_UPDATE_PERSONALIZATION","Wystąpił błąd MDS podczas aktualizowania personalizacji."},
  {"UNABLE_UPDATE_PERSONALIZATION","Nie można zaktualizować personalizacji - inne żądanie próbowało równocześnie zmodyfikować tę samą personalizację. "},
  {"XSL_EXPRESSION_ERROR","Wyrażenie XSL jest niepoprawne. "},
  {"XSL_EXPRESSION_INVALID","Wyrażenie liczbowe XSL jest niepoprawne. "},
  {"VALUE_REQUIRED","Wymagana jest wartość, ale nie została podana. "},
  {"HTTP_STATUS_403_ERROR","Z nieznanej przyczyny został zwrócony kod statusu HTTP 403."},
  {"REQUEST_INVALID","Żądanie jest niepoprawne. "},
  {"UNEXPECTED_RESPOSE","Nieoczekiwana odpowiedź: "},
  {"REASON","Powód:"},
  {"RESPONSE_TEXT","Tekst odpowiedzi:"},
  {"UNABLE_RETRIEVE_RESPONSE_TEXT","Nie można pobrać tekstu odpowiedzi podczas rejestrowania błędu kodu statusu w dzienniku. "},
  {"UNABLE_RETRIEVE_OBIPS_FROM_SOAP","Nie można pobrać połączenia z BI Presentation Services z fabryki połączeń BI Soap. "},
  {"CID_QUERY_STRING_NOT_FOUND","W parametrach żądania nie znaleziono wymaganego parametru \"cid\" zapytania."},
  {"REDIRECTURL_NOT_FOUND","W parametrach żądania nie znaleziono wymaganego parametru \"RedirectURL\" zapytania. "},
  {"IO_ERROR","Wystąpił błąd we-wy podczas przetwarzania odpowiedzi BI Presentation Services."},
  {"UNABLE_GET_SESSION_ATTRIBUTE","Nie można uzyskać atrybutu sesji."},
  {"UNABLE_UPDATE_SESSION_ATTRIBUTE","Nie można zaktualizować atrybutu sesji."},
  {"PLEASE_SEE_LOG_FILES_FOR_DETAILS","Aby uzyskać więcej informacji, proszę przejrzeć plik dziennika."},
  {"BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION","Niepoprawne połączenie BI SOAP w BICookieManager - błąd algorytmu."},
  {"UNABLE_TO_GET_RENDERING_CONTEXT","Nie można uzyskać kontekstu renderowania"},
  {"UNABLE_TO_GET_SESSION_HANDLER","Nie można uzyskać sesyjnej procedury obsługi."},
  {"UNABLE_TO_GET_ACCESSIBILITY","Nie można uzyskać preferencji dot. ułatwień dostępu."},
  {"BIBINDING_DESCRIPTION","Wiązanie BI raportu"},
  {"BICONTENT_DESCRIPTION","Definiuje wiązanie zawartości BI"}
  };

  /**
   * Each constant equals its own name, which keeps these key strings usable with any variant that
   * shares the key column. Adding a message means adding both a row in contents and, optionally, a
   * constant here.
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
  public static final String UNEXPECTED_RESPOSE = "UNEXPECTED_RESPOSE";
  public static final String REASON = "REASON";
  public static final String RESPONSE_TEXT = "RESPONSE_TEXT";
  public static final String UNABLE_RETRIEVE_RESPONSE_TEXT = "UNABLE_RETRIEVE_RESPONSE_TEXT";
  public static final String UNABLE_RETRIEVE_OBIPS_FROM_SOAP = "UNABLE_RETRIEVE_OBIPS_FROM_SOAP";
  /**
   * For example, getString(CID_QUERY_STRING_NOT_FOUND) returns the Polish sentence naming the
   * "cid" parameter, including its escaped quotes as ordinary characters.
   */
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
   * Supplies the pairs that ListResourceBundle converts into its lookup map the first time a key
   * is requested.
   */
  public Object[][] getContents()
  {
    // Returns the static array directly rather than a copy.
    return contents;
  }
}
