/*
 * Supplies the Turkish texts for a fixed set of runtime message keys, such as folder names, lookup
 * and connection failures, personalization and session errors, and binding descriptions. The
 * static contents table pairs each key with its translated text. The string constants repeat those
 * keys so callers can name an entry without typing the literal. When a ResourceBundle is requested
 * for this base name with a Turkish locale, the library picks this class by its _tr suffix and
 * asks getContents for the pairs. A key absent here is looked up in the parent bundle chain
 * instead.
 */
package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only has to supply key/value pairs; lookup by key,
 * key enumeration and locale fallback come from the library.
 */
public class BIADFRuntimeBundle_tr
  extends ListResourceBundle
{
  /**
   * Holds 34 two-element rows, each a key string followed by its Turkish text, in the same order
   * as the constants below; lookup is by key, so row order has no effect on results. Some texts
   * end in a colon, or in a colon and a space, as the unexpected-response text does. These read as
   * labels or prefixes, and removing that space changes how they join with whatever text follows
   * them.
   */
  static final Object[][] contents = {{"SHARED_FOLDERS_NAME", "Paylaşılan Klasörler"}, {"UNABLE_RETRIEVE_SCORECARD_OBJ", "Puan Çizelgesi nesnesi/nesneleri alınamıyor."}, {"UNABLE_RETRIEVE_DASHBOARD", "Kumanda Tablosu alınamıyor."}, {"OBJ_NOT_FOUND", "Nesne bulunamadı"}, {"UNABLE_FIND_OBJ", "Nesne bulunamıyor"}, {"UNABLE_RETRIEVE_BI_CONTENT", "BI içeriği alınamıyor. Bağlantı geçersiz olabilir, lütfen bağlantı bilgilerinizi kontrol edin. "}, {"UNABLE_AUTH_OBIPS", "BI Presentation Services için kimlik doğrulanamadı veya gerekli yetkiler oturum açan kullanıcıya atanmadı. "}, {"UNABLE_CONN_OBIPS", "BI Presentation Server'a bağlanılamıyor. Lütfen çalıştığından, düzgün konfigüre edildiğinden ve bu uygulamadaki bağlantı bilgilerinin doğru olduğundan emin olun."}, {"ERROR_VALID_PERSONALIZATION", "Yeni kişiselleştirme doğrulanırken hata oluştu."}, {"ERROR_VALID_SIZING_PARAM", "Geçersiz 'boyutlandırma' parametresi değeri."}, {"MDS_ERROR_UPDATE_PERSONALIZATION", "Kişiselleştirme güncellenirken MDS hatası oluştu."}, {"UNABLE_UPDATE_PERSONALIZATION", "Kişiselleştirme güncellenemedi; aynı kişiselleştirmeyi değiştirmek için başka bir istek eşzamanlı olarak denendi. "}, {"XSL_EXPRESSION_ERROR", "XSL ifadesi geçersizdi. "}, {"XSL_EXPRESSION_INVALID", "XSL numarası ifadesi geçersizdi. "}, {"VALUE_REQUIRED", "Değer gerekliydi ancak sağlanmadı.. "}, {"HTTP_STATUS_403_ERROR", "Bilinmeyen nedenle HTTP statüsü kodu 403 döndürüldü."}, {"REQUEST_INVALID", "İstek geçersizdi. "}, {"UNEXPECTED_RESPOSE", "Beklenmeyen yanıt: "}, {"REASON", "Neden:"}, {"RESPONSE_TEXT", "Yanıt metni:"}, {"UNABLE_RETRIEVE_RESPONSE_TEXT", "Statü kodu hatası günlüğe kaydedilirken yanıt metni alınamadı. "}, {"UNABLE_RETRIEVE_OBIPS_FROM_SOAP", "BI Presentation Services bağlantısı, BI Soap Bağlantı Oluşturucusundan alınamadı. "}, {"CID_QUERY_STRING_NOT_FOUND", "Gerekli cid sorgu dizesi parametresi istek parametrelerinde bulunamadı."}, {"REDIRECTURL_NOT_FOUND", "Gerekli RedirectURL sorgu dizesi parametresi istek parametrelerinde bulunamadı. "}, {"IO_ERROR", "BI Presentation Services yanıtı işlenirken Giriş/Çıkış hatası oluştu."}, {"UNABLE_GET_SESSION_ATTRIBUTE", "Oturum Özelliği alınamadı."}, {"UNABLE_UPDATE_SESSION_ATTRIBUTE", "Oturum Özelliği güncellenemedi."}, {"PLEASE_SEE_LOG_FILES_FOR_DETAILS", "Lütfen daha detaylı bilgi için günlük dosyasını kontrol edin."}, {"BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION", "BICookieManager'da geçersiz BI Soap Bağlantısı - Mantık Hatası."}, {"UNABLE_TO_GET_RENDERING_CONTEXT", "Dönüştürme İçeriği alınamıyor."}, {"UNABLE_TO_GET_SESSION_HANDLER", "Oturum İdarecisi alınamıyor."}, {"UNABLE_TO_GET_ACCESSIBILITY", "Erişilebilirlik Tercihi alınamıyor."}, {"BIBINDING_DESCRIPTION", "BI Raporu Bağlaması"}, {"BICONTENT_DESCRIPTION", "BI içerik bağlaması tanımlar"}};
  /**
   * Each constant below holds exactly its own name, which is also its key in contents. If a
   * constant's value changes without the matching row changing, lookups with that constant end in
   * a MissingResourceException unless a parent bundle supplies the key.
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
   * The key string must match its row in contents character for character, because bundle lookups
   * compare keys exactly.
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
  public static final String BIBINDING_DESCRIPTION = "BIBINDING_DESCRIPTION";
  public static final String BICONTENT_DESCRIPTION = "BICONTENT_DESCRIPTION";
  
  /**
   * ListResourceBundle calls this when the first key is looked up and loads the rows into its own
   * lookup table.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, the same reference on every call, rather than
    // building a new one.
    return contents;
  }
}
