/*
 * Drives HpWebView's JavaScript bridge the way a page would: it calls send on the object
 * registered as "WebViewJavascriptBridge" with a JSON message holding a callback id, a method name
 * and params. The message reaches the registered handler's method of that name, with params parsed
 * into its parameter type by the JSON converter that was set. The handler's callback answer
 * reaches the page as a javascript:response(...) URL loaded into the web view. Messages that are
 * not JSON, lack the method, or carry params that do not parse load no URL at all. Each test idles
 * the main looper so posted work has run before checking.
 */
package cam.android.hp.hybrid

import android.os.Looper
import android.app.Activity
import org.robolectric.Robolectric
import cam.android.hp.hybrid.json.IHybridJsonConverter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor for this class.
 */
data class Greeting(val name: String = "")

class GreetingHandler : IMessageHandler {
    /**
     * Chosen by the message's "method" name and given its params parsed as Greeting. It answers
     * through the callback, not through a return value.
     */
    fun greet(parameter: Greeting, callback: OnNativeCallback) {
        callback.onCallBack(NativeToWebResult("hello ${parameter.name}"))
    }
}

@RunWith(RobolectricTestRunner::class)
class HpWebViewBridgeTest {
    @Test
    fun webCallReachesTheHandlerAndItsAnswerReachesThePage() {
        val (webView, bridge) = greetingBridge()

        bridge.send("""{"cbid":"c1","data":{"method":"greet","params":{"name":"Ann"}}}""")
        shadowOf(Looper.getMainLooper()).idle()

        val js = shadowOf(webView).lastLoadedUrl
        assertTrue(js, js.startsWith("javascript:response("))
        // The URL's argument is a JSON string literal that holds the JSON answer. It is therefore
        // parsed twice: first to the string, then to a map.
        val answer = Gson().fromJson(Gson().fromJson(js.removePrefix("javascript:response(").removeSuffix(");"), String::class.java), Map::class.java)
        assertEquals("c1", answer["cbid"])
        assertEquals("hello Ann", answer["data"])
        // When Gson reads into an untyped Map, JSON numbers become Double, hence 0.0.
        assertEquals(0.0, answer["errorCode"])
    }

    /** A page's message that is not JSON, or lacks the method, is dropped and the app goes on. */
    @Test
    fun aMessageThatIsNoBridgeCallIsDropped() {
        // Unlike greetingBridge, this web view gets no JSON converter.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = HpWebView(activity)
        activity.setContentView(webView)
        webView.registerMessageHandler(GreetingHandler())
        val bridge = shadowOf(webView).getJavascriptInterface("WebViewJavascriptBridge") as HpWebView.BaseJavascriptInterface

        // Neither message reaches the handler: the first is not JSON, and the second has no
        // method.
        bridge.send("greet Ann")
        bridge.send("""{"cbid":"c2","data":{"params":{"name":"Ann"}}}""")
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(webView).lastLoadedUrl)
    }

    /** A call whose params are not of the handler's parameter type is dropped and the app goes on. */
    @Test
    fun aCallWhoseParamsDoNotParseIsDropped() {
        val (webView, bridge) = greetingBridge()

        // params is a string, not an object, so it cannot be read as a Greeting.
        bridge.send("""{"cbid":"c3","data":{"method":"greet","params":"Ann"}}""")
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(shadowOf(webView).lastLoadedUrl)
    }

    /** A web view on a started activity, with a Gson converter and [GreetingHandler] registered, and its bridge. */
    private fun greetingBridge(): Pair<HpWebView, HpWebView.BaseJavascriptInterface> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = HpWebView(activity)
        activity.setContentView(webView)
        webView.setJsonConverter(object : IHybridJsonConverter {
            val gson = Gson()
            override fun <T> fromJson(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)
            override fun toJson(any: Any?): String = gson.toJson(any)
        })
        webView.registerMessageHandler(GreetingHandler())
        val bridge = shadowOf(webView).getJavascriptInterface("WebViewJavascriptBridge") as HpWebView.BaseJavascriptInterface
        return webView to bridge
    }
}
