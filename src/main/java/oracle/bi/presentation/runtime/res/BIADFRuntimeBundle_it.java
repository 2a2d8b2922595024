/*
 * Provides the Italian texts for the same message keys, which ResourceBundle.getBundle chooses
 * through the _it suffix for an Italian locale. The structure matches the Hungarian class:
 * getContents returns a static key/text table, and ListResourceBundle reads that table when the
 * first key is requested. String constants name each key. Only the texts differ, so a key added to
 * one locale class also needs a row here, or Italian lookups for it fall back to the parent
 * bundle.
 */
package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * Keeps no state apart from the shared static table, and getBundle caches the instance it creates,
 * so the table is normally read once per loaded bundle.
 */
public class BIADFRuntimeBundle_it extends ListResourceBundle {

  /**
   * Reflective creation by getBundle requires this public no-argument constructor; changing its
   * signature stops the class from loading as a bundle.
   */
  public BIADFRuntimeBundle_it() {
    super();
  }

  /**
   * Hands back the static array with no defensive copy. ListResourceBundle turns its rows into a
   * map on first use, so row order has no effect on lookup results.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows are {key, text} pairs, one for each constant below. For instance,
   * getString("UNEXPECTED_RESPOSE") returns "Risposta imprevista: " including the trailing space,
   * where the Hungarian class returns "Váratlan válasz: " for the same key, and
   * getString("REASON") gives "Causa:". A null element in any row makes the first lookup throw
   * NullPointerException, and a duplicated key keeps only its last text.
   */
  static final Object[][] contents = { 
    {"SHARED_FOLDERS_NAME","Cartelle condivise"},
    {"UNABLE_RETRIEVE_SCORECARD_OBJ","Impossibile recuperare l'oggetto o gli oggetti scorecard."},
    {"UNABLE_RETRIEVE_DASHBOARD","Impossibile recuperare il dashboard."},
    {"OBJ_NOT_FOUND","Oggetto non trovato"},
    {"UNABLE_FIND_OBJ","Impossibile trovare l'oggetto."},
    {"UNABLE_RETRIEVE_BI_CONTENT","Impossibile recuperare il contenuto BI. È possibile che la connessione non sia valida. Controllare i dettagli della connessione. "},
    {"UNABLE_AUTH_OBIPS","Impossibile autenticare BI Presentation Services oppure i privilegi richiesti non sono stati concessi all'utente collegato. "},
    {"UNABLE_CONN_OBIPS","Impossibile connettersi a BI Presentation Server. Assicurarsi che sia in esecuzione, che sia configurato correttamente e che i dettagli di connessione all'interno dell'applicazione siano corretti."},
    {"ERROR_VALID_PERSONALIZATION","Si è verificato un errore durante la convalida della nuova personalizzazione."},
    {"ERROR_VALID_SIZING_PARAM","Valore del parametro di dimensionamento non valido."},
    {"MDS_ERROR_UPDATE_PERSONALIZATION","Si è verificato un errore MDS durante l'aggiornamento della personalizzazione."},
    {"UNABLE_UPDATE_PERSONALIZATION","Impossibile aggiornare la personalizzazione: un'altra richiesta ha tentato contemporaneamente di modificare la stessa personalizzazione. "},
    {"XSL_EXPRESSION_ERROR","L'espressione XSL non è valida. "},
    {"XSL_EXPRESSION_INVALID","L'espressione del numero XSL non è valida. "},
    {"VALUE_REQUIRED","È richiesto un valore ma non è stato fornito. "},
    {"HTTP_STATUS_403_ERROR","È stato restituito un codice di stato HTTP 403 per una causa sconosciuta."},
    {"REQUEST_INVALID","Richiesta non valida. "},
    {"UNEXPECTED_RESPOSE","Risposta imprevista: "},
    {"REASON","Causa:"},
    {"RESPONSE_TEXT","Testo risposta:"},
    {"UNABLE_RETRIEVE_RESPONSE_TEXT","Impossibile recuperare il testo della risposta durante la registrazione dell'errore del codice di stato. "},
    {"UNABLE_RETRIEVE_OBIPS_FROM_SOAP","Impossibile recuperare la connessione a BI Presentation Services dal connection factory SOAP BI. "},
    {"CID_QUERY_STRING_NOT_FOUND","Il parametro obbligatorio della stringa di query CID non è stato trovato nei parametri della richiesta."},
    {"REDIRECTURL_NOT_FOUND","Il parametro obbligatorio della stringa di query RedirectURL non è stato trovato nei parametri della richiesta."},
    {"IO_ERROR","Si è verificato un errore di IO durante l'elaborazione della risposta da BI Presentation Services. "},
    {"UNABLE_GET_SESSION_ATTRIBUTE","Impossibile recuperare l'attributo di sessione."},
    {"UNABLE_UPDATE_SESSION_ATTRIBUTE","Impossibile aggiornare l'attributo di sessione."},
    {"PLEASE_SEE_LOG_FILES_FOR_DETAILS","Controllare il file di log per ulteriori dettagli."},
    {"BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION","Connessione Soap BI non valida in BICookieManager - Errore di logica."},
    {"UNABLE_TO_GET_RENDERING_CONTEXT","Impossibile recuperare il contesto di visualizzazione."},
    {"UNABLE_TO_GET_SESSION_HANDLER","Impossibile recuperare l'handler delle sessioni."},
    {"UNABLE_TO_GET_ACCESSIBILITY","Impossibile recuperare la preferenza di accesso facilitato."},
    {"BIBINDING_DESCRIPTION","Associazione report BI"},
    {"BICONTENT_DESCRIPTION","Definisce un'associazione di contenuto BI"}    
  };

