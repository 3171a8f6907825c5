/*
 * Checks single rules of the hybrid pages, each from a bare FragmentActivity with HybridStandIns
 * reset and the network online. Most tests open HpHybridActivity on the H5 domain through ownPage
 * and talk to its web view as the page's script would. callBridge sends a message naming a native
 * method, idles the main looper and returns the last URL the app loaded, which answer decodes.
 * Others drive the web view client directly with hand-made errors or URLs, or flip the network
 * between two reload taps.
 */
package cam.android.hp.ab.hybrid

import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import cam.android.hp.ab.ScreenTestStart
import cam.android.hp.ab.hybrid.internal.GameHybridActivity
import cam.android.hp.ab.hybrid.internal.H5SportActivity
import cam.android.hp.ab.hybrid.internal.HpHybridActivity
import cam.android.hp.ab.hybrid.internal.R
import cam.android.hp.ab.hybrid.internal.SimpleHybridActivity
import cam.android.hp.ab.hybrid.internal.utils.CustomerServiceManager
import cam.android.hp.ab.user.api.router.source.GameBalanceParam
import cam.android.hp.hybrid.HpWebView
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import came.android.hp.ab.hybrid.api.router.OpenBrowserConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The rules the hybrid pages rest on: which screen a link opens, the bridge's answers, errors and leaving. */
@RunWith(RobolectricTestRunner::class)
class HybridRulesTest {
    private val router get() = HPRouter.service(IHybridRouter::class.java)
    private lateinit var host: FragmentActivity

