/*
 * Supplies European Portuguese texts for the BI runtime messages through the standard Java
 * ResourceBundle lookup. The static contents table pairs each key with its translated text, and
 * getContents hands that table to ListResourceBundle, which builds its lookup map from it when the
 * bundle is first loaded. The public String constants mirror every key in the table, so callers
 * can pass a named constant to getString instead of a string literal. A key added, removed or
 * renamed in one list has to be changed in the other as well.
 */
package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by its base name plus the _pt suffix when the
 * requested locale's language is Portuguese, so the class name and package must stay exactly as
 * they are for the lookup to reach it.
 */
public class BIADFRuntimeBundle_pt extends ListResourceBundle {

  /**
   * Returns the same static array on every call rather than building a new one. ListResourceBundle
   * throws NullPointerException while loading if any key or text in it is null.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a key followed by its text, and row order has no effect on lookup. If a key were
   * listed twice, the later row would silently replace the earlier one in the lookup map. Trailing
   * spaces and colons are part of the stored values and come back unchanged from getString, for
   * example "Resposta inesperada: " with its final space.
   */
  static final Object[][] contents = {
      { "SHARED_FOLDERS_NAME",                          "Pastas Partilhadas"
      },
      { "UNABLE_RETRIEVE_SCORECARD_OBJ",                "Incapaz de obter o(s) objeto(s) do Cartão de Pontuação."
      },
      { "UNABLE_RETRIEVE_DASHBOARD",                    "Incapaz de obter o Painel"
      },
      { "OBJ_NOT_FOUND",                                "O objeto não foi encontrado"
      },
      { "UNABLE_FIND_OBJ",                              "Incapaz de encontrar o objeto"
      },
      { "UNABLE_RETRIEVE_BI_CONTENT",                   "Incapaz de obter o conteúdo do BI. É possível que a ligação seja inválida; verifique os detalhes da ligação. "
      },
      { "UNABLE_AUTH_OBIPS",                            "Incapaz de efetuar a autenticação no BI Presentation Services ou não foram concedidos os privilégios necessários ao utilizador em sessão. "
      },
      { "UNABLE_CONN_OBIPS",                            "Incapaz de ligar ao BI Presentation Server. Certifique-se de que o servidor está em execução, corretamente configurado e que os detalhes da ligação nesta aplicação estão corretos."
      },
      { "ERROR_VALID_PERSONALIZATION",                  "Ocorrência de erro na validação da nova personalização."
      },
      { "ERROR_VALID_SIZING_PARAM",                     "Valor do parâmetro de 'dimensionamento' inválido."
      },
      { "MDS_ERROR_UPDATE_PERSONALIZATION",             "Ocorrência de erro do MDS na atualização da personalização."
      },
      { "UNABLE_UPDATE_PERSONALIZATION",                "Incapaz de atualizar a personalização; outro pedido tentou modificar a mesma personalização em simultâneo. "
      },
      { "XSL_EXPRESSION_ERROR",                         "A expressão de XSL é inválida."
      },
      { "XSL_EXPRESSION_INVALID",                       "A expressão do número de XSL é inválida. "
      },
      { "VALUE_REQUIRED",                               "É necessário um valor, mas não foi fornecido. "
      },
      { "HTTP_STATUS_403_ERROR",                        "Foi devolvido um código de estado de HTTP 403 por um motivo desconhecido."
      },
      { "REQUEST_INVALID",                              "O pedido é inválido. "
      },
      { "UNEXPECTED_RESPOSE",                           "Resposta inesperada: "
      },
      { "REASON",                                       "Motivo:"
      },
      { "RESPONSE_TEXT",                                "Texto da resposta:"
      },
      { "UNABLE_RETRIEVE_RESPONSE_TEXT",                "Incapaz de obter o texto da resposta durante o registo no diário do erro de código de estado. "
      },
      { "UNABLE_RETRIEVE_OBIPS_FROM_SOAP",              "Incapaz de obter a ligação ao BI Presentation Services a partir da Factory da Ligação de SOAP do BI. "
      },
      { "CID_QUERY_STRING_NOT_FOUND",                   "O parâmetro da cadeia de caracteres de consulta cid obrigatório não foi encontrado nos parâmetros do pedido."
      },
      { "REDIRECTURL_NOT_FOUND",                        "O parâmetro da cadeia de caracteres de consulta RedirectURL obrigatório não foi encontrado nos parâmetros do pedido. "
      },
      { "IO_ERROR",                                     "Ocorrência de erro de E/S no processamento da resposta do BI Presentation Services. "
     },
      { "UNABLE_GET_SESSION_ATTRIBUTE",                 "Incapaz de obter o Atributo da Sessão."
      },
      { "UNABLE_UPDATE_SESSION_ATTRIBUTE",              "Incapaz de atualizar o Atributo da Sessão."
      },
      { "PLEASE_SEE_LOG_FILES_FOR_DETAILS",             "Consulte o ficheiro de diário para obter informações mais detalhadas."
      },
      { "BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION", "Ligação de SOAP do BI inválida no BICookieManager - Erro de Lógica."
      },
      { "UNABLE_TO_GET_RENDERING_CONTEXT",              "Incapaz de obter o Contexto de Apresentação."
      },
      { "UNABLE_TO_GET_SESSION_HANDLER",                "Incapaz de obter a Rotina de Tratamento de Sessões."
      },
      { "UNABLE_TO_GET_ACCESSIBILITY",                  "Incapaz de obter a Preferência de Acessibilidade."
      },
	   { "BIBINDING_DESCRIPTION",                        "Associação do Relatório do BI"
      },
	   { "BICONTENT_DESCRIPTION",                        "Define a associação do conteúdo do BI"
      }
   };