  /**
   * The 34 constants mirror the 34 keys of contents and match the Hungarian class's constants one
   * for one with identical values, so a constant from either class finds the same entry in both
   * bundles. If a value here changes without a matching change to its row, a lookup by that
   * constant finds nothing here and falls to the parent bundle. It ends in
   * MissingResourceException if no bundle holds the key.
   */
  public static final String SHARED_FOLDERS_NAME = "SHARED_FOLDERS_NAME";
  public static final String UNABLE_RETRIEVE_SCORECARD_OBJ = "UNABLE_RETRIEVE_SCORECARD_OBJ";
  public static final String UNABLE_RETRIEVE_DASHBOARD = "UNABLE_RETRIEVE_DASHBOARD";
  public static final String OBJ_NOT_FOUND = "OBJ_NOT_FOUND";
  public static final String UNABLE_FIND_OBJ = "UNABLE_FIND_OBJ";
  public static final String UNABLE_RETRIEVE_BI_CONTENT="UNABLE_RETRIEVE_BI_CONTENT";
  public static final String UNABLE_AUTH_OBIPS="UNABLE_AUTH_OBIPS";
  public static final String UNABLE_CONN_OBIPS="UNABLE_CONN_OBIPS";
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
  public static final String CID_QUERY_STRING_NOT_FOUND = "CID_QUERY_STRING_NOT_FOUND";
  public static final String REDIRECTURL_NOT_FOUND = "REDIRECTURL_NOT_FOUND";
  public static final String IO_ERROR = "IO_ERROR";
  public static final String UNABLE_GET_SESSION_ATTRIBUTE = "UNABLE_GET_SESSION_ATTRIBUTE";
  public static final String UNABLE_UPDATE_SESSION_ATTRIBUTE = "UNABLE_UPDATE_SESSION_ATTRIBUTE";
  public static final String PLEASE_SEE_LOG_FILES_FOR_DETAILS = "PLEASE_SEE_LOG_FILES_FOR_DETAILS";
  public static final String BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION = "BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION";
  public static final String UNABLE_TO_GET_RENDERING_CONTEXT="UNABLE_TO_GET_RENDERING_CONTEXT";
  public static final String UNABLE_TO_GET_SESSION_HANDLER="UNABLE_TO_GET_SESSION_HANDLER";
  public static final String UNABLE_TO_GET_ACCESSIBILITY="UNABLE_TO_GET_ACCESSIBILITY";
  public static final String BIBINDING_DESCRIPTION="BIBINDING_DESCRIPTION";
  /**
   * Last key constant; like every constant here, its value is only useful while a row in contents
   * carries exactly the same string.
   */
  public static final String BICONTENT_DESCRIPTION="BICONTENT_DESCRIPTION";   
}
