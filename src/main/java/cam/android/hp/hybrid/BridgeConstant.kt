/*
 * Shared keys, templates and codes for the bridge message format: JSON field names, the callback
 * id pattern, the javascript send and response templates the page must define, the script length
 * above which loadUrl is skipped, and numeric error codes with 0 as success.
 */
package cam.android.hp.hybrid

/**
 * 描述： 管理常量定义
 */
object BridgeConstant {

    // js 调用的消息体中 回调标识符
    const val BRIDGE_CALL_ID = "cbid"
    /**
     * In calls from JavaScript this key holds an object whose method and params keys HpWebView
     * reads.
     */
    const val BRIDGE_CALL_DATA = "data"
    const val BRIDGE_CALL_METHOD = "method"
    const val BRIDGE_CALL_PARAMS = "params"

    // 消息ID的格式
    const val CALLBACK_ID_FORMAT = "native_call_id_%s"

    // 处理来自webview的js方法调用
    const val JS_HANDLE_FROM_NATIVE_RESPONSE = "javascript:response(%s);"
    // 处理来自native的js方法调用
    const val JS_HANDLE_FROM_NATIVE_SEND = "javascript:send(%s);"

    // 下划线常量
    const val UNDERLINE_STR = "_"

    // 自定义的url schema
    const val YY_OVERRIDE_SCHEMA = "yy://"

    // 定义返回的schema
    const val YY_RETURN_DATA = YY_OVERRIDE_SCHEMA + "return/";

    // URL 的最大长度 2M
    const val URL_MAX_CHARACTER_NUM = 2097152

    // 错误码成功
    const val BRIDGE_ERROR_CODE_SUCCESS = 0
    // 未知错误
    const val BRIDGE_ERROR_CODE_UNKNOW = 101
    // 参数错误
    const val BRIDGE_ERROR_CODE_PARAMETER = 102
    // 方法异常
    const val BRIDGE_ERROR_CODE_METHOD_ERROR = 103
    // 权限不足
    const val BRIDGE_ERROR_CODE_PERMISSION_DENY = 104
    // 用户取消
    const val BRIDGE_ERROR_CODE_USER_CANCEL = 105
    // 网络错误
    const val BRIDGE_ERROR_CODE_NETWORK_ERROR = 106
    // 不支持
    const val BRIDGE_ERROR_CODE_CANT_SUPPORT = 107
    // 用户未授权
    const val BRIDGE_ERROR_CODE_USER_NOT_GRANT = 108
}
