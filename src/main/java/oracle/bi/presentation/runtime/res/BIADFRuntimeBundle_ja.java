/*
 * Supplies Japanese message text for BI runtime errors and labels as a ListResourceBundle. The
 * contents array pairs each key with its translated string. getContents hands that array to the
 * ListResourceBundle machinery, which builds its lookup table from it. The public String constants
 * give callers the exact key names to pass to getString, so the array and the constants must list
 * the same keys, spelled identically.
 */
package oracle.bi.presentation.runtime.res;

import java.util.ListResourceBundle;

/**
 * The _ja suffix is what lets ResourceBundle.getBundle select this class for a Japanese locale, so
 * the class name must keep that form.
 */
public class BIADFRuntimeBundle_ja extends ListResourceBundle {
    /**
     * Returns the same static array on every call, not a copy. ListResourceBundle reads it once to
     * fill its key-to-value map, and a null key or value there raises a NullPointerException at
     * that point.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Each row is a two-element key and message pair. Messages come back verbatim, including the
     * trailing spaces several of them carry, so callers that join them onto other text rely on
     * that spacing. If a key were listed twice, the later row would replace the earlier one in the
     * lookup map.
     */
    static final Object[][] contents = {{"SHARED_FOLDERS_NAME", "共有フォルダ"},
    {"UNABLE_RETRIEVE_SCORECARD_OBJ", "スコアカード・オブジェクトを取得できません。"},
    {"UNABLE_RETRIEVE_DASHBOARD", "ダッシュボードを取得できません"},
    {"OBJ_NOT_FOUND", "オブジェクトが見つかりません"},
    {"UNABLE_FIND_OBJ", "オブジェクトを見つけられません"},
    {"UNABLE_RETRIEVE_BI_CONTENT", "BIコンテンツを取得できません。接続は無効な可能性があります。接続詳細を確認してください。 "},
    {"UNABLE_AUTH_OBIPS", "BIプレゼンテーション・サービスに対して認証できないか、必要な権限がログインしたユーザーに付与されていません。 "},
    {"UNABLE_CONN_OBIPS", "BIプレゼンテーション・サーバーに接続できません。起動しており正しく構成されていることと、このアプリケーション内の接続詳細が正しいことを確認してください。"},
    {"ERROR_VALID_PERSONALIZATION", "新規パーソナライズの検証中にエラーが発生しました。"},
    {"ERROR_VALID_SIZING_PARAM", "無効な'sizing'パラメータ値です。"},
    {"MDS_ERROR_UPDATE_PERSONALIZATION", "パーソナライズの更新中にMDSエラーが発生しました。"},
    {"UNABLE_UPDATE_PERSONALIZATION", "パーソナライズを更新できません - 別のリクエストが同時に同じパーソナライズを変更しようとしました。 "},
    {"XSL_EXPRESSION_ERROR", "XSL式が無効でした。 "},
    {"XSL_EXPRESSION_INVALID", "XSL番号式が無効でした。 "},
    {"VALUE_REQUIRED", "値が必要ですが、指定されませんでした.. "},
    {"HTTP_STATUS_403_ERROR", "HTTPステータス・コード403が不明な理由により返されました。"},
    {"REQUEST_INVALID", "リクエストは無効でした。 "},
    {"UNEXPECTED_RESPOSE", "予期しないレスポンス: "},
    {"REASON", "理由:"},
    {"RESPONSE_TEXT", "レスポンス・テキスト:"},
    {"UNABLE_RETRIEVE_RESPONSE_TEXT", "ステータス・コード・エラーをログ中にレスポンス・テキストを取得できません。 "},
    {"UNABLE_RETRIEVE_OBIPS_FROM_SOAP", "BIプレゼンテーション・サービス接続をBI SOAP接続ファクトリから取得できません。 "},
    {"CID_QUERY_STRING_NOT_FOUND", "必須のcid問合せ文字列パラメータがリクエスト・パラメータに見つかりませんでした。"},
    {"REDIRECTURL_NOT_FOUND", "必須のRedirectURL問合せ文字列パラメータがリクエスト・パラメータに見つかりませんでした。 "},
    {"IO_ERROR", "BIプレゼンテーション・サービスからのレスポンスを処理中にI/Oエラーが発生しました。 "},
    {"UNABLE_GET_SESSION_ATTRIBUTE", "セッション属性を取得できません。"},
    {"UNABLE_UPDATE_SESSION_ATTRIBUTE", "セッション属性を更新できません。"},
    {"PLEASE_SEE_LOG_FILES_FOR_DETAILS", "詳細はログ・ファイルを確認してください。"},
    {"BI_COOKIE_MANAGER_INVALID_BI_SOAP_CONNECTION", "BICookieManagerでBI SOAP接続が無効 - ロジック・エラーです。"},
    {"UNABLE_TO_GET_RENDERING_CONTEXT", "レンダリング・コンテキストを取得できません。"},
    {"UNABLE_TO_GET_SESSION_HANDLER", "セッション・ハンドラを取得できません。"},
    {"UNABLE_TO_GET_ACCESSIBILITY", "アクセシビリティ・プリファレンスを取得できません。"},
    {"BIBINDING_DESCRIPTION", "BIレポート・バインディング"},
    {"BICONTENT_DESCRIPTION", "BIコンテンツ・バインディングを定義します"}};

    /**
     * Each constant's value equals its own name and its key in contents, so
     * getString(SHARED_FOLDERS_NAME) yields the shared-folders label. Renaming one side without
     * the other makes the lookup throw MissingResourceException.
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
     * The key is spelled UNEXPECTED_RESPOSE both here and in contents, and the two must stay
     * identical. Its message ends in a colon and a space, so text placed after it stays separated.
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
     * This key and the one below map to descriptive labels rather than to error text, unlike most
     * keys above.
     */
    public static final String BIBINDING_DESCRIPTION = "BIBINDING_DESCRIPTION";
    public static final String BICONTENT_DESCRIPTION = "BICONTENT_DESCRIPTION";
}