   /** 'Shared Folders' folder name */
   public static final String SHARED_FOLDERS_NAME                                     = "SHARED_FOLDERS_NAME";           
   /**
    * Each constant holds its own name as its value, and that value matches a key in contents. If
    * getString is called with a key that has no row here or in a parent bundle, it throws
    * MissingResourceException.
    */
   public static final String UNABLE_RETRIEVE_SCORECARD_OBJ                           = "UNABLE_RETRIEVE_SCORECARD_OBJ";
   public static final String UNABLE_RETRIEVE_DASHBOARD                               = "UNABLE_RETRIEVE_DASHBOARD";
   public static final String OBJ_NOT_FOUND                                           = "OBJ_NOT_FOUND";
   public static final String UNABLE_FIND_OBJ                                         = "UNABLE_FIND_OBJ";

   /**
    * These keys carry the texts for failing to fetch BI content and for failing to authenticate or
    * connect to the presentation server. Some of these texts end in a space, which is returned
    * with the message.
    */
   public static final String UNABLE_RETRIEVE_BI_CONTENT                              = "UNABLE_RETRIEVE_BI_CONTENT";
   public static final String UNABLE_AUTH_OBIPS                                       = "UNABLE_AUTH_OBIPS";
   public static final String UNABLE_CONN_OBIPS                                       = "UNABLE_CONN_OBIPS";
   public static final String ERROR_VALID_PERSONALIZATION                             = "ERROR_VALID_PERSONALIZATION";
   public static final String ERROR_VALID_SIZING_PARAM                                = "ERROR_VALID_SIZING_PARAM";

   /**
    * Keys for personalization update errors and for invalid XSL expressions. Their texts are full
    * sentences, so callers can show them without adding anything.
    */
   public static final String MDS_ERROR_UPDATE_PERSONALIZATION                        = "MDS_ERROR_UPDATE_PERSONALIZATION";
   public static final String UNABLE_UPDATE_PERSONALIZATION                           = "UNABLE_UPDATE_PERSONALIZATION";
   public static final String XSL_EXPRESSION_ERROR                                    = "XSL_EXPRESSION_ERROR";
   public static final String XSL_EXPRESSION_INVALID                                  = "XSL_EXPRESSION_INVALID";
   public static final String VALUE_REQUIRED                                          = "VALUE_REQUIRED";
   public static final String HTTP_STATUS_403_ERROR                                   = "HTTP_STATUS_403_ERROR";
   public static final String REQUEST_INVALID                                         = "REQUEST_INVALID";
   /**
    * The key keeps the spelling RESPOSE in both the table row and this constant. Correcting only
    * one of them would make lookups through the constant fail.
    */
   public static final String UNEXPECTED_RESPOSE                                      = "UNEXPECTED_RESPOSE";
   /**
    * REASON and RESPONSE_TEXT map to short labels ending in a colon, with no trailing space in
    * this bundle.
    */
   public static final String REASON                                                  = "REASON";
   public static final String RESPONSE_TEXT                                           = "RESPONSE_TEXT";
   public static final String UNABLE_RETRIEVE_RESPONSE_TEXT                           = "UNABLE_RETRIEVE_RESPONSE_TEXT";
   public static final String UNABLE_RETRIEVE_OBIPS_FROM_SOAP                         = "UNABLE_RETRIEVE_OBIPS_FROM_SOAP";

   /**
    * Keys for missing cid and RedirectURL request parameters, for I/O errors while processing a
    * response, and for reading or updating session attributes.
    */
   public static final String CID_QUERY_STRING_NOT_FOUND                              = "CID_QUERY_STRING_NOT_FOUND";
   public static final String REDIRECTURL_NOT_FOUND                                   = "REDIRECTURL_NOT_FOUND";
   public static final String IO_ERROR                                                = "IO_ERROR";
   public static final String UNABLE_GET_SESSION_ATTRIBUTE                            = "UNABLE_GET_SESSION_ATTRIBUTE";
   public static final String UNABLE_UPDATE_SESSION_ATTRIBUTE                         = "UNABLE_UPDATE_SESSION_ATTRIBUTE";

   /**
    * Keys for the log-file hint and the runtime context failures. Each text is a complete message.
    */
   public static final String PLEASE_SEE_LOG_FILES_FOR_DETAILS                        = "PLEASE_SEE_LOG_FILES_FOR_DETAILS";
   public static final String BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION            = "BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION";
   public static final String UNABLE_TO_GET_RENDERING_CONTEXT                         = "UNABLE_TO_GET_RENDERING_CONTEXT";
   public static final String UNABLE_TO_GET_SESSION_HANDLER                           = "UNABLE_TO_GET_SESSION_HANDLER";
   public static final String UNABLE_TO_GET_ACCESSIBILITY                             = "UNABLE_TO_GET_ACCESSIBILITY";

   /**
    * These two keys map to descriptive labels, not error messages, and are looked up the same way
    * as the other keys.
    */
   public static final String BIBINDING_DESCRIPTION                                   = "BIBINDING_DESCRIPTION";      
   public static final String BICONTENT_DESCRIPTION                                   = "BICONTENT_DESCRIPTION";      

}
