/*
 * Supplies the Norwegian text for the BI runtime's messages, one entry per message key.
 * ResourceBundle.getBundle picks this class when the requested locale resolves to the "_no"
 * suffix. ListResourceBundle calls getContents once on the first lookup and copies the key/value
 * pairs into its own map, so contents is read only at that point. The public String constants give
 * callers compile-checked key names. Each constant's value must match a key in the first column of
 * contents. A key missing here is looked up in the parent bundle chain, and
 * MissingResourceException is thrown only if no bundle in the chain has it.
 */
package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * The class name must keep the "_no" suffix after the shared base name, because ResourceBundle
 * finds locale variants by name alone.
 */
public class BIADFRuntimeBundle_no
    extends ListResourceBundle
{
  /**
   * Each row is a {key, value} pair that ListResourceBundle turns into a map entry. A null key or
   * value makes the first lookup fail with NullPointerException. If a key were listed twice, the
   * later row would replace the earlier one in that map. Values are returned exactly as written,
   * so trailing colons such as "Årsak:" reach callers that append details after them.
   */
  static final Object[][] contents =
  {

  {"SHARED_FOLDERS_NAME","Delte mapper"},
  {"UNABLE_RETRIEVE_SCORECARD_OBJ","Kan ikke hente resultatkortobjekt(er)."},
  {"UNABLE_RETRIEVE_DASHBOARD","Kan ikke hente instrumentpanel"},
  {"OBJ_NOT_FOUND","Objektet ble ikke funnet"},
  {"UNABLE_FIND_OBJ","Kan ikke finne objektet"},
  {"UNABLE_RETRIEVE_BI_CONTENT","Kan ikke hente BI-innhold. Tilkoblingen kan være ugyldig. Kontroller tilkoblingsdetaljene."},
  {"UNABLE_AUTH_OBIPS","Kan ikke autentisere til BI Presentation Services, eller de nødvendige privilegiene er ikke tildelt den påloggede brukeren."},
  {"UNABLE_CONN_OBIPS","Kan ikke koble til BI Presentation Server. Kontroller at den kjører, at den er konfigurert riktig, og at tilkoblingsdetaljene i dette programmet er riktige."},
  {"ERROR_VALID_PERSONALIZATION","Det oppstod en feil ved valideringen av den nye personlige tilpasningen."},
  {"ERROR_VALID_SIZING_PARAM","Ugyldig størrelsesparameterverdi."},
  {"MDS_ERROR_UPDATE_PERSONALIZATION","Det oppstod en MDS-feil under oppdateringen av den personlige tilpasningen."},
  {"UNABLE_UPDATE_PERSONALIZATION","Kan ikke oppdatere den personlige tilpasningen – en annen forespørsel prøvde å endre den samme personlige tilpasningen samtidig."},
  {"XSL_EXPRESSION_ERROR","XSL-uttrykket var ugyldig."},
  {"XSL_EXPRESSION_INVALID","XSL-nummeruttrykket var ugyldig."},
  {"VALUE_REQUIRED","En verdi er nødvendig, men den ble ikke angitt."},
  {"HTTP_STATUS_403_ERROR","HTTP-statuskoden 403 ble returnert av ukjent årsak."},
  {"REQUEST_INVALID","Forespørselen var ugyldig."},
  {"UNEXPECTED_RESPOSE","Uventet svar:"},
  {"REASON","Årsak:"},
  {"RESPONSE_TEXT","Svartekst:"},
  {"UNABLE_RETRIEVE_RESPONSE_TEXT","Kan ikke hente svartekst under logging av statuskodefeil."},
  {"UNABLE_RETRIEVE_OBIPS_FROM_SOAP","Kan ikke hente BI Presentation Services-tilkoblingen fra BI Soap Connection Factory."},
  {"CID_QUERY_STRING_NOT_FOUND","Den nødvendige CID-spørrestrengparameteren ble ikke funnet i de forespurte parametrene."},
  {"REDIRECTURL_NOT_FOUND","Den nødvendige RedirectURL-spørrestrengparameteren ble ikke funnet i de forespurte parametrene."},
  {"IO_ERROR","Det oppstod en I/U-feil under behandlingen av svaret fra BI Presentation Services."},
  {"UNABLE_GET_SESSION_ATTRIBUTE","Kan ikke hente øktattributtet."},
  {"UNABLE_UPDATE_SESSION_ATTRIBUTE","Kan ikke oppdatere øktattributtet."},
  {"PLEASE_SEE_LOG_FILES_FOR_DETAILS","Kontroller loggfilen hvis du vil ha flere detaljer."},
  {"BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION","Ugyldig BI Soap-tilkobling i BICookieManager - logikkfeil."},
  {"UNABLE_TO_GET_RENDERING_CONTEXT","Kan ikke hente gjengivelseskontekst."},
  {"UNABLE_TO_GET_SESSION_HANDLER","Kan ikke hente øktbehandler."},
  {"UNABLE_TO_GET_ACCESSIBILITY","Kan ikke hente tilgjengelighetspreferanse."},
  {"BIBINDING_DESCRIPTION","Binding av BI-rapport"},
  {"BICONTENT_DESCRIPTION","Definerer en binding av BI-innhold"}
  };

  /**
   * Every constant's value is identical to its own name, so any bundle variant with the same key
   * column can be used with these names. Nothing in this class reads the constants; they exist for
   * callers to pass to getString.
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
  /**
   * For example, getString(REASON) on this bundle looks up "REASON" and returns "Årsak:".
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
  public static final String BICONTENT_DESCRIPTION = "BICONTENT_DESCRIPTION";

  /**
   * Returns the table that ListResourceBundle uses to build its lookup map. The map is built
   * lazily on the first getObject or getString call.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, without copying it.
    return contents;
  }
}
