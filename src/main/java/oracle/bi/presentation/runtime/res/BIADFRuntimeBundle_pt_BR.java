/*
 * Supplies Brazilian Portuguese texts for the same message keys as the _pt bundle, through the
 * standard Java ResourceBundle lookup. ListResourceBundle loads the static contents table through
 * getContents, and the public String constants repeat every key so callers can reference them by
 * name. For a pt_BR locale the standard lookup places this class ahead of BIADFRuntimeBundle_pt in
 * the parent chain. Any key missing here would therefore fall back to the European Portuguese text
 * before reaching the base bundle.
 */
package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * The _pt_BR suffix is what lets ResourceBundle.getBundle choose this class for a Portuguese
 * locale with country BR. A locale with only the language pt skips it and goes to the _pt bundle.
 */
public class BIADFRuntimeBundle_pt_BR extends ListResourceBundle {

  /**
   * Hands the shared static table to ListResourceBundle, which reads it once per loaded bundle
   * instance. A null key or text anywhere in it makes loading throw NullPointerException.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows are key and text pairs, with keys that match the _pt bundle one for one. A repeated key
   * would leave only its last row reachable. Texts are returned exactly as written, including
   * trailing spaces and the doubled period in the VALUE_REQUIRED text.
   */
  static final Object[][] contents = {
      { "SHARED_FOLDERS_NAME",                          "Pastas Compartilhadas"
      },
      { "UNABLE_RETRIEVE_SCORECARD_OBJ",                "Não é possível recuperar o(s) objeto(s) da Pontuação."
      },
      { "UNABLE_RETRIEVE_DASHBOARD",                    "Não é possível recuperar o Painel de Controle"
      },
      { "OBJ_NOT_FOUND",                                "Objeto não localizado"
      },
      { "UNABLE_FIND_OBJ",                              "Não é possível localizar o objeto"
      },
      { "UNABLE_RETRIEVE_BI_CONTENT",                   "Não é possível recuperar o conteúdo do BI. Talvez a conexão seja inválida; verifique os detalhes da conexão. "
      },
      { "UNABLE_AUTH_OBIPS",                            "Não é possível autenticar o BI Presentation Services ou os privilégios obrigatórios não precisam ser concedidos para o usuário que efetuou log-in. "
      },
      { "UNABLE_CONN_OBIPS",                            "Não é possível estabelecer conexão ao BI Presentation Server. Certifique-se de que ele está em execução, configurado corretamente e que os detalhes da conexão nesta aplicação estão corretos."
      },
      { "ERROR_VALID_PERSONALIZATION",                  "Houve um erro ao validar a nova personalização."
      },
      { "ERROR_VALID_SIZING_PARAM",                     "Valor do parâmetro 'sizing' inválido."
      },
      { "MDS_ERROR_UPDATE_PERSONALIZATION",             "Houve um erro de MDS ao atualizar a personalização."
      },
      { "UNABLE_UPDATE_PERSONALIZATION",                "Não é possível atualizar a personalização - outra solicitação tentou modificar simultaneamente a mesma personalização. "
      },
      { "XSL_EXPRESSION_ERROR",                         "A expressão XSL era inválida. "
      },
      { "XSL_EXPRESSION_INVALID",                       "A expressão de número XSL era inválida. "
      },
      { "VALUE_REQUIRED",                               "Um valor é obrigatório, mas não foi fornecido.. "
      },
      { "HTTP_STATUS_403_ERROR",                        "Um código de status HTTP 403 foi retornado por um motivo desconhecido."
      },
      { "REQUEST_INVALID",                              "A solicitação era inválida. "
      },
      { "UNEXPECTED_RESPOSE",                           "Resposta inesperada: "
      },
      { "REASON",                                       "Motivo:"
      },
      { "RESPONSE_TEXT",                                "Texto da resposta:"
      },
      { "UNABLE_RETRIEVE_RESPONSE_TEXT",                "Não é possível recuperar o texto de resposta ao registrar o erro do código de status. "
      },
      { "UNABLE_RETRIEVE_OBIPS_FROM_SOAP",              "Não é possível recuperar a conexão do BI Presentation Services da Factory de Conexão do BI Soap. "
      },
      { "CID_QUERY_STRING_NOT_FOUND",                   "O parâmetro da string de consulta cid necessário não foi encontrado nos parâmetros da solicitação."
      },
      { "REDIRECTURL_NOT_FOUND",                        "O parâmetro da string de consulta RedirectURL necessário não foi encontrado nos parâmetros da solicitação. "
      },
      { "IO_ERROR",                                     "Houve um erro de E/S ao processar a resposta do BI Presentation Services."
      },
      { "UNABLE_GET_SESSION_ATTRIBUTE",                 "Não é possível obter o Atributo da Sessão."
      },
      { "UNABLE_UPDATE_SESSION_ATTRIBUTE",              "Não é possível atualizar o Atributo da Sessão."
      },
      { "PLEASE_SEE_LOG_FILES_FOR_DETAILS",             "Verifique o arquivo de log para obter mais detalhes."
      },
      { "BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION", "Conexão Soap BI Inválida no BICookieManager - Erro Lógico."
      },
      { "UNABLE_TO_GET_RENDERING_CONTEXT",              "Não é possível obter o Contexto de Renderização."
      },
      { "UNABLE_TO_GET_SESSION_HANDLER",                "Não foi possível obter o Handler da Sessão."
      },
      { "UNABLE_TO_GET_ACCESSIBILITY",                  "Não é possível obter as Preferências de Acessibilidade."
      },
	  { "BIBINDING_DESCRIPTION",                        "Binding de Relatório de BI"
      },
	  { "BICONTENT_DESCRIPTION",                        "Define um binding de conteúdo de BI"
      }
   };

