package cam.android.hp.ab.hybrid

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import cam.android.hp.ab.hybrid.internal.GameHybridActivity
import cam.android.hp.ab.hybrid.internal.H5SportActivity
import cam.android.hp.ab.hybrid.internal.HpHybridActivity
import cam.android.hp.ab.hybrid.internal.R
import cam.android.hp.ab.hybrid.internal.fragment.HpHybridFragment
import cam.android.hp.ab.user.api.router.source.GameBalanceParam
import cam.android.hp.hybrid.HpWebView
import cam.android.hp.processor.router.HPRouter
import came.android.hp.ab.hybrid.api.router.IHybridRouter
import came.android.hp.ab.hybrid.api.router.OpenBrowserConfig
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The hybrid jobs as a user reaches them: a screen of the app asks the hybrid router. */
@RunWith(RobolectricTestRunner::class)
class HybridJobsTest {
    private val router get() = HPRouter.service(IHybridRouter::class.java)
    private lateinit var host: FragmentActivity

    @Before
    fun setUp() {
        HybridStandIns.setUp(RuntimeEnvironment.getApplication())
        HybridStandIns.online(true)
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    private fun <T : FragmentActivity> next(clz: Class<T>): T = HybridStandIns.next(host, clz)

    @Test
    fun ownPageReadsTheUserAndAppVersionThroughTheBridge() {
        val user = HybridStandIns.logIn()
        val url = HybridStandIns.h5 + "/bridge"
        router.toHpHybridActivity(host, OpenBrowserConfig(url = url))
        val page = next(HpHybridActivity::class.java)
        val web = page.findViewById<HpWebView>(R.id.hwv_hybrid)
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        // The page's script makes its bridge calls on load; the answers go back into the page.
        val bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge") as HpWebView.BaseJavascriptInterface
        val answers = HybridStandIns.bridgeCalls(HybridStandIns.fetch(url)).map { call ->
            bridge.send(call)
            shadowOf(Looper.getMainLooper()).idle()
            HybridStandIns.answer(shadowOf(web).lastLoadedUrl)
        }
        assertEquals("web_getUserInfo", answers[0]["cbid"].asString)
        assertEquals(user.userName, answers[0]["data"].asJsonObject["userName"].asString)
        assertEquals(user.token, answers[0]["data"].asJsonObject["token"].asString)
        val version = host.packageManager.getPackageInfo(host.packageName, 0).versionName ?: "0"
        assertEquals(version, answers[1]["data"].asJsonObject["version"].asString)
    }

    @Test
    fun customerServiceOpensTheWebChatWithTheUserAndDevice() {
        val user = HybridStandIns.logIn()
        router.openCustomerService(host)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_primary_service).performClick()

        val page = next(HpHybridActivity::class.java)
        val url = shadowOf(page.findViewById<HpWebView>(R.id.hwv_hybrid)).lastLoadedUrl
        assertTrue(url, url.startsWith(HybridStandIns.h5 + "/service?inNative=1&User_Name=${user.userName}&"))
        assertTrue(url, url.contains("Device_ID=device-1"))
        assertTrue(HybridStandIns.fetch(url).contains("Customer service"))
        assertTrue(HybridStandIns.server.requests().any { it.startsWith("GET /h5/service") })
    }

    @Test
    fun h5SportsLoadUnderTheSplashUntilItHides() {
        val url = HybridStandIns.h5 + "/sport/1"
        router.toH5SportActivity(host, url)
        val page = next(H5SportActivity::class.java)
        assertEquals(url, shadowOf(page.findViewById<HpWebView>(R.id.hwv_hybrid)).lastLoadedUrl)
        val splash = page.supportFragmentManager.findFragmentById(R.id.splash_container)!!
        assertFalse(splash.isHidden)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(splash.isHidden)
    }

    @Test
    fun gameOpensUnderItsMoneyBar() {
        val url = HybridStandIns.server.baseUrl() + "/h5/game/7?token=t1"
        val param = GameBalanceParam(gameId = 7, gameType = 3, channelId = 2)
        router.toGameHybridActivity(host, OpenBrowserConfig(url = url), param)
        val page = next(GameHybridActivity::class.java)
        assertEquals(url, shadowOf(page.findViewById<HpWebView>(R.id.hwv_simple_hybrid)).lastLoadedUrl)
        assertTrue(page.findViewById<View>(R.id.moneyBar).visibility == View.VISIBLE)
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.moneyBar) != null)
        assertTrue(HybridStandIns.calls.contains("getGameMoneyBarFragment $param"))
        assertTrue(HybridStandIns.fetch(url).contains("Game (stand-in)"))
    }

}
