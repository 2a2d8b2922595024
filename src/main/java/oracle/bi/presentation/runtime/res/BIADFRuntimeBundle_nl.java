package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * Dutch texts, chosen by ResourceBundle.getBundle from the _nl suffix. A key absent here falls
 * back to the parent bundle. If no bundle in the chain has it, getString throws
 * MissingResourceException instead of returning null.
 */
public class BIADFRuntimeBundle_nl extends ListResourceBundle {
    /**
     * Hands ListResourceBundle the shared array. It is read once, on first lookup, into an
     * internal table, and edits made after that have no effect.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows are key then text, and row order does not matter because lookup goes through a map
     * built from them. Keys and values must not be null, and a repeated key keeps only its last
     * text. Each key must equal the ko bundle's key and its constant below exactly, so a renamed
     * key only here stops resolving for Dutch users.
     */
    static final Object[][] contents = {

{ "SHARED_FOLDERS_NAME" , "Gedeelde mappen" },
{ "UNABLE_RETRIEVE_SCORECARD_OBJ" , "Scorecardobjecten kunnen niet worden opgehaald." },
{ "UNABLE_RETRIEVE_DASHBOARD" , "Dashboard kan niet worden opgehaald." },
{ "OBJ_NOT_FOUND" , "Object is niet gevonden." },
{ "UNABLE_FIND_OBJ" , "Object is niet gevonden." },
{ "UNABLE_RETRIEVE_BI_CONTENT" , "BI-inhoud kan niet worden opgehaald. De verbinding is mogelijk ongeldig. Controleer de verbindingsdetails. " },
{ "UNABLE_AUTH_OBIPS" , "Verificatie voor BI Presentation Services is niet mogelijk of de vereiste rechten zijn niet toegekend aan de ingelogde gebruiker. " },
{ "UNABLE_CONN_OBIPS" , "Verbinding met BI Presentation Server is niet mogelijk. Controleer of de server actief is en correct is geconfigureerd, en of de verbindingsdetails binnen deze applicatie correct zijn." },
{ "ERROR_VALID_PERSONALIZATION" , "Er is een fout opgetreden tijdens het valideren van de nieuwe personalisatie." },
{ "ERROR_VALID_SIZING_PARAM" , "Ongeldige parameterwaarde voor grootte" },
{ "MDS_ERROR_UPDATE_PERSONALIZATION" , "Er is een MDS-fout opgetreden tijdens het bijwerken van de personalisatie." },
{ "UNABLE_UPDATE_PERSONALIZATION" , "Personalisatie kan niet worden bijgewerkt. Er is tegelijkertijd geprobeerd dezelfde personalisatie te wijzigen door een andere aanvraag. " },
{ "XSL_EXPRESSION_ERROR" , "De XSL-uitdrukking is ongeldig. " },
{ "XSL_EXPRESSION_INVALID" , "De XSL-getaluitdrukking is ongeldig. " },
{ "VALUE_REQUIRED" , "Een waarde is vereist, maar niet opgegeven. " },
{ "HTTP_STATUS_403_ERROR" , "Er is een HTTP-statuscode 403 geretourneerd om een onbekende reden." },
{ "REQUEST_INVALID" , "De aanvraag is ongeldig. " },
{ "UNEXPECTED_RESPOSE" , "Onverwachte respons: " },
{ "REASON" , "Reden:" },
{ "RESPONSE_TEXT" , "Responstekst:" },
{ "UNABLE_RETRIEVE_RESPONSE_TEXT" , "Er kan geen responstekst worden opgehaald tijdens het loggen van een statuscodefout. " },
{ "UNABLE_RETRIEVE_OBIPS_FROM_SOAP" , "De BI Presentation Services verbinding kan niet worden opgehaald van de BI SOAP-verbindingsfactory. " },
{ "CID_QUERY_STRING_NOT_FOUND" , "De vereiste cid-zoekvraagstringparameter is niet gevonden in de aanvraagparameters." },
{ "REDIRECTURL_NOT_FOUND" , "De vereiste RedirectURL-zoekvraagstringparameter is niet gevonden in de aanvraagparameters. " },
{ "IO_ERROR" , "Er is een I/O-fout opgetreden bij het verwerken van de respons van BI Presentation Services." },
{ "UNABLE_GET_SESSION_ATTRIBUTE" , "Sessieattribuut kan niet worden opgehaald." },
{ "UNABLE_UPDATE_SESSION_ATTRIBUTE" , "Sessieattribuut kan niet worden bijgewerkt." },
{ "PLEASE_SEE_LOG_FILES_FOR_DETAILS" , "Controleer het logbestand voor meer informatie." },
{ "BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION" , "Ongeldige BI Soap-verbinding in BICookieManager: logische fout" },
{ "UNABLE_TO_GET_RENDERING_CONTEXT" , "Weergavecontext kan niet worden opgehaald." },
{ "UNABLE_TO_GET_SESSION_HANDLER" , "Sessiehandler kan niet worden opgehaald." },
{ "UNABLE_TO_GET_ACCESSIBILITY" , "Toegankelijkheidsvoorkeur kan niet worden opgehaald." },
{ "BIBINDING_DESCRIPTION" , "BI-rapportbinding" },
{ "BICONTENT_DESCRIPTION" , "Hiermee wordt een BI-inhoudbinding gedefinieerd." }
    };
    /**
     * The constant values double as the lookup keys. As compile-time constants they are copied
     * into calling classes, so a changed value only takes effect there after those classes are
     * recompiled.
     */
    public static final String SHARED_FOLDERS_NAME = "SHARED_FOLDERS_NAME";		/* add NLS tag above */
    public static final String UNABLE_RETRIEVE_SCORECARD_OBJ =
            "UNABLE_RETRIEVE_SCORECARD_OBJ"; /* add NLS tag above */
    public static final String UNABLE_RETRIEVE_DASHBOARD =
            "UNABLE_RETRIEVE_DASHBOARD"; /* add NLS tag above */
    /**
     * Shares its Dutch text with UNABLE_FIND_OBJ, but both keys are needed since callers may ask
     * for either.
     */
    public static final String OBJ_NOT_FOUND = "OBJ_NOT_FOUND"; /* add NLS tag above */
    public static final String UNABLE_FIND_OBJ = "UNABLE_FIND_OBJ"; /* add NLS tag above */
    public static final String  UNABLE_RETRIEVE_BI_CONTENT = "UNABLE_RETRIEVE_BI_CONTENT"; /* add NLS tag above */
    public static final String  UNABLE_AUTH_OBIPS = "UNABLE_AUTH_OBIPS"; /* add NLS tag above */
    public static final String  UNABLE_CONN_OBIPS = "UNABLE_CONN_OBIPS"; /* add NLS tag above */
    public static final String ERROR_VALID_PERSONALIZATION =
            "ERROR_VALID_PERSONALIZATION"; /* add NLS tag above */
    public static final String ERROR_VALID_SIZING_PARAM =
            "ERROR_VALID_SIZING_PARAM"; /* add NLS tag above */
    public static final String MDS_ERROR_UPDATE_PERSONALIZATION =
            "MDS_ERROR_UPDATE_PERSONALIZATION"; /* add NLS tag above */
    public static final String UNABLE_UPDATE_PERSONALIZATION =
            "UNABLE_UPDATE_PERSONALIZATION"; /* add NLS tag above */
    public static final String XSL_EXPRESSION_ERROR =
            "XSL_EXPRESSION_ERROR"; /* add NLS tag above */
    public static final String  XSL_EXPRESSION_INVALID = "XSL_EXPRESSION_INVALID"; /* add NLS tag above */
    public static final String VALUE_REQUIRED =
            "VALUE_REQUIRED"; /* add NLS tag above */
    public static final String HTTP_STATUS_403_ERROR =
            "HTTP_STATUS_403_ERROR"; /* add NLS tag above */
    public static final String REQUEST_INVALID = "REQUEST_INVALID";	/* add NLS tag above */
    /**
     * The Dutch text keeps the trailing colon and space, as the ko bundle does. Dropping the space
     * would join any appended detail onto the colon, unlike REASON and RESPONSE_TEXT, which end at
     * the colon in both bundles.
     */
    public static final String UNEXPECTED_RESPOSE =
            "UNEXPECTED_RESPOSE"; /* add NLS tag above */
    public static final String REASON =
            "REASON"; /* add NLS tag above */
    public static final String RESPONSE_TEXT = "RESPONSE_TEXT"; /* add NLS tag above */
    public static final String UNABLE_RETRIEVE_RESPONSE_TEXT =
            "UNABLE_RETRIEVE_RESPONSE_TEXT"; /* add NLS tag above */
    public static final String UNABLE_RETRIEVE_OBIPS_FROM_SOAP =
            "UNABLE_RETRIEVE_OBIPS_FROM_SOAP"; /* add NLS tag above */
    public static final String CID_QUERY_STRING_NOT_FOUND =
            "CID_QUERY_STRING_NOT_FOUND"; /* add NLS tag above */
    public static final String REDIRECTURL_NOT_FOUND =
            "REDIRECTURL_NOT_FOUND"; /* add NLS tag above */
    public static final String IO_ERROR =
            "IO_ERROR"; /* add NLS tag above */
    public static final String  UNABLE_GET_SESSION_ATTRIBUTE = "UNABLE_GET_SESSION_ATTRIBUTE"; /* add NLS tag above */
    public static final String UNABLE_UPDATE_SESSION_ATTRIBUTE = "UNABLE_UPDATE_SESSION_ATTRIBUTE"; /* add NLS tag above */
    public static final String PLEASE_SEE_LOG_FILES_FOR_DETAILS =
            "PLEASE_SEE_LOG_FILES_FOR_DETAILS"; /* add NLS tag above */
    public static final String BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION =
            "BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION"; /* add NLS tag above */
    public static final String UNABLE_TO_GET_RENDERING_CONTEXT =
            "UNABLE_TO_GET_RENDERING_CONTEXT"; /* add NLS tag above */
    public static final String  UNABLE_TO_GET_SESSION_HANDLER = "UNABLE_TO_GET_SESSION_HANDLER"; /* add NLS tag above */
    public static final String  UNABLE_TO_GET_ACCESSIBILITY = "UNABLE_TO_GET_ACCESSIBILITY"; /* add NLS tag above */
    public static final String BIBINDING_DESCRIPTION =
            "BIBINDING_DESCRIPTION"; /* add NLS tag above */
    public static final String BICONTENT_DESCRIPTION =
            "BICONTENT_DESCRIPTION"; /* add NLS tag above */
}
