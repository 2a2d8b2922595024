/*
 * Supplies the Hungarian message texts for the BIADFRuntimeBundle family through the standard Java
 * resource bundle lookup. ResourceBundle.getBundle picks this class by its _hu suffix when the
 * requested locale is Hungarian and creates it with the no-argument constructor. The
 * ListResourceBundle base class then calls getContents on the first key lookup to build its key
 * map. The contents table pairs each message key with its Hungarian text, and the String constants
 * below repeat those same keys so callers can look them up without typing literals.
 */
package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, so every instance serves the same answers from the static contents
 * table.
 */
public class BIADFRuntimeBundle_hu extends ListResourceBundle {

  /**
   * Must stay public and take no arguments, because ResourceBundle.getBundle creates locale
   * classes reflectively through such a constructor.
   */
  public BIADFRuntimeBundle_hu() {
    super();
  }

  /**
   * Returns the static table itself rather than a copy; ListResourceBundle reads it once, on the
   * first lookup, and copies the pairs into its own map.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a {key, text} pair. A null key or text makes the first lookup fail with a
   * NullPointerException, and a repeated key keeps only the later row's text. For example,
   * getString("REASON") on this bundle yields "Ok:". A key absent here goes to the parent bundle
   * set by getBundle, and if no bundle has it the lookup ends in MissingResourceException.
   * Trailing spaces and colons, as in "Váratlan válasz: ", are part of the values and are returned
   * unchanged.
   */
  static final Object[][] contents = { 
    {"SHARED_FOLDERS_NAME","Megosztott mappák"},
    {"UNABLE_RETRIEVE_SCORECARD_OBJ","Nem lehet lekérni Scorecard objektumokat."},
    {"UNABLE_RETRIEVE_DASHBOARD","Nem kérhető le műszerfal"},
    {"OBJ_NOT_FOUND","Az objektum nem található"},
    {"UNABLE_FIND_OBJ","Nem található objektum"},
    {"UNABLE_RETRIEVE_BI_CONTENT","Nem kérhető le BI tartalom. Valószínűleg érvénytelen a kapcsolat, ellenőrizze ennek adatait. "},
    {"UNABLE_AUTH_OBIPS","Nem lehet hitelesíteni a BI Presentation Services szolgáltatásokhoz, vagy az előírt jogosultságok nem lettek megadva a bejelentkezett felhasználónak. "},
    {"UNABLE_CONN_OBIPS","Nem lehet kapcsolódni a BI Presentation Server kiszolgálóhoz. Ellenőrizze ennek működését, megfelelő konfigurálását, valamint a kapcsolati adatok adott alkalmazáson belüli helyességét."},
    {"ERROR_VALID_PERSONALIZATION","Hiba történt az új megszemélyesítés érvényesítésekor."},
    {"ERROR_VALID_SIZING_PARAM","Érvénytelen a 'sizing' paraméter értéke."},
    {"MDS_ERROR_UPDATE_PERSONALIZATION","MDS hiba történt a megszemélyesítés módosításakor."},
    {"UNABLE_UPDATE_PERSONALIZATION","Nem lehet módosítani a megszemélyesítést - egyidejűleg egy másik kérelem is megkísérelte ugyanezt a műveletet. "},
    {"XSL_EXPRESSION_ERROR","Érvénytelen az XSL kifejezés. "},
    {"XSL_EXPRESSION_INVALID","Érvénytelen az XSL számkifejezés. "},
    {"VALUE_REQUIRED","Kötelező érték, de nem lett megadva. "},
    {"HTTP_STATUS_403_ERROR","Ismeretlen okból a HTTP 403-as állapotkódja érkezett vissza."},
    {"REQUEST_INVALID","Érvénytelen a kérelem. "},
    {"UNEXPECTED_RESPOSE","Váratlan válasz: "},
    {"REASON","Ok:"},
    {"RESPONSE_TEXT","Válasz szövege:"},
    {"UNABLE_RETRIEVE_RESPONSE_TEXT","Nem lehet lekérni a válasz szövegét, amíg hibát jelez a naplózás állapotkódja. "},
    {"UNABLE_RETRIEVE_OBIPS_FROM_SOAP","Nem lehet lekérni a BI Presentation Services kapcsolati adatait a BI Soap kapcsolódási szolgáltatásból. "},
    {"CID_QUERY_STRING_NOT_FOUND","A kardinalitás azonosítója lekérdezésének előírt karakterlánc paramétere nem található a kérelem paraméterei között."},
    {"REDIRECTURL_NOT_FOUND","A RedirectURL lekérdezésének előírt karakterlánc paramétere nem található a kérelem paraméterei között."},
    {"IO_ERROR","I/O hiba történt a BI Presentation Services válaszának feldolgozásakor. "},
    {"UNABLE_GET_SESSION_ATTRIBUTE","Nem olvasható be a munkamenet attribútum."},
    {"UNABLE_UPDATE_SESSION_ATTRIBUTE","Nem módosítható a munkamenet attribútum."},
    {"PLEASE_SEE_LOG_FILES_FOR_DETAILS","A további részleteket a naplófájlban találja."},
    {"BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION","Érvénytelen BI Soap kapcsolat a BICookieManager kezelőben - Logikai hiba."},
    {"UNABLE_TO_GET_RENDERING_CONTEXT","Nem olvasható be a megjelenítési környezet"},
    {"UNABLE_TO_GET_SESSION_HANDLER","Nem olvasható be a munkamenet-kezelő"},
    {"UNABLE_TO_GET_ACCESSIBILITY","Nem olvasható be a hozzáférési beállítás."},
    {"BIBINDING_DESCRIPTION","BI kimutatás hozzárendelése"},
    {"BICONTENT_DESCRIPTION","BI tartalom hozzárendelését adja meg"}
  };

  /**
   * Each constant's value equals its own name and one key of contents, in the same order, with 34
   * keys in all. A new message needs both a row above and a constant here; a constant without a
   * row resolves only through a parent bundle or not at all.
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
   * BIBINDING_DESCRIPTION and BICONTENT_DESCRIPTION name descriptive labels rather than error
   * texts, but they are looked up exactly like the error keys.
   */
  public static final String BICONTENT_DESCRIPTION="BICONTENT_DESCRIPTION";    
}
