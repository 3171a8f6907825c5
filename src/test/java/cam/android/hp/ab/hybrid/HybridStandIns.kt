package cam.android.hp.ab.hybrid

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.fragment.app.FragmentActivity
import android.os.Looper
import cam.android.hp.ab.common.storage.StorageInitializer
import cam.android.hp.common.core.AppManager
import cam.android.hp.processor.router.HPRouter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.server.BackendServer

/**
 * The surroundings of the hybrid tests that open the pages from a bare screen: the backend
 * stand-in, the app's storage, and stand-ins in HPRouter for the config, user and main routers.
 * Those modules are in the build; their stand-ins let a test choose what the config answers (the
 * customer-service domains, the origin H5 domain; the H5 domain is the stand-in's /h5, the type-2
 * domain of its list), give the game page a bare money bar and let the main router do nothing.
 */
object HybridStandIns {
    val server: BackendServer by lazy { BackendServer.startNew() }
    val h5: String get() = server.baseUrl() + "/h5"

    /** What the config stand-in answers; tests change these. */
    var mainCustomer = "https://yd.com"
    var originH5: String? = null

    fun setUp(app: Application) {
        MMKV.initialize(app)
        AppManager.init(app)
        StorageInitializer.initDataCentral(app)
        mainCustomer = "https://yd.com"
        originH5 = null
        register("cam.android.hp.ab.config.api.IConfigRouter", "config") { name, args ->
            when (name) {
                "getH5Domain" -> if (args?.firstOrNull() == true) originH5 ?: h5 else h5
                "isHpDomain" -> (args?.firstOrNull() as String?)?.startsWith(server.baseUrl()) == true
                "getMainCustomer" -> mainCustomer
                "getSecondaryCustomer" -> "https://livechat.com"
                "getDeviceId" -> "device-1"
                "getFBIPAddress" -> ""
                else -> null
            }
        }
        register("cam.android.hp.ab.user.api.router.IUserRouter", "user") { name, _ ->
            if (name == "getGameMoneyBarFragment") cam.android.hp.framework.fragment.BaseFragment() else null
        }
        register("cam.android.hp.ab.common.IMainRouter", "main") { _, _ -> null }
    }

    /** Puts a stand-in for a router into HPRouter, as its loader would. */
    private fun register(interfaceName: String, module: String, answer: (String, Array<Any?>?) -> Any?) {
        val clz = Class.forName(interfaceName)
        val proxy = Proxy.newProxyInstance(clz.classLoader, arrayOf(clz)) { _, m, args -> answer(m.name, args) }
        @Suppress("UNCHECKED_CAST")
        fun map(field: String) = HPRouter::class.java.getDeclaredField(field)
            .apply { isAccessible = true }.get(HPRouter) as HashMap<String, Any>
        map("services")[module] = proxy
        map("routers")[clz.simpleName] = module
    }

    /** Builds the screen the host started last (with an AppCompat theme, as the app's theme gives it). */
    fun <T : FragmentActivity> next(host: Activity, clz: Class<T>): T {
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(clz.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(clz, intent)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get()
    }

    /** Whether the device has a network that reaches the internet. */
    fun online(on: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** A page of the stand-in, fetched as the web view would. */
    fun fetch(url: String): String {
        val c = URL(url).openConnection() as HttpURLConnection
        return c.inputStream.use { String(it.readAllBytes()) }
    }

    /** The bridge calls a page makes on load (its <script id="bridge-calls">). */
    fun bridgeCalls(page: String): List<String> {
        val json = page.substringAfter("id=\"bridge-calls\">").substringBefore("</script>")
        return Gson().fromJson(json, Array<JsonObject>::class.java).map { it.toString() }
    }

    /** Calls a native method from the page, as its script would, and returns what the app loaded back into it. */
    fun callBridge(web: cam.android.hp.hybrid.HpWebView, method: String, params: String = "{}"): String {
        val bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge") as cam.android.hp.hybrid.HpWebView.BaseJavascriptInterface
        bridge.send("""{"cbid":"web_$method","data":{"method":"$method","params":$params}}""")
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(web).lastLoadedUrl
    }

    /** The answer the app loaded into the page for a `javascript:response(...)` call. */
    fun answer(js: String): JsonObject {
        val quoted = js.removePrefix("javascript:response(").removeSuffix(");")
        return Gson().fromJson(Gson().fromJson(quoted, String::class.java), JsonObject::class.java)
    }
}
