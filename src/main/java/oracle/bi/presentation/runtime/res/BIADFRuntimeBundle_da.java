/*
 * Supplies the Danish texts for the same message keys as the Czech bundle. The table pairs every
 * key with its Danish string, and ListResourceBundle serves key lookups from it. Since the class
 * name ends in _da, ResourceBundle.getBundle chooses it for a Danish locale. The String constants
 * let callers name keys without typing literals. A key missing here is resolved through a parent
 * bundle of the same base name, if any; otherwise the lookup ends in MissingResourceException.
 */
package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * Keeps no per-instance fields, so any instance returns the same texts.
 */
public class BIADFRuntimeBundle_da extends ListResourceBundle
{
  /**
   * Returns the static array directly rather than a copy. ListResourceBundle copies its rows into
   * an internal map the first time a key is requested and consults only that map afterwards.
   */
  public Object[][] getContents()
  {
    return contents;
  }


  /**
   * Rows are {key, Danish text} pairs, and their order does not matter to lookup. If a key were
   * listed twice, the later row would replace the earlier one in the base class's map. A null in
   * any row would make that map build throw NullPointerException. Trailing spaces in several
   * texts, such as after the colon in the UNEXPECTED_RESPOSE text, are kept as part of the value.
   */
  static final Object[][] contents = 
  {

    {"SHARED_FOLDERS_NAME", "Fælles mapper"},
    {"UNABLE_RETRIEVE_SCORECARD_OBJ", "Kan ikke hente et eller flere scorecard-objekter."},
    {"UNABLE_RETRIEVE_DASHBOARD", "Kan ikke hente instrumentbræt"},
    {"OBJ_NOT_FOUND", "Objektet blev ikke fundet"},
    {"UNABLE_FIND_OBJ", "Kan ikke finde objektet"},
    {"UNABLE_RETRIEVE_BI_CONTENT", "Kan ikke hente BI-indhold. Forbindelsen er måske ugyldig. Tjek dine forbindelsesdetaljer. "},
    {"UNABLE_AUTH_OBIPS", "Kan ikke autentificere til BI Presentation Services, eller de påkrævede privilegier er ikke blevet tildelt den bruger, der er logget på. "},
    {"UNABLE_CONN_OBIPS", "Kan ikke oprette forbindelse til BI Presentation Server. Kontrollér, at den kører, er konfigureret korrekt, og at forbindelsesdetaljerne i denne applikation er korrekte."},
    {"ERROR_VALID_PERSONALIZATION", "Der opstod en fejl under validering af den nye personalisering."},
    {"ERROR_VALID_SIZING_PARAM", "Ugyldig værdi for 'størrelsestilpasnings'-parameter."},
    {"MDS_ERROR_UPDATE_PERSONALIZATION", "Der opstod en MDS-fejl under opdatering af personaliseringen."},
    {"UNABLE_UPDATE_PERSONALIZATION", "Kan ikke opdatere personalisering - en anden anmodning forsøgte samtidigt at ændre den samme personalisering. "},
    {"XSL_EXPRESSION_ERROR", "XSL-udtrykket var ugyldigt."},
    {"XSL_EXPRESSION_INVALID", "XSL-nummerudtrykket var ugyldigt."},
    {"VALUE_REQUIRED", "Der kræves en værdi, men den er ikke angivet.. "},
    {"HTTP_STATUS_403_ERROR", "En HTTP-statuskode 403 blev returneret. Årsagen er ukendt."},
    {"REQUEST_INVALID", "Anmodningen var ugyldig."},
    {"UNEXPECTED_RESPOSE", "Uventet svar: "},
    {"REASON", "Årsag:"},
    {"RESPONSE_TEXT", "Svartekst:"},
    {"UNABLE_RETRIEVE_RESPONSE_TEXT", "Kan ikke hente svarteksten, mens statusfejlkoden logges. "},
    {"UNABLE_RETRIEVE_OBIPS_FROM_SOAP", "Kan ikke hente BI Presentation Services-forbindelsen fra BI Soap Connection Factory. "},
    {"CID_QUERY_STRING_NOT_FOUND", "Den påkrævede parameter til cid-forespørgselsstrengen blev ikke fundet i anmodningsparametrene."},
    {"REDIRECTURL_NOT_FOUND", "Den påkrævede parameter til RedirectURL-forespørgselsstrengen blev ikke fundet i anmodningsparametrene."},
    {"IO_ERROR", "Der opstod en I/O-fejl under behandling af svaret fra BI Presentation Services. "},
    {"UNABLE_GET_SESSION_ATTRIBUTE", "Kan ikke hente sessionsattributten."},
    {"UNABLE_UPDATE_SESSION_ATTRIBUTE", "Kan ikke opdatere sessionsattributten."},
    {"PLEASE_SEE_LOG_FILES_FOR_DETAILS", "Se logfilen for at få flere detaljer."},
    {"BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION", "Ugyldig BI Soap-forbindelse i BICookieManager - Logikfejl."},
    {"UNABLE_TO_GET_RENDERING_CONTEXT", "Kan ikke hente gengivelseskontekst."},
    {"UNABLE_TO_GET_SESSION_HANDLER", "Kan ikke hente sessions-handler."},
    {"UNABLE_TO_GET_ACCESSIBILITY", "Kan ikke hente tilgængelighedspræference."},
    {"BIBINDING_DESCRIPTION", "BI-rapporttilknytning"},
    {"BICONTENT_DESCRIPTION", "Definerer en BI-indholdstilknytning"}
  };

  /**
   * Every constant below holds exactly its own name, which is also a row key in the table, so
   * bundle.getString(IO_ERROR) yields the Danish I/O-error text. These are compile-time constants,
   * so code that uses them gets the string inlined when it is compiled.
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
   * Must stay spelled the same as the table's key for that row. A mismatch makes getString fail
   * with MissingResourceException when no parent bundle supplies the key.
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
   * A new message needs both a row in the table and a constant here for the two to stay in step,
   * and the Czech bundle carries the same key set.
   */
  public static final String BIBINDING_DESCRIPTION = "BIBINDING_DESCRIPTION";
  public static final String BICONTENT_DESCRIPTION = "BICONTENT_DESCRIPTION";
}
