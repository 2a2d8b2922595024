/*
 * Supplies the Finnish texts for a list-based resource bundle: a table of key/text pairs that
 * ListResourceBundle reads through getContents, plus a String constant for each key so callers can
 * look texts up without retyping the key. The constants and the table must be kept in step,
 * because looking up a key that is in neither this table nor a parent bundle throws
 * MissingResourceException.
 */
package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * The _fi suffix is what lets ResourceBundle.getBundle select this class for a Finnish locale, so
 * renaming the class breaks that match.
 */
public class BIADFRuntimeBundle_fi extends ListResourceBundle
{
  /**
   * Each row is {String key, text}; ListResourceBundle throws NullPointerException on a null key
   * or value and ClassCastException if a key is not a String, and if a key were listed twice the
   * later row would replace the earlier one. Keys must match the French bundle's keys exactly,
   * including the spelling UNEXPECTED_RESPOSE.
   */
  static final Object[][] contents = { 
                {"SHARED_FOLDERS_NAME", "Jaetut kansiot"},
                {"UNABLE_RETRIEVE_SCORECARD_OBJ", "Pistelaskutaulukko-objekteja ei voi hakea."},
                {"UNABLE_RETRIEVE_DASHBOARD", "Koontinäyttöä ei voi hakea"},
                {"OBJ_NOT_FOUND", "Objektia ei löydy"},
                {"UNABLE_FIND_OBJ", "Objektia ei löydy"},
                
                {"UNABLE_RETRIEVE_BI_CONTENT", "BI-sisältöä ei voi hakea. Sisältö voi olla virheellinen, tarkista yhteyden tiedot. "},
                {"UNABLE_AUTH_OBIPS", "BI Presentation Services -todennus ei onnistu tai sisäänkirjautuneelle käyttäjälle ei ole myönnetty tarvittavia oikeuksia. "},
                {"UNABLE_CONN_OBIPS", "BI Presentation Server -yhteyttä ei voi muodostaa. Tarkista, että palvelin on käynnissä ja määritetty oikein ja että tämän sovelluksen yhteyden tiedot ovat oikein."},
                {"ERROR_VALID_PERSONALIZATION", "Virhe vahvistettaessa uutta räätälöintiä."},
                {"ERROR_VALID_SIZING_PARAM", "Virheellinen koon määritysparametrin arvo."},
                {"MDS_ERROR_UPDATE_PERSONALIZATION", "MDS-virhe päivitettäessä räätälöintiä."},
                {"UNABLE_UPDATE_PERSONALIZATION", "Räätälöintiä ei voi päivittää, toinen pyyntö yrittää muokata samaa räätälöintiä samanaikaisesti. "},
                {"XSL_EXPRESSION_ERROR", "XSL-lauseke oli virheellinen. "},
                {"XSL_EXPRESSION_INVALID", "XSL-numerolauseke oli virheellinen. "},
                {"VALUE_REQUIRED", "Arvo on pakollinen, mutta sitä ei määritetty. "},
                {"HTTP_STATUS_403_ERROR", "HTTP-tilakoodi 403 palautettiin tuntemattomasta syystä."},
                {"REQUEST_INVALID", "Pyyntö oli virheellinen. "},             
                {"UNEXPECTED_RESPOSE", "Odottamaton vastaus: "},
                {"REASON", "Syy:"}, 
                {"RESPONSE_TEXT", "Vastauksen teksti:" },
                {"UNABLE_RETRIEVE_RESPONSE_TEXT", "Vastauksen tekstiä ei voi noutaa kirjattaessa tilakoodivirhettä. "},
                {"UNABLE_RETRIEVE_OBIPS_FROM_SOAP", "BI Presentation Services -yhteyttä ei voi noutaa BI Soap -yhteys-factorysta. "},
                {"CID_QUERY_STRING_NOT_FOUND", "Tarvittavaa cid-kyselymerkkijonon parametria ei löydy pyynnön parametreista."},
                {"REDIRECTURL_NOT_FOUND", "Tarvittavaa RedirectURL-kyselymerkkijonon parametria ei löydy pyynnön parametreista. "},
                {"IO_ERROR", "I/O-virhe käsiteltäessä vastausta BI Presentation Services -palvelusta. "},
                {"UNABLE_GET_SESSION_ATTRIBUTE", "Istuntomääritettä ei voi hakea."},
                {"UNABLE_UPDATE_SESSION_ATTRIBUTE", "Istuntomääritettä ei voi päivittää."},
                {"PLEASE_SEE_LOG_FILES_FOR_DETAILS", "Tarkista, onko lokitiedostossa lisätietoa."},
                {"BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION", "Virheellinen BI Soap -yhteys BICookieManagerissa - loogiikkavirhe."},
                {"UNABLE_TO_GET_RENDERING_CONTEXT", "Muodostuskontekstia ei voi hakea."},
                {"UNABLE_TO_GET_SESSION_HANDLER", "Istuntokäsittelijää ei voi hakea."},
                {"UNABLE_TO_GET_ACCESSIBILITY", "Helppokäyttöisyysmääritystä ei voi hakea."},
                {"BIBINDING_DESCRIPTION",  "BI-raportin sidos"},
                {"BICONTENT_DESCRIPTION",  "Määrittää BI-sisällön sidoksen" }                

    };

