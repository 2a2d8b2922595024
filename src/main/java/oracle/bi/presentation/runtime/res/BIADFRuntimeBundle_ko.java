package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * Korean texts, picked by ResourceBundle.getBundle through the _ko suffix. A key missing here is
 * looked up in the parent bundle, and getString throws MissingResourceException if no bundle has
 * it.
 */
public class BIADFRuntimeBundle_ko extends ListResourceBundle {
    /**
     * Returns the same array on every call. ListResourceBundle copies it into its own table on the
     * first lookup, so later changes to the array are not seen.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a key followed by its text. A null key or value makes the first lookup throw
     * NullPointerException, and if a key appears twice the later row wins. Lookup is by exact
     * string, so every key must match the nl bundle and the constants below character for
     * character, odd spellings included.
     */
    static final Object[][] contents = {

{ "SHARED_FOLDERS_NAME" , "공유 폴더" },
{ "UNABLE_RETRIEVE_SCORECARD_OBJ" , "Scorecard 객체를 검색할 수 없습니다." },
{ "UNABLE_RETRIEVE_DASHBOARD" , "대시보드를 검색할 수 없습니다." },
{ "OBJ_NOT_FOUND" , "객체를 찾을 수 없습니다." },
{ "UNABLE_FIND_OBJ" , "객체를 찾을 수 없습니다." },
{ "UNABLE_RETRIEVE_BI_CONTENT" , "BI 콘텐츠를 검색할 수 없습니다. 접속이 부적합한 것 같습니다. 접속 세부 정보를 확인하십시오. " },
{ "UNABLE_AUTH_OBIPS" , "BI Presentation Services를 인증할 수 없거나 로그인한 사용자에게 필요한 권한이 부여되지 않았습니다. " },
{ "UNABLE_CONN_OBIPS" , "BI Presentation Server에 접속할 수 없습니다. BI Presentation Server가 실행 중이며 적절히 구성되어 있고 이 응용 프로그램 내 접속 세부 정보가 올바른지 확인하십시오." },
{ "ERROR_VALID_PERSONALIZATION" , "새 개별화를 검증하는 중 오류가 발생했습니다." },
{ "ERROR_VALID_SIZING_PARAM" , "'sizing' 매개변수 값이 부적합합니다." },
{ "MDS_ERROR_UPDATE_PERSONALIZATION" , "개별화를 업데이트하는 중 MDS 오류가 발생했습니다." },
{ "UNABLE_UPDATE_PERSONALIZATION" , "개별화를 업데이트할 수 없음 - 다른 요청에서 동일한 개별화를 동시에 수정하려고 시도했습니다. " },
{ "XSL_EXPRESSION_ERROR" , "XSL 표현식이 부적합합니다. " },
{ "XSL_EXPRESSION_INVALID" , "XSL 숫자 표현식이 부적합합니다. " },
{ "VALUE_REQUIRED" , "값이 필요하지만 제공되지 않았습니다. " },
{ "HTTP_STATUS_403_ERROR" , "알 수 없는 이유로 HTTP 상태 코드 403이 반환되었습니다." },
{ "REQUEST_INVALID" , "요청이 부적합합니다. " },
{ "UNEXPECTED_RESPOSE" , "예상치 않은 응답: " },
{ "REASON" , "원인:" },
{ "RESPONSE_TEXT" , "응답 텍스트:" },
{ "UNABLE_RETRIEVE_RESPONSE_TEXT" , "상태 코드 오류를 기록하는 동안 응답 텍스트를 검색하지 못했습니다. " },
{ "UNABLE_RETRIEVE_OBIPS_FROM_SOAP" , "BI SOAP 접속 팩토리에서 BI Presentation Services 접속을 검색할 수 없습니다. " },
{ "CID_QUERY_STRING_NOT_FOUND" , "요청 매개변수에서 필요한 cid 질의 문자열 매개변수를 찾을 수 없습니다." },
{ "REDIRECTURL_NOT_FOUND" , "요청 매개변수에서 필요한 RedirectURL 질의 문자열 매개변수를 찾을 수 없습니다. " },
{ "IO_ERROR" , "BI Presentation Services에서 응답을 처리하는 중 I/O 오류가 발생했습니다." },
{ "UNABLE_GET_SESSION_ATTRIBUTE" , "세션 속성을 가져올 수 없습니다." },
{ "UNABLE_UPDATE_SESSION_ATTRIBUTE" , "세션 속성을 업데이트할 수 없습니다." },
{ "PLEASE_SEE_LOG_FILES_FOR_DETAILS" , "자세한 내용은 로그 파일을 참조하십시오." },
{ "BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION" , "BICookieManager의 부적합한 BI Soap 접속 - 논리 오류입니다." },
{ "UNABLE_TO_GET_RENDERING_CONTEXT" , "렌더링 컨텍스트를 가져올 수 없습니다." },
{ "UNABLE_TO_GET_SESSION_HANDLER" , "세션 처리기를 가져올 수 없습니다." },
{ "UNABLE_TO_GET_ACCESSIBILITY" , "접근성 환경설정을 가져올 수 없습니다." },
{ "BIBINDING_DESCRIPTION" , "BI 보고서 바인딩" },
{ "BICONTENT_DESCRIPTION" , "BI 콘텐츠 바인딩을 정의합니다." }
    };

    /**
     * Each constant's value is its own key in contents. These are compile-time constants, so
     * classes that use them get the value inlined and must be recompiled if a value changes.
     */
    public static final String SHARED_FOLDERS_NAME = "SHARED_FOLDERS_NAME";		/* add NLS tag above */
    public static final String UNABLE_RETRIEVE_SCORECARD_OBJ =
            "UNABLE_RETRIEVE_SCORECARD_OBJ"; /* add NLS tag above */
    public static final String UNABLE_RETRIEVE_DASHBOARD =
            "UNABLE_RETRIEVE_DASHBOARD"; /* add NLS tag above */
    /**
     * Same text as UNABLE_FIND_OBJ. Both keys stay, because each one is looked up on its own.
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
     * This text ends in a colon and a space, while REASON and RESPONSE_TEXT stop at the colon.
     * Text appended straight after it is spaced only in this case.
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
