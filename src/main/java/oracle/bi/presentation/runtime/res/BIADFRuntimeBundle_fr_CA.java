/*
 * Provides the French (Canada) text for the BI runtime messages as a standard Java
 * ListResourceBundle. ResourceBundle.getBundle picks this class for the fr_CA locale, calls
 * getContents once, and then answers getString lookups from the key/value pairs in contents. The
 * public String constants repeat each key so callers can look up a message by constant, not by
 * literal. Any key not found here is looked up in the parent bundles that getBundle chains in for
 * this locale.
 */
package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle directly instead of the base runtime bundle, so the only keys it
 * defines itself are the ones in contents.
 */
public class BIADFRuntimeBundle_fr_CA extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on the first lookup and copies every pair into its own lookup
   * map. Each first-column entry must be a non-null String key, or that load fails.
   */
  public Object[][] getContents() 
  { 
    // Returns the shared static array itself, not a copy. Entries are read only when the map is
    // first loaded, so editing the array afterwards does not change the messages already served.
    return contents; 
  }

  /** 
   * Right-hand side should be Strings, not Integers, for getString to work.
   */
  static final Object[][] contents = {
    { "SHARED_FOLDERS_NAME", "Dossiers partagés" },
    { "UNABLE_RETRIEVE_SCORECARD_OBJ", "Impossible d'extraire les objets de carte de rendement." },
    { "UNABLE_RETRIEVE_DASHBOARD", "Impossible d'extraire le tableau de bord" },
    { "OBJ_NOT_FOUND", "Objet introuvable" },
    { "UNABLE_FIND_OBJ", "Objet introuvable" },
    { "UNABLE_RETRIEVE_BI_CONTENT", "Impossible d'extraire le contenu BI. La connexion n'est peut-être pas valide ; vérifiez les détails de connexion. " },
    { "UNABLE_AUTH_OBIPS", "L'authentification est impossible auprès de BI Presentation Services ou les privilèges nécessaires n'ont pas été accordés à l'utilisateur connecté. " },
    { "UNABLE_CONN_OBIPS", "Connexion au serveur de BI Presentation impossible. Assurez-vous qu'il est en cours d'exécution, qu'il est configuré correctement et que les détails de connexion définis dans cette application sont corrects." },
    { "ERROR_VALID_PERSONALIZATION", "Une erreur est survenue lors de la validation de la nouvelle personnalisation." },
    { "ERROR_VALID_SIZING_PARAM", "Valeur de paramètre de dimensionnement non valide." },
    { "MDS_ERROR_UPDATE_PERSONALIZATION", "Une erreur MDS est survenue lors de la mise à jour de la personnalisation." },
    { "UNABLE_UPDATE_PERSONALIZATION", "Impossible de mettre à jour la personnalisation. Une autre demande a essayé de modifier cette personnalisation simultanément. " },
    { "XSL_EXPRESSION_ERROR", "L'expression XSL n'est pas valide. " },
    { "XSL_EXPRESSION_INVALID", "L'expression numérique XSL n'est pas valide. " },
    { "VALUE_REQUIRED", "Une valeur obligatoire n'a pas été fournie. " },
    { "HTTP_STATUS_403_ERROR", "Un code de statut HTTP 403 a été retourné pour une raison inconnue." },
    { "REQUEST_INVALID", "La demande n'est pas valide. " },
    { "UNEXPECTED_RESPOSE", "Réponse inattendue : " },
    { "REASON", "Motif :" },
    { "RESPONSE_TEXT", "Texte de réponse :" },
    { "UNABLE_RETRIEVE_RESPONSE_TEXT", "Impossible d'extraire le texte de réponse lors de la journalisation de l'erreur de code de statut. " },
    { "UNABLE_RETRIEVE_OBIPS_FROM_SOAP", "Impossible d'extraire la connexion à BI Presentation Services de la fabrique de connexions SOAP BI. " },
    { "CID_QUERY_STRING_NOT_FOUND", "Le paramètre de chaîne d'interrogation CID obligatoire est introuvable dans les paramètres de demande." },
    { "REDIRECTURL_NOT_FOUND", "Le paramètre de chaîne d'interrogation RedirectURL obligatoire est introuvable dans les paramètres de demande. " },
    { "IO_ERROR", "Erreur d'E/S lors du traitement de la réponse provenant de BI Presentation Services" },
    { "UNABLE_GET_SESSION_ATTRIBUTE", "Impossible d'obtenir l'attribut de session." },
    { "UNABLE_UPDATE_SESSION_ATTRIBUTE", "Impossible de mettre à jour l'attribut de session." },
    { "PLEASE_SEE_LOG_FILES_FOR_DETAILS", "Pour plus de détails, consultez le fichier journal." },
    { "BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION", "Connexion SOAP BI non valide dans BICookieManager - Erreur de logique." },
    { "UNABLE_TO_GET_RENDERING_CONTEXT", "Impossible d'obtenir le contexte de rendu." },
    { "UNABLE_TO_GET_SESSION_HANDLER", "Impossible d'obtenir le programme de traitement de session." },
    { "UNABLE_TO_GET_ACCESSIBILITY", "Impossible d'obtenir la préférence d'accessibilité." },
    { "BIBINDING_DESCRIPTION", "Liaison de rapport BI" },
    { "BICONTENT_DESCRIPTION", "Définit une liaison de contenu BI" }
  };

  /**
   * Each constant's value is exactly its own name and exactly one key in contents. Adding a
   * message therefore means adding both a pair above and a constant here with the identical
   * string. For example, getString(IO_ERROR) resolves through the key "IO_ERROR" to the French I/O
   * error text.
   */
  public static final String SHARED_FOLDERS_NAME = "SHARED_FOLDERS_NAME";
  public static final String UNABLE_RETRIEVE_SCORECARD_OBJ = "UNABLE_RETRIEVE_SCORECARD_OBJ";
  public static final String UNABLE_RETRIEVE_DASHBOARD = "UNABLE_RETRIEVE_DASHBOARD";
  /**
   * OBJ_NOT_FOUND and UNABLE_FIND_OBJ are distinct keys that map to the same French text, so both
   * constants must stay.
   */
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
   * The constant's value must match the contents key character for character, including its
   * spelling. Renaming only one of them makes getString throw MissingResourceException unless a
   * parent bundle has the key.
   */
  public static final String UNEXPECTED_RESPOSE = "UNEXPECTED_RESPOSE";
  public static final String REASON = "REASON";
  public static final String RESPONSE_TEXT = "RESPONSE_TEXT";
  public static final String UNABLE_RETRIEVE_RESPONSE_TEXT = "UNABLE_RETRIEVE_RESPONSE_TEXT";
  /**
   * Both this key and the connection-failure keys above are kept in the same table; the order of
   * entries in contents does not matter to the lookup.
   */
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
   * This is the last key constant; it pairs with the final entry of contents, so a new message
   * goes at the end of both lists.
   */
  public static final String BICONTENT_DESCRIPTION = "BICONTENT_DESCRIPTION";
}