    @Before
    fun setUp() {
        HybridStandIns.setUp(RuntimeEnvironment.getApplication())
        HybridStandIns.online(true)
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /**
     * The default path makes the loaded URL h5 + "/bridge", whose path /h5/bridge is the first
     * path in the routeChange test.
     */
    private fun ownPage(path: String = "/bridge"): Pair<HpHybridActivity, HpWebView> {
        router.toHpHybridActivity(host, OpenBrowserConfig(url = HybridStandIns.h5 + path))
        val page = HybridStandIns.next(host, HpHybridActivity::class.java)
        return page to page.findViewById(R.id.hwv_hybrid)
    }

    @Test
    fun otherSitesOpenTheSimplePageWithJavaScriptAndStorageOn() {
        // The URL does not start with the server's base URL, so the config's isHpDomain answers
        // false and the router starts SimpleHybridActivity instead.
        router.toHpHybridActivity(host, OpenBrowserConfig(url = "https://example.org/news"))
        // peek leaves the intent queued, so HybridStandIns.next can still take it below.
        val intent = shadowOf(host).peekNextStartedActivity()
        val config = Gson().fromJson(intent.getStringExtra("default_web_config"), JsonObject::class.java)["configs"].asJsonObject
        assertTrue(config["javaScriptEnabled"].asBoolean && config["domStorageEnabled"].asBoolean)
        val page = HybridStandIns.next(host, SimpleHybridActivity::class.java)
        assertEquals("https://example.org/news", shadowOf(page.findViewById<HpWebView>(R.id.hwv_simple_hybrid)).lastLoadedUrl)
    }

    @Test
    fun rechargeServiceSkipsTheChoiceAndOpensLiveChatGroupThree() {
        // Set before the login and the call; setUp puts the default back for every other test.
        HybridStandIns.mainCustomer = "https://livechat.com"
        ScreenTestStart.logIn(HybridStandIns.server)
        router.openManualRechargeService(host, "O-1", "100", "USDT")
        val text = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString()
        // The LiveChat text carries group 3 and the order's id and amount, while the manager's
        // hasOpenedLiveChat flag stays false.
        assertTrue(text, text.contains("group 3") && text.contains("Order_Id: O-1") && text.contains("Recharge_Amount: 100"))
        assertFalse(CustomerServiceManager.hasOpenedLiveChat)
    }

    @Test
    fun storedValuesAreReadBackAndUnknownKeysAreEmpty() {
        val (_, web) = ownPage()
        HybridStandIns.callBridge(web, "storeValueForKey", """{"key":"tab","value":"parlay"}""")
        assertEquals("parlay", HybridStandIns.answer(HybridStandIns.callBridge(web, "getStorageValueForKey", """{"key":"tab","value":""}"""))["data"].asString)
        // An unknown key answers an empty string as its data, not a missing field.
        assertEquals("", HybridStandIns.answer(HybridStandIns.callBridge(web, "getStorageValueForKey", """{"key":"none","value":""}"""))["data"].asString)
    }

    @Test
    fun backGoesToThePageWhichMayDismissIt() {
        val (page, web) = ownPage()
        // Back is handed to the page as a javascript:send(...) call naming goBack instead of
        // closing the screen; only the page's dismiss call finishes it.
        page.onBackPressedDispatcher.onBackPressed()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val js = shadowOf(web).lastLoadedUrl
        assertTrue(js, js.startsWith("javascript:send(") && js.contains("goBack"))
        assertFalse(page.isFinishing)
        HybridStandIns.callBridge(web, "dismiss")
        assertTrue(page.isFinishing)
    }

    @Test
    fun leavingTheFirstPathClosesThePage() {
        val (page, web) = ownPage()
        // Arriving back at /h5/bridge keeps the page; leaving it for another path finishes it.
        HybridStandIns.callBridge(web, "routeChange", """{"before":"/h5/other","after":"/h5/bridge"}""")
        assertFalse(page.isFinishing)
        HybridStandIns.callBridge(web, "routeChange", """{"before":"/h5/bridge","after":"/h5/other"}""")
        assertTrue(page.isFinishing)
    }

    @Test
    fun unreachableHostIsRetriedOnceOnTheOriginDomainThenShowsTheErrorView() {
        // Set before the page opens, so getH5Domain(true) answers this origin domain instead of
        // h5.
        HybridStandIns.originH5 = HybridStandIns.server.baseUrl() + "/h5-origin"
        val (page, web) = ownPage()
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(HybridStandIns.h5 + "/bridge")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "host lookup"
        }
        // The first host-lookup error on the main frame reloads the same path on the origin domain
        // and keeps the error view gone.
        shadowOf(web).webViewClient.onReceivedError(web, request, error)
        assertEquals(HybridStandIns.originH5 + "/bridge", shadowOf(web).lastLoadedUrl)
        assertEquals(View.GONE, page.findViewById<View>(R.id.cl_load_error).visibility)

        // The same error a second time is not retried: the error view shows and the web view is
        // hidden.
        shadowOf(web).webViewClient.onReceivedError(web, request, error)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.cl_load_error).visibility)
        assertEquals(View.GONE, web.visibility)
    }

    @Test
    fun h5SportsOfflineShowsTheErrorViewAndReloadsOnlyOnceOnline() {
        // Set offline before the screen opens, so the screen shows its error view at once; a
        // reload tap while still offline only toasts the no-network text.
        HybridStandIns.online(false)
        router.toH5SportActivity(host, HybridStandIns.h5 + "/sport/1")
        val page = HybridStandIns.next(host, H5SportActivity::class.java)
        val error = page.findViewById<View>(R.id.cl_load_error)
        assertEquals(View.VISIBLE, error.visibility)
        page.findViewById<View>(R.id.tv_reload).performClick()
        assertEquals(LanguageHelper.getText("empty_alert_no_network"), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, error.visibility)

        HybridStandIns.online(true)
        page.findViewById<View>(R.id.tv_reload).performClick()
        assertEquals(View.GONE, error.visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.hwv_hybrid).visibility)
    }

    @Test
    fun aGameLeavingForAboutBlankClosesIt() {
        router.toGameHybridActivity(host, OpenBrowserConfig(url = HybridStandIns.h5 + "/game/7"), GameBalanceParam(7, 3, 2))
        val page = HybridStandIns.next(host, GameHybridActivity::class.java)
        val web = page.findViewById<HpWebView>(R.id.hwv_simple_hybrid)
        // Needed because the String overload of shouldOverrideUrlLoading is deprecated.
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "about:blank"))
        assertTrue(page.isFinishing)
    }
}
