/*
 * Runs a two-way JSON message bridge between native code and the loaded page. JavaScript calls
 * send on the "WebViewJavascriptBridge" object, and the call is matched by name to a handler
 * method and answered through responseToWeb under its cbid. sendToWeb stores an optional callback
 * in mCallbacks under a fresh id until the page calls response with that id. Both directions end
 * in dispatchMessage.
 */
package cam.android.hp.hybrid

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.collection.ArrayMap

import cam.android.hp.hybrid.config.HybridLogUtils
import cam.android.hp.hybrid.json.HybridJsonParser
import cam.android.hp.hybrid.json.IHybridJsonConverter

import java.lang.reflect.Method

import org.json.JSONException
import org.json.JSONObject

/**
 * 描述： Hybrid Project Web View定义
 */
class HpWebView : WebView, WebViewJavascriptBridge,
    BridgeWebViewClient.OnLoadJSListener {

  /**
   * Only sendToWeb raises this counter, and it is joined with thread time to build callback ids.
   */
  private var mUniqueId: Long = 0

  /**
   * Shared with the JavaScript interface through getCallbacks, so response() removes what
   * sendToWeb put in.
   */
  private val mCallbacks: MutableMap<String, OnWebCallback> = ArrayMap()

  private lateinit var mClient: BridgeWebViewClient

  /**
   * Searched by name on each JS call; with overloads, the first in declaredMethods order wins, and
   * Java leaves that order unspecified.
   */
  private val methodTypes = mutableListOf<Method>()


  constructor(context: Context) : super(context) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(
      context,
      attrs
  ) {
    init()
  }

  constructor(
      context: Context,
      attrs: AttributeSet?,
      defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr) {
    init()
  }

  constructor(
      context: Context,
      attrs: AttributeSet?,
      defStyleAttr: Int,
      defStyleRes: Int
  ) : super(context, attrs, defStyleAttr, defStyleRes) {
    init()
  }


  open override fun destroy() {
    super.destroy()
    // Cleared callbacks are never called, so replies still pending for sendToWeb are lost.
    mCallbacks.clear()
  }

  @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
  private fun init() {
    clearCache(true)
    settings.useWideViewPort = true;
    settings.cacheMode = WebSettings.LOAD_NO_CACHE
    settings.javaScriptEnabled = true
    settings.javaScriptCanOpenWindowsAutomatically = true;
    // Clients given to setWebViewClient are forwarded into this wrapper, which stays installed.
    mClient = BridgeWebViewClient(this)
    super.setWebViewClient(mClient)
  }

  fun setJsonConverter(jsonConverter: IHybridJsonConverter){
    HybridJsonParser.setHybridJsonConverter(jsonConverter)
  }

  fun registerMessageHandler(handler: IMessageHandler) {
    val mainHandler = this
    addJavascriptInterface(object : BaseJavascriptInterface(getCallbacks()) {
      override fun handleMessageFromJs(data: String) {
        // JavascriptInterface methods run on a background thread; posting moves parsing and
        // handler calls to the UI thread.
        post {
          HybridLogUtils.d("hp_hybrid_log", "handleMessageFromJs start, data:$data")
          val openCbid: String
          val methodName: String
          val paramsJson: String
          try {
            // Example: {"cbid":"c1","data":{"method":"getInfo","params":{"a":1}}} gives openCbid
            // c1, methodName getInfo and paramsJson {"a":1}; a missing key or bad JSON drops the
            // call without reply.
            val json = JSONObject(data)
            openCbid = json.get(BridgeConstant.BRIDGE_CALL_ID).toString()
            val wJson = JSONObject(json.get(BridgeConstant.BRIDGE_CALL_DATA).toString())
            methodName = wJson.getString(BridgeConstant.BRIDGE_CALL_METHOD)
            paramsJson = wJson.get(BridgeConstant.BRIDGE_CALL_PARAMS).toString()
          } catch (e: JSONException) {
            return@post
          }
          val methodType = methodTypes.firstOrNull {
            it.name == methodName
          }
          if (methodType == null) {
            HybridLogUtils.d("hp_hybrid_log", "handleMessageFromJs method is null, methodName:$methodName")
            return@post
          }
          // Converted to the first parameter's type; a method with no parameters or a failed
          // conversion drops the call without reply.
          val params = kotlin.runCatching {
            methodType.parameterTypes.first().let {
              HybridJsonParser.fromJson(paramsJson, it)
            }
          }.getOrElse { return@post }
          HybridLogUtils.d("hp_hybrid_log", "handleMessageFromJs invoke, data:$data cbid:$openCbid")
          // Invoked with exactly two arguments; when the handler calls onCallBack, the result goes
          // back under the caller's cbid.
          methodType.invoke(handler, params, object : OnNativeCallback {
            override fun onCallBack(resultData: NativeToWebResult) {
              HybridLogUtils.d("hp_hybrid_log", "onCallBack from native, data:$resultData cbid:$openCbid")
              mainHandler.responseToWeb(openCbid, resultData)
            }
          })
        }
      }
    }, "WebViewJavascriptBridge")
    // Collects all declared methods, private ones included, and appends to the list on each
    // registration.
    handler::class.java.declaredMethods?.forEach {
      methodTypes.add(it)
    }
  }

  fun getCallbacks(): MutableMap<String, OnWebCallback> = mCallbacks

  override fun setWebViewClient(client: WebViewClient) {
    mClient.setWebViewClient(client)
  }

  override fun onLoadStart() {

  }

  override fun onLoadFinished() {

  }

  override fun sendToWeb(
      methodName: String,
      param: Any?,
      responseCallback: OnWebCallback?
  ) {
    // Example: the third call at thread time 1500 ms gives native_call_id_3_1500.
    mUniqueId++
    var callbackId = String.format(
        BridgeConstant.CALLBACK_ID_FORMAT,
        "$mUniqueId" + BridgeConstant.UNDERLINE_STR
            + SystemClock.currentThreadTimeMillis()
    )
    val requestMessage = NativeToWebRequest().apply {
      method = methodName
      params = param
    }
    val nativeToWeb = NativeToWeb(callbackId, requestMessage)
    if (responseCallback != null) {
      mCallbacks[callbackId] = responseCallback
    }
    dispatchMessage(nativeToWeb)
  }

  override fun responseToWeb(cbid: String, responseData: NativeToWebResult) {
    val nativeToWeb = NativeToWeb(cbid, responseData.result).apply {
      errorCode = responseData.errorCode
      errorMessage = responseData.errorMessage
    }
    dispatchMessage(nativeToWeb, false)
  }

  private fun dispatchMessage(message: Any, isSend: Boolean = true) {
    // quote wraps the JSON in an escaped double-quoted string, so the page gets a string, e.g.
    // javascript:send("{\"cbid\":\"x\"}");.
    val json: String = JSONObject.quote(HybridJsonParser.toJson(message))
    val param = if (isSend) {
      BridgeConstant.JS_HANDLE_FROM_NATIVE_SEND
    }else{
      BridgeConstant.JS_HANDLE_FROM_NATIVE_RESPONSE
    }
    val js = String.format(param, json)
    post {
      HybridLogUtils.d("hp_hybrid_log", "dispatchMessage, message:$message isSend:$isSend")
      // 过长的脚本无法通过 loadUrl 执行
      if (js.length >= BridgeConstant.URL_MAX_CHARACTER_NUM) {
        evaluateJavascript(js,null)
      }else{
        loadUrl(js);
      }
    }
  }

  abstract class BaseJavascriptInterface(private val mCallbacks: MutableMap<String, OnWebCallback>) {
    abstract fun handleMessageFromJs(data: String)

    @JavascriptInterface
    fun send(data: String) {
      HybridLogUtils.d("hp_hybrid_log", "send from js, data:$data")
      handleMessageFromJs(data)
    }

    @JavascriptInterface
    fun response(data: String) {
      // remove makes each callback fire at most once, and empty or unknown ids do nothing. The
      // callback gets the whole raw reply text.
      val responseCbid = JSONObject(data).get(BridgeConstant.BRIDGE_CALL_ID).toString()
      HybridLogUtils.d("hp_hybrid_log", "response from js, cbid:$responseCbid data:$data")
      if (!TextUtils.isEmpty(responseCbid)) {
        val onWebCallback = mCallbacks.remove(responseCbid)
        onWebCallback?.onCallBack(data)
      }
    }
  }

}
