/*
 * Supplies the Arabic texts for a set of runtime error messages and labels through the standard
 * ResourceBundle lookup. ResourceBundle.getBundle picks this class for an Arabic locale by its _ar
 * suffix. ListResourceBundle then calls getContents once and builds its key table from the
 * returned pairs. Callers pass one of the String constants declared at the end as the key to
 * getString; each constant's value is its own name, which is also the first element of one pair in
 * contents. A key with no pair here is looked up in the parent bundle chain, and getString throws
 * MissingResourceException if no bundle has it.
 */
package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * Arabic Locale string constants.
 * 
 */
 public class BIADFRuntimeBundle_ar extends ListResourceBundle 
 {

    /**
     * Returns the string resource list for this locale.
     *
     * @return  Object[][]
     */
     @Override
    public Object[][] getContents() 
    {
      // Hands back the static array itself, not a copy. ListResourceBundle reads element 0 of each
      // row as the key and element 1 as the value, and throws NullPointerException on a null key
      // or value, so every row must stay a two-element pair of non-null strings.
      return contents;
    }
    

    /**
     * Object array of key value pair of string resources for Arabic locale.
     * 
     */
      static final Object[][] contents = 
    {
        {"SHARED_FOLDERS_NAME", "المجلدات المشتركة"}
        , { "UNABLE_RETRIEVE_SCORECARD_OBJ", "يتعذر استرجاع كائن(ات) بطاقة الدرجات." }
        , { "UNABLE_RETRIEVE_DASHBOARD", "يتعذر استرجاع لوحة المعلومات." }
        , { "OBJ_NOT_FOUND", "الكائن غير موجود" }
        , { "UNABLE_FIND_OBJ", "يتعذر العثور على الكائن" }
        , { "UNABLE_RETRIEVE_BI_CONTENT", "يتعذر استرجاع محتوى BI.  قد يكون الاتصال غير صالح; الرجاء التحقق من بيانات الاتصال. " }
        , { "UNABLE_AUTH_OBIPS", "إما أن التصديق باستخدام BI Presentation Services متعذر أو لم يتم منح الامتيازات المطلوبة للمستخدم الذي قام بالدخول. " }
        , { "UNABLE_CONN_OBIPS", "يتعذر الاتصال بـ BI Presentation Server.  الرجاء التأكد من تشغيله, ومن تكوين إعداداته على نحو سليم, ومن صحة بيانات الاتصال داخل التطبيق." }
        , { "ERROR_VALID_PERSONALIZATION", "حدث خطأ أثناء تدقيق عملية التخصيص الجديدة." }
        , { "ERROR_VALID_SIZING_PARAM", "قيمة معلمة 'sizing' غير صحيحة." }
        , { "MDS_ERROR_UPDATE_PERSONALIZATION", "حدث خطأ MDS أثناء تحديث عملية التخصيص." }
        , { "UNABLE_UPDATE_PERSONALIZATION", "يتعذر تحديث عملية التخصيص - فهناك طلب آخر متزامن يحاول تعديل نفس عملية التخصيص. " }
        , { "XSL_EXPRESSION_ERROR", "تعبير XSL غير صالح. " }
        , { "XSL_EXPRESSION_INVALID", "تعبير رقم XSL غير صالح. " }
        , { "VALUE_REQUIRED", "يلزم توفير قيمة, ولكن لم يتم توفيرها.. " }
        , { "HTTP_STATUS_403_ERROR", "تم إرجاع رمز حالة HTTP 403 لسبب غير معلوم."}
        , { "REQUEST_INVALID", "الطلب غير صالح. "}
        , { "UNEXPECTED_RESPOSE", "الاستجابة غير متوقعة: "}
        , { "REASON", "السبب:"}
        , { "RESPONSE_TEXT", "نص الاستجابة:"}
        , { "UNABLE_RETRIEVE_RESPONSE_TEXT", "يتعذر استرجاع نص الاستجابة في وجود خطأ كود حالة الدخول. "}
        , { "UNABLE_RETRIEVE_OBIPS_FROM_SOAP", "يتعذر استرجاع اتصال BI Presentation Services من BI Soap Connection Factory. "}
        , { "CID_QUERY_STRING_NOT_FOUND", "لم يتم العثور على معلمة سلسلة استعلام cid المطلوبة في معلمات الطلب."}
        , { "REDIRECTURL_NOT_FOUND", "لم يتم العثور على معلمة سلسلة استعلام RedirectURL المطلوبة في معلمات الطلب. "}
        , { "IO_ERROR", "حدث خطأ مدخلات/مخرجات أثناء معالجة الاستجابة من BI Presentation Services."}
        , { "UNABLE_GET_SESSION_ATTRIBUTE", "يتعذر إحضار سمة جلسة العمل." }
        , { "UNABLE_UPDATE_SESSION_ATTRIBUTE", "يتعذر تحديث سمة جلسة العمل." }
        , { "PLEASE_SEE_LOG_FILES_FOR_DETAILS", "الرجاء التحقق من ملف السجل لمزيد من التفاصيل."}
        , { "BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION", "اتصال BI Soap غير صالح في BICookieManager - خطأ منطقي."}
        , { "UNABLE_TO_GET_RENDERING_CONTEXT", "غير قادر على الحصول على سياق التقديم."}
        , { "UNABLE_TO_GET_SESSION_HANDLER", "غير قادر على الحصول على مرجع جلسة عمل."}
        , { "UNABLE_TO_GET_ACCESSIBILITY", "غير قادر على الحصول على تفضيل ذوي الاحتياجات الخاصة."}
        , { "BIBINDING_DESCRIPTION", "ربط تقرير BI" }
        , { "BICONTENT_DESCRIPTION", "تعريف ربط محتوى BI" }
    };

    /**
     * Key constants, one for each of the 34 pairs in contents and listed in the same order, though
     * order has no effect on lookup. Each value must equal its key text exactly because lookup
     * compares whole strings, case included, so adding a message means adding both a pair to
     * contents and a constant here.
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
    /**
     * The single quotes around sizing are part of the stored text; getString returns the value
     * unchanged.
     */
    public static final String ERROR_VALID_SIZING_PARAM = "ERROR_VALID_SIZING_PARAM";
    public static final String MDS_ERROR_UPDATE_PERSONALIZATION = "MDS_ERROR_UPDATE_PERSONALIZATION";
    public static final String UNABLE_UPDATE_PERSONALIZATION = "UNABLE_UPDATE_PERSONALIZATION";
    public static final String XSL_EXPRESSION_ERROR = "XSL_EXPRESSION_ERROR";
    public static final String XSL_EXPRESSION_INVALID = "XSL_EXPRESSION_INVALID";
    public static final String VALUE_REQUIRED = "VALUE_REQUIRED";
    /**
     * The status code 403 is written into the text itself rather than filled in from an argument.
     */
    public static final String HTTP_STATUS_403_ERROR = "HTTP_STATUS_403_ERROR";
    public static final String REQUEST_INVALID = "REQUEST_INVALID";
    public static final String UNEXPECTED_RESPOSE = "UNEXPECTED_RESPOSE";
    /**
     * REASON and RESPONSE_TEXT map to short labels whose texts end in a colon, as does the text
     * for UNEXPECTED_RESPOSE, which ends in a colon followed by a space.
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
    public static final String UNABLE_TO_GET_RENDERING_CONTEXT="UNABLE_TO_GET_RENDERING_CONTEXT";
    public static final String UNABLE_TO_GET_SESSION_HANDLER="UNABLE_TO_GET_SESSION_HANDLER";
    public static final String UNABLE_TO_GET_ACCESSIBILITY="UNABLE_TO_GET_ACCESSIBILITY";
    /**
     * The last two keys map to short descriptive titles rather than error sentences; any key added
     * after them needs a matching pair in contents before getString can find it.
     */
    public static final String BIBINDING_DESCRIPTION = "BIBINDING_DESCRIPTION";
    public static final String BICONTENT_DESCRIPTION = "BICONTENT_DESCRIPTION";
}
