/*
 * Supplies the Romanian text for the BI runtime's messages as a java.util.ListResourceBundle. It
 * maps string keys to translated text, and it also declares a matching String constant for each
 * key. Callers pass a constant to the bundle lookup, and the platform's ResourceBundle machinery
 * finds the Romanian string through this class's contents table.
 */
package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * The _ro suffix lets ResourceBundle.getBundle choose this class when the requested locale's
 * language is Romanian. A key that is absent here is looked up in the parent bundle chain, if one
 * exists.
 */
public class BIADFRuntimeBundle_ro extends ListResourceBundle
{
  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle reads it once, on the
   * first lookup, into an internal map, so changes made to the array after that point are not seen
   * by the bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Each row is a pair: the key string comes first and the translated text second. A null key or a
   * null value makes the first lookup throw a NullPointerException. If a key appears twice, the
   * later row wins once the table is loaded into the map.
   */
  static final Object[][] contents = 
  {
    { "SHARED_FOLDERS_NAME", "Foldere partajate" },
    { "UNABLE_RETRIEVE_SCORECARD_OBJ", "Obiectul Scorecard nu se poate prelua." },
    { "UNABLE_RETRIEVE_DASHBOARD", "Nu s-a putut prelua dashboardul" },
    { "OBJ_NOT_FOUND", "Obiectul nu a fost găsit" }, 
    { "UNABLE_FIND_OBJ", "Nu se poate găsi obiectul" },
    { "UNABLE_RETRIEVE_BI_CONTENT", "Nu se poate prelua conţinutul BI.  Conexiunea poate fi nevalidă; verificaţi detaliile conexiunii. " },
    { "UNABLE_AUTH_OBIPS", "Nu se poate realiza autentificarea la BI Presentation Services sau nu au fost acordate privilegiile necesare utilizatorului conectat. " },
    { "UNABLE_CONN_OBIPS", "Nu se poate realiza conectarea la BI Presentation Server.  Asiguraţi-vă că acesta rulează, este configurat corespunzător şi că detaliile legate de conexiune din cadrul acestei aplicaţii sunt corecte." },
    { "ERROR_VALID_PERSONALIZATION", "A survenit o eroare la validarea noii personalizări." },
    { "ERROR_VALID_SIZING_PARAM", "Valoare nevalidă parametru 'sizing'." },
    { "MDS_ERROR_UPDATE_PERSONALIZATION", "A survenit o eroare MDS la actualizarea personalizării." },
    { "UNABLE_UPDATE_PERSONALIZATION", "Nu se poate actualiza personalizarea - o altă cerere a încercat simultan să modifice aceeaşi personalizare. " },
    { "XSL_EXPRESSION_ERROR", "Expresia XSL a fost nevalidă." }, 
    { "XSL_EXPRESSION_INVALID", "Expresia XSL pentru număr a fost nevalidă. " },
    { "VALUE_REQUIRED", "Este obligatorie o valoare, însă aceasta nu a fost furnizată.. " },
    { "HTTP_STATUS_403_ERROR", "A fost returnat un cod 403 de stare HTTP, dintr-un motiv necunoscut." },
    { "REQUEST_INVALID", "Cererea a fost nevalidă. " },
    { "UNEXPECTED_RESPOSE", "Răspuns neaşteptat: " },
    { "REASON", "Motiv:" },
    { "RESPONSE_TEXT", "Text răspuns:" },
    { "UNABLE_RETRIEVE_RESPONSE_TEXT", "Nu se poate prelua textul răspunsului în timp ce se jurnalizează eroarea de cod de stare. " },
    { "UNABLE_RETRIEVE_OBIPS_FROM_SOAP", "Nu se poate prelua conexiunea BI Presentation Services de la BI Soap Connection Factory. " },
    { "CID_QUERY_STRING_NOT_FOUND", "Parametrul obligatoriu CID de şir de interogare nu s-a găsit în parametrii cererii." },
    { "REDIRECTURL_NOT_FOUND", "Parametrul obligatoriu RedirectURL de şir de interogare nu s-a găsit în parametrii cererii." },
    { "IO_ERROR", "A survenit o eroare I/O la procesarea răspunsului de la BI Presentation Services." },
    { "UNABLE_GET_SESSION_ATTRIBUTE", "Nu s-a putut prelua atributul sesiunii." },
    { "UNABLE_UPDATE_SESSION_ATTRIBUTE", "Nu s-a putut actualiza atributul sesiunii." },
    { "PLEASE_SEE_LOG_FILES_FOR_DETAILS", "Pentru mai multe detalii, verificaţi fişierul jurnal." },
    { "BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION", "Conexiune la BI Soap nevalidă în BICookieManager - Eroare logică." },
    { "UNABLE_TO_GET_RENDERING_CONTEXT", "Contextul de randare nu a putut fi preluat." },
    { "UNABLE_TO_GET_SESSION_HANDLER", "Rutina sesiunii nu a putut fi preluată." },
    { "UNABLE_TO_GET_ACCESSIBILITY", "Preferinţa de accesibilitate nu a putut fi preluată." },
    { "BIBINDING_DESCRIPTION", "Legare raport BI" },
    { "BICONTENT_DESCRIPTION", "Defineşte o legare a conţinutului BI" },
  };


  /**
   * The keys must match the first column of the contents table character for character, because
   * lookup is by exact string equality. Renaming a constant's value without changing its row means
   * getString throws MissingResourceException, unless a parent bundle supplies that key. These
   * fields are compile-time constants, so other classes copy their values when they are compiled.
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
   * The key is spelled exactly as it appears in the table row, and both spellings must stay the
   * same.
   */
  public static final String UNEXPECTED_RESPOSE = "UNEXPECTED_RESPOSE";
  /**
   * The REASON and RESPONSE_TEXT strings end in a colon, and UNEXPECTED_RESPOSE ends in a trailing
   * space. Any code that joins them to further text gets that punctuation and spacing from the
   * translation itself.
   */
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
  /**
   * This is the last key. A new message needs both a row in contents and a constant here, with the
   * same string in each.
   */
  public static final String BICONTENT_DESCRIPTION = "BICONTENT_DESCRIPTION";
}
