/*
 * Supplies the Simplified Chinese texts for the same runtime message keys. ResourceBundle selects
 * it for a locale with language zh and country CN through the _zh_CN suffix. Its contents table
 * and key constants are laid out row for row like the Turkish bundle. getContents hands the table
 * to the library, which answers key lookups from it and defers missing keys to parent bundles.
 */
package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; key lookup, caching and fallback along the locale chain come
 * from ListResourceBundle.
 */
public class BIADFRuntimeBundle_zh_CN
  extends ListResourceBundle
{
  /**
   * Each of the 34 rows is a key followed by its Chinese text. Product and protocol names stay in
   * Latin letters inside the Chinese text. The unexpected-response text ends in a colon and a
   * space, so it reads as a prefix.
   */
  static final Object[][] contents = {{"SHARED_FOLDERS_NAME", "共享文件夹"}, {"UNABLE_RETRIEVE_SCORECARD_OBJ", "无法检索记分卡对象。"}, {"UNABLE_RETRIEVE_DASHBOARD", "无法检索仪表盘"}, {"OBJ_NOT_FOUND", "未找到对象"}, {"UNABLE_FIND_OBJ", "无法找到对象"}, {"UNABLE_RETRIEVE_BI_CONTENT", "无法检索 BI 内容。连接可能无效; 请检查连接详细资料。"}, {"UNABLE_AUTH_OBIPS", "无法验证到 BI Presentation Services, 或者尚未为登录用户授予所需权限。"}, {"UNABLE_CONN_OBIPS", "无法连接到 BI Presentation Server。请确保它在运行, 已正确配置, 并且此应用程序中的连接详细资料是正确的。"}, {"ERROR_VALID_PERSONALIZATION", "验证新个性化设置时出错。"}, {"ERROR_VALID_SIZING_PARAM", "'调整大小' 参数值无效。"}, {"MDS_ERROR_UPDATE_PERSONALIZATION", "更新个性化设置时出现 MDS 错误。"}, {"UNABLE_UPDATE_PERSONALIZATION", "无法更新个性化设置 - 另一个请求同时尝试了修改同一个性化设置。"}, {"XSL_EXPRESSION_ERROR", "XSL 表达式无效。"}, {"XSL_EXPRESSION_INVALID", "XSL 数字表达式无效。"}, {"VALUE_REQUIRED", "必须提供值, 但未提供。"}, {"HTTP_STATUS_403_ERROR", "由于未知原因, 返回了 HTTP 状态代码 403。"}, {"REQUEST_INVALID", "请求无效。"}, {"UNEXPECTED_RESPOSE", "意外的响应: "}, {"REASON", "原因:"}, {"RESPONSE_TEXT", "响应文本:"}, {"UNABLE_RETRIEVE_RESPONSE_TEXT", "无法在记录状态代码错误时检索响应文本。"}, {"UNABLE_RETRIEVE_OBIPS_FROM_SOAP", "无法从 BI Soap 连接工厂检索 BI Presentation Services 连接。"}, {"CID_QUERY_STRING_NOT_FOUND", "在请求参数中找不到所需 cid 查询字符串参数。"}, {"REDIRECTURL_NOT_FOUND", "在请求参数中找不到所需 RedirectURL 查询字符串参数。"}, {"IO_ERROR", "处理来自 BI Presentation Services 的响应时出现 I/O 错误。"}, {"UNABLE_GET_SESSION_ATTRIBUTE", "无法获取会话属性。"}, {"UNABLE_UPDATE_SESSION_ATTRIBUTE", "无法更新会话属性。"}, {"PLEASE_SEE_LOG_FILES_FOR_DETAILS", "请查看日志文件, 以了解更多详细资料。"}, {"BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION", "BICookieManager 中的 BI Soap 连接无效 - 逻辑错误。"}, {"UNABLE_TO_GET_RENDERING_CONTEXT", "无法获取呈现上下文。"}, {"UNABLE_TO_GET_SESSION_HANDLER", "无法获取会话处理程序。"}, {"UNABLE_TO_GET_ACCESSIBILITY", "无法获取可访问性首选项。"}, {"BIBINDING_DESCRIPTION", "BI 报表绑定"}, {"BICONTENT_DESCRIPTION", "定义 BI 内容绑定"}};
  /**
   * The constants carry the key strings only, not the Chinese texts. A caller passes one to
   * getString on a bundle obtained for its locale, and the zh_CN text comes back only when this
   * class is the bundle chosen.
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
  /**
   * A new key needs both a constant here and a row in contents. A constant without a row yields a
   * MissingResourceException for that key unless a parent bundle defines it.
   */
  public static final String BICONTENT_DESCRIPTION = "BICONTENT_DESCRIPTION";
  
  /**
   * ListResourceBundle calls this on the first key lookup and then serves lookups from its own
   * table.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the static table by reference; no copy is made here.
    return contents;
  }
}
