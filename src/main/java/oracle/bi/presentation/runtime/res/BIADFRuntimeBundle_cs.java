/*
 * Supplies the Czech texts for the runtime's messages. A table pairs each message key with its
 * translated string, and the ListResourceBundle base class answers key lookups from that table.
 * Code can name a key through the matching String constant further down instead of a literal.
 * ResourceBundle.getBundle picks this class when the requested locale is Czech, because the class
 * name ends in _cs. Keys absent from the table are looked up in a parent bundle of the same base
 * name, if one is loaded.
 */
package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, so every instance answers from the same static table; ResourceBundle
 * caches the instance it loads.
 */
public class BIADFRuntimeBundle_cs extends ListResourceBundle
{
  /**
   * Hands the base class the shared static array itself, not a copy. The base class reads it once,
   * on the first lookup, into its own key map, so later edits to the array would not reach that
   * map.
   */
  public Object[][] getContents()
  {
    return contents;
  }


  /**
   * Each row is a two-element {key, text} pair. A key listed twice keeps its later text when the
   * base class builds its map, and a null key or text makes that build throw NullPointerException.
   * Several texts end in a space, and the UNEXPECTED_RESPOSE text ends in a colon and a space, so
   * anything appended to it stays separated.
   */
  static final Object[][] contents = 
  {

    {"SHARED_FOLDERS_NAME", "Sdílené složky"},
    {"UNABLE_RETRIEVE_SCORECARD_OBJ", "Nelze načíst objekty výsledkové listiny."},
    {"UNABLE_RETRIEVE_DASHBOARD", "Nelze načíst panel"},
    {"OBJ_NOT_FOUND", "Objekt nebyl nalezen"},
    {"UNABLE_FIND_OBJ", "Nelze najít objekt"},
    {"UNABLE_RETRIEVE_BI_CONTENT", "Nelze načíst obsah BI. Připojení je zřejmě neplatné; zkontrolujte detaily připojení. "},
    {"UNABLE_AUTH_OBIPS", "Nelze provést ověření vůči prezentačním službám BI, nebo přihlášenému uživateli nebyla udělena požadovaná oprávnění. "},
    {"UNABLE_CONN_OBIPS", "Nelze se připojit k prezentačnímu serveru BI. Ověřte, zda je spuštěn, správně konfigurován a zda jsou detaily připojení v této aplikaci správné."},
    {"ERROR_VALID_PERSONALIZATION", "Při ověřování nové personalizace došlo k chybě."},
    {"ERROR_VALID_SIZING_PARAM", "Neplatná hodnota parametru 'stanovení velikosti'."},
    {"MDS_ERROR_UPDATE_PERSONALIZATION", "Při aktualizaci personalizace došlo k chybě služby MDS."},
    {"UNABLE_UPDATE_PERSONALIZATION", "Personalizaci nelze aktualizovat - stejnou personalizaci se souběžně pokoušel aktualizovat jiný požadavek. "},
    {"XSL_EXPRESSION_ERROR", "Výraz XSL byl neplatný. "},
    {"XSL_EXPRESSION_INVALID", "Číselný výraz XSL byl neplatný. "},
    {"VALUE_REQUIRED", "Je vyžadována hodnota, nebyla však zadána. "},
    {"HTTP_STATUS_403_ERROR", "Z neznámého důvodu byl vrácen stavový kód 403 protokolu HTTP."},
    {"REQUEST_INVALID", "Požadavek byl neplatný. "},
    {"UNEXPECTED_RESPOSE", "Neočekávaná odpověď: "},
    {"REASON", "Důvod:"},
    {"RESPONSE_TEXT", "Text odpovědi:"},
    {"UNABLE_RETRIEVE_RESPONSE_TEXT", "Při zápisu chyby stavového kódu do protokolu nebylo možné načíst text odpovědi. "},
    {"UNABLE_RETRIEVE_OBIPS_FROM_SOAP", "Z třídy factory připojení BI Soap nelze načíst připojení k prezentačním službám BI. "},
    {"CID_QUERY_STRING_NOT_FOUND", "V parametrech požadavku nebyl nalezen povinný parametr cid řetězce dotazu."},
    {"REDIRECTURL_NOT_FOUND", "V parametrech požadavku nebyl nalezen povinný parametr RedirectURL řetězce dotazu. "},
    {"IO_ERROR", "Při zpracování odpovědi z prezentačních služeb BI došlo k chybě vstupu/výstupu."},
    {"UNABLE_GET_SESSION_ATTRIBUTE", "Nelze získat atribut relace."},
    {"UNABLE_UPDATE_SESSION_ATTRIBUTE", "Nelze aktualizovat atribut relace."},
    {"PLEASE_SEE_LOG_FILES_FOR_DETAILS", "Další informace naleznete v souboru protokolu."},
    {"BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION", "Neplatné připojení BI Soap v manažeru BICookieManager - Logická chyba."},
    {"UNABLE_TO_GET_RENDERING_CONTEXT", "Nelze získat kontext vykreslování."},
    {"UNABLE_TO_GET_SESSION_HANDLER", "Nelze získat popisovač relace."},
    {"UNABLE_TO_GET_ACCESSIBILITY", "Nelze získat předvolbu usnadnění přístupu."},
    {"BIBINDING_DESCRIPTION", "Vazba zprávy BI"},
    {"BICONTENT_DESCRIPTION", "Definuje vazbu obsahu BI"}
  };

