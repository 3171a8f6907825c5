package cam.android.hp.hybrid

/**
 * What a native bridge method answers to the page: a result, or an error code (BridgeConstant.BRIDGE_ERROR_CODE_*)
 * with its message.
 */
data class NativeToWebResult(
    val result: Any? = null,
    val errorCode: Int = BridgeConstant.BRIDGE_ERROR_CODE_SUCCESS,
    val errorMessage: String? = null
)

/**
 * Called by a native bridge method with its answer.
 */
interface OnNativeCallback {
    fun onCallBack(resultData: NativeToWebResult)
}

/**
 * Called with the page's answer to a message the app sent.
 */
interface OnWebCallback {
    fun onCallBack(data: String)
}

/**
 * The two directions of the bridge: a message the app sends to the page, and its answer to a page's call.
 */
interface WebViewJavascriptBridge {
    fun sendToWeb(methodName: String, param: Any?, responseCallback: OnWebCallback?)

    fun responseToWeb(cbid: String, responseData: NativeToWebResult)
}