   /** 'Shared Folders' folder name */
   public static final String SHARED_FOLDERS_NAME                                     = "SHARED_FOLDERS_NAME";           
   /**
    * Each constant holds its own name as its value, matching a row in contents. A key that no
    * bundle in the chain defines makes getString throw MissingResourceException.
    */
   public static final String UNABLE_RETRIEVE_SCORECARD_OBJ                           = "UNABLE_RETRIEVE_SCORECARD_OBJ";
   public static final String UNABLE_RETRIEVE_DASHBOARD                               = "UNABLE_RETRIEVE_DASHBOARD";
   public static final String OBJ_NOT_FOUND                                           = "OBJ_NOT_FOUND";
   public static final String UNABLE_FIND_OBJ                                         = "UNABLE_FIND_OBJ";

   /**
    * Keys for content retrieval, authentication and connection failures against the presentation
    * server, plus personalization and sizing parameter validation errors.
    */
   public static final String UNABLE_RETRIEVE_BI_CONTENT                              = "UNABLE_RETRIEVE_BI_CONTENT";
   public static final String UNABLE_AUTH_OBIPS                                       = "UNABLE_AUTH_OBIPS";
   public static final String UNABLE_CONN_OBIPS                                       = "UNABLE_CONN_OBIPS";
   public static final String ERROR_VALID_PERSONALIZATION                             = "ERROR_VALID_PERSONALIZATION";
   public static final String ERROR_VALID_SIZING_PARAM                                = "ERROR_VALID_SIZING_PARAM";

   /**
    * Keys for personalization update conflicts and invalid XSL expressions. Several of these texts
    * end with a space that callers receive as part of the message.
    */
   public static final String MDS_ERROR_UPDATE_PERSONALIZATION                        = "MDS_ERROR_UPDATE_PERSONALIZATION";
   public static final String UNABLE_UPDATE_PERSONALIZATION                           = "UNABLE_UPDATE_PERSONALIZATION";
   public static final String XSL_EXPRESSION_ERROR                                    = "XSL_EXPRESSION_ERROR";
   public static final String XSL_EXPRESSION_INVALID                                  = "XSL_EXPRESSION_INVALID";
   public static final String VALUE_REQUIRED                                          = "VALUE_REQUIRED";
   public static final String HTTP_STATUS_403_ERROR                                   = "HTTP_STATUS_403_ERROR";
   public static final String REQUEST_INVALID                                         = "REQUEST_INVALID";
   /**
    * The misspelled key is used identically in the table and in this constant. Renaming only one
    * side would break lookups made through the constant.
    */
   public static final String UNEXPECTED_RESPOSE                                      = "UNEXPECTED_RESPOSE";
   /**
    * REASON and RESPONSE_TEXT resolve to short labels ending in a colon, the same form as in the
    * _pt bundle.
    */
   public static final String REASON                                                  = "REASON";
   public static final String RESPONSE_TEXT                                           = "RESPONSE_TEXT";
   public static final String UNABLE_RETRIEVE_RESPONSE_TEXT                           = "UNABLE_RETRIEVE_RESPONSE_TEXT";
   public static final String UNABLE_RETRIEVE_OBIPS_FROM_SOAP                         = "UNABLE_RETRIEVE_OBIPS_FROM_SOAP";

   /**
    * Keys for missing cid and RedirectURL request parameters, for I/O errors on responses, and for
    * failures getting or updating a session attribute.
    */
   public static final String CID_QUERY_STRING_NOT_FOUND                              = "CID_QUERY_STRING_NOT_FOUND";
   public static final String REDIRECTURL_NOT_FOUND                                   = "REDIRECTURL_NOT_FOUND";
   public static final String IO_ERROR                                                = "IO_ERROR";
   public static final String UNABLE_GET_SESSION_ATTRIBUTE                            = "UNABLE_GET_SESSION_ATTRIBUTE";
   public static final String UNABLE_UPDATE_SESSION_ATTRIBUTE                         = "UNABLE_UPDATE_SESSION_ATTRIBUTE";

   /**
    * Keys for the log-file hint and for failures obtaining the rendering context, the session
    * handler and the accessibility preference.
    */
   public static final String PLEASE_SEE_LOG_FILES_FOR_DETAILS                        = "PLEASE_SEE_LOG_FILES_FOR_DETAILS";
   public static final String BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION            = "BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION";
   public static final String UNABLE_TO_GET_RENDERING_CONTEXT                         = "UNABLE_TO_GET_RENDERING_CONTEXT";
   public static final String UNABLE_TO_GET_SESSION_HANDLER                           = "UNABLE_TO_GET_SESSION_HANDLER";
   public static final String UNABLE_TO_GET_ACCESSIBILITY                             = "UNABLE_TO_GET_ACCESSIBILITY";

   /**
    * Descriptive labels rather than errors, looked up through the same key mechanism as the
    * messages above.
    */
   public static final String BIBINDING_DESCRIPTION                                   = "BIBINDING_DESCRIPTION";      
   public static final String BICONTENT_DESCRIPTION                                   = "BICONTENT_DESCRIPTION";      

}