  /**
   * Each constant's value equals its own name and one key of the table above, so
   * getString(SHARED_FOLDERS_NAME) returns the Czech text for shared folders. A constant with no
   * matching row would fail with MissingResourceException unless a parent bundle holds that key.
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
  public static final String MDS_ERROR_UPDATE_PERSONALIZATION  = "MDS_ERROR_UPDATE_PERSONALIZATION";
  public static final String UNABLE_UPDATE_PERSONALIZATION = "UNABLE_UPDATE_PERSONALIZATION";
  public static final String XSL_EXPRESSION_ERROR = "XSL_EXPRESSION_ERROR";
  public static final String XSL_EXPRESSION_INVALID = "XSL_EXPRESSION_INVALID";
  public static final String VALUE_REQUIRED = "VALUE_REQUIRED";
  public static final String HTTP_STATUS_403_ERROR = "HTTP_STATUS_403_ERROR";
  public static final String REQUEST_INVALID = "REQUEST_INVALID";
  /**
   * Keeps the key spelled exactly as the table spells it; renaming one without the other breaks
   * the lookup.
   */
  public static final String UNEXPECTED_RESPOSE = "UNEXPECTED_RESPOSE";
  public static final String REASON = "REASON";
  public static final String RESPONSE_TEXT = "RESPONSE_TEXT";
  public static final String UNABLE_RETRIEVE_RESPONSE_TEXT = "UNABLE_RETRIEVE_RESPONSE_TEXT";
  public static final String UNABLE_RETRIEVE_OBIPS_FROM_SOAP = "UNABLE_RETRIEVE_OBIPS_FROM_SOAP";
  public static final String CID_QUERY_STRING_NOT_FOUND = "CID_QUERY_STRING_NOT_FOUND";
  public static final String REDIRECTURL_NOT_FOUND = "REDIRECTURL_NOT_FOUND";
  public static final String IO_ERROR = "IO_ERROR";
  public static final String UNABLE_GET_SESSION_ATTRIBUTE ="UNABLE_GET_SESSION_ATTRIBUTE";
  public static final String UNABLE_UPDATE_SESSION_ATTRIBUTE = "UNABLE_UPDATE_SESSION_ATTRIBUTE";
  public static final String PLEASE_SEE_LOG_FILES_FOR_DETAILS = "PLEASE_SEE_LOG_FILES_FOR_DETAILS";
  public static final String BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION = "BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION";
  public static final String UNABLE_TO_GET_RENDERING_CONTEXT = "UNABLE_TO_GET_RENDERING_CONTEXT";
  public static final String UNABLE_TO_GET_SESSION_HANDLER = "UNABLE_TO_GET_SESSION_HANDLER";
  public static final String UNABLE_TO_GET_ACCESSIBILITY = "UNABLE_TO_GET_ACCESSIBILITY";
  /**
   * The last two keys carry descriptive labels rather than error texts; like the rest, they must
   * match the table keys character for character.
   */
  public static final String BIBINDING_DESCRIPTION = "BIBINDING_DESCRIPTION";
  public static final String BICONTENT_DESCRIPTION = "BICONTENT_DESCRIPTION";
}