    /**
     * ListResourceBundle calls this the first time it needs a lookup and copies the rows into its
     * own cached map, so changes made to contents after that first lookup are not seen through the
     * bundle.
     */
    @Override
    public Object[][] getContents() 
    {
      // Returns the shared static array itself rather than a copy.
      return contents;
    }


  /**
   * Each constant's value equals its own name and one key in contents, so the constant
   * SHARED_FOLDERS_NAME and the literal "SHARED_FOLDERS_NAME" look up the same text.
   */
  public static final String SHARED_FOLDERS_NAME = "SHARED_FOLDERS_NAME";
  public static final String UNABLE_RETRIEVE_SCORECARD_OBJ = "UNABLE_RETRIEVE_SCORECARD_OBJ";
  public static final String UNABLE_RETRIEVE_DASHBOARD = "UNABLE_RETRIEVE_DASHBOARD";
  public static final String OBJ_NOT_FOUND = "OBJ_NOT_FOUND";
  /**
   * A distinct key from OBJ_NOT_FOUND even though both map to the same Finnish text, so rewording
   * one leaves the other unchanged.
   */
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
   * The spelling RESPOSE is part of the key; correcting it in only one place would leave the
   * constant and the row in contents no longer matching.
   */
  public static final String UNEXPECTED_RESPOSE = "UNEXPECTED_RESPOSE";
  /**
   * The REASON and RESPONSE_TEXT texts end in a colon with no trailing space, unlike
   * UNEXPECTED_RESPOSE, whose text ends in a colon and a space, so any spacing before detail text
   * placed after them depends on that difference.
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
  public static final String PLEASE_SEE_LOG_FILES_FOR_DETAILS= "PLEASE_SEE_LOG_FILES_FOR_DETAILS";
  public static final String BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION= "BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION";
  public static final String UNABLE_TO_GET_RENDERING_CONTEXT= "UNABLE_TO_GET_RENDERING_CONTEXT";
  public static final String UNABLE_TO_GET_SESSION_HANDLER= "UNABLE_TO_GET_SESSION_HANDLER";
  public static final String UNABLE_TO_GET_ACCESSIBILITY= "UNABLE_TO_GET_ACCESSIBILITY";

  /**
   * These two keys give description texts for a BI report binding and for BI content rather than
   * error messages, and they resolve only while the key string here matches the row in contents.
   */
  public static final String BIBINDING_DESCRIPTION = "BIBINDING_DESCRIPTION"; 
  public static final String BICONTENT_DESCRIPTION = "BICONTENT_DESCRIPTION";   
}
