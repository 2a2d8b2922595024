/*
 * Supplies Spanish text for the same runtime message keys as the German bundle: failures to
 * retrieve folders, dashboards and scorecard objects, connection and authentication errors,
 * personalization conflicts, XSL expression errors, missing request parameters and session
 * attribute failures, plus two binding descriptions. As a java.util.ListResourceBundle with the
 * _es suffix, it is chosen by ResourceBundle.getBundle for Spanish locales, and its getContents
 * array becomes the lookup table behind getString. Every key in the array also exists as a String
 * constant, so callers can refer to a message by a constant instead of a literal key.
 */
package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * Keys absent from this array fall through to any parent bundle in the ResourceBundle chain. A new
 * key therefore needs a row here before Spanish users see Spanish text for it.
 */
public class BIADFRuntimeBundle_es extends ListResourceBundle {
   /**
    * ListResourceBundle invokes this lazily, once per instance, to fill its internal map. The
    * static array is handed out directly, so all instances of this class share the same rows.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Rows pair a key with its Spanish text, and neither may be null, or ListResourceBundle throws
    * NullPointerException when it loads the table. A repeated key would let the later row win.
    * Trailing spaces are part of the texts; for example getString("UNEXPECTED_RESPOSE") returns
    * "Respuesta inesperada: " with a space after the colon, while "REASON" returns "Motivo:"
    * without one. OBJ_NOT_FOUND and UNABLE_FIND_OBJ map to the same text here.
    */
   static final Object[][] contents = {
      {"SHARED_FOLDERS_NAME", "Carpetas Compartidas"},
      {"UNABLE_RETRIEVE_SCORECARD_OBJ", "No se han podido recuperar los objetos de cuadro de mando."},
      {"UNABLE_RETRIEVE_DASHBOARD", "No se ha podido recuperar el Panel de Control"},
      {"OBJ_NOT_FOUND", "No se ha encontrado el objeto"},
      {"UNABLE_FIND_OBJ", "No se ha encontrado el objeto"},
      {"UNABLE_RETRIEVE_BI_CONTENT", "No se ha podido recuperar el contenido de BI. Es posible que la conexión no sea válida, compruebe los detalles de la conexión. "},
      {"UNABLE_AUTH_OBIPS", "No se ha podido autenticar en los Servicios de Presentación de BI o no se han otorgado los privilegios necesarios al usuario conectado. "},
      {"UNABLE_CONN_OBIPS", "No se ha podido conectar a BI Presentation Server. Asegúrese de que se está ejecutando, que se ha configurado correctamente y que los detalles de conexión de esta aplicación son los correctos."},
      {"ERROR_VALID_PERSONALIZATION", "Se ha producido un error al validar la nueva personalización."},
      {"ERROR_VALID_SIZING_PARAM", "Valor de parámetro 'sizing' no válido."},
      {"MDS_ERROR_UPDATE_PERSONALIZATION", "Se ha producido un error de MDS al actualizar la personalización."},
      {"UNABLE_UPDATE_PERSONALIZATION", "No se ha podido actualizar la personalización, otra solicitud ha intentado modificar de forma simultánea la misma personalización. "},
      {"XSL_EXPRESSION_ERROR", "La expresión XSL no era válida. "},
      {"XSL_EXPRESSION_INVALID", "La expresión numérica XSL no era válida. "},
      {"VALUE_REQUIRED", "Se necesitaba un valor, pero no se ha proporcionado ninguno. "},
      {"HTTP_STATUS_403_ERROR", "Se ha devuelto un código de estado HTTP 403 por motivos desconocidos."},
      {"REQUEST_INVALID", "La solicitud no es válida. "},
      {"UNEXPECTED_RESPOSE", "Respuesta inesperada: "},
      {"REASON", "Motivo:"},
      {"RESPONSE_TEXT", "Texto de la Respuesta:"},
      {"UNABLE_RETRIEVE_RESPONSE_TEXT", "No se ha podido recuperar el texto de respuesta al registrar el error de código de estado. "},
      {"UNABLE_RETRIEVE_OBIPS_FROM_SOAP", "No se ha podido recuperar la conexión a BI Presentation Services desde la Fábrica de Conexiones SOAP de BI. "},
      {"CID_QUERY_STRING_NOT_FOUND", "No se ha encontrado el parámetro de cadena de consulta CID necesario en los parámetros de la solicitud."},
      {"REDIRECTURL_NOT_FOUND", "No se ha encontrado el parámetro de cadena de consulta RedirectURL necesario en los parámetros de la solicitud."},
      {"IO_ERROR", "Se ha producido un error de E/S al procesar la respuesta de BI Presentation Services. "},
      {"UNABLE_GET_SESSION_ATTRIBUTE", "No se ha podido obtener el atributo de sesión."},
      {"UNABLE_UPDATE_SESSION_ATTRIBUTE", "No se ha podido actualizar el atributo de sesión."},
      {"PLEASE_SEE_LOG_FILES_FOR_DETAILS", "Consulte el archivo log para obtener más información."},
      {"BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION", "Conexión SOAP de BI no válida en BICookieManager: error de lógica."},
      {"UNABLE_TO_GET_RENDERING_CONTEXT", "No se ha podido obtener el contexto de presentación."},
      {"UNABLE_TO_GET_SESSION_HANDLER", "No se ha podido obtener el manejador de sesión."},
      {"UNABLE_TO_GET_ACCESSIBILITY", "No se ha podido obtener la preferencia de accesibilidad."},
      {"BIBINDING_DESCRIPTION", "Enlace de Informe de BI"},
      {"BICONTENT_DESCRIPTION", "Define un enlace de contenido de BI"}
   };

   /**
    * Each constant's value equals its own name and matches one row of the array in the same order.
    * For example getString(SHARED_FOLDERS_NAME) returns "Carpetas Compartidas". Altering a value
    * without altering its row makes the lookup throw MissingResourceException unless a parent
    * bundle supplies that key.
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
    * This spelling, UNEXPECTED_RESPOSE, is the key in both the constant and the array row, so
    * lookups must match it exactly.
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
    * The final two keys carry descriptive labels rather than error or status messages.
    */
   public static final String BIBINDING_DESCRIPTION = "BIBINDING_DESCRIPTION";
   public static final String BICONTENT_DESCRIPTION = "BICONTENT_DESCRIPTION";

}
