/*
 * Asks the hybrid router, fetched from HPRouter, to open screens from a bare FragmentActivity.
 * setUp prepares storage and router replies with HybridStandIns and reports an online network
 * before the host is built. next builds whichever screen the host started last, asserting its
 * class. The service test follows the dialog's primary choice and checks the loaded URL and the
 * server's request log. The sports test checks that the splash hides only once the main looper's
 * clock moves on.
 */
package cam.android.hp.ab.hybrid

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import cam.android.hp.ab.ScreenTestStart
import cam.android.hp.ab.hybrid.internal.H5SportActivity
import cam.android.hp.ab.hybrid.internal.HpHybridActivity
import cam.android.hp.ab.hybrid.internal.R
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

/**
 * The hybrid router's branches that no screen of the app opens with the stand-in's settings, asked
 * from a bare screen: customer service whose main domain is the web chat (the stand-in names no
 * such domain), and the H5 sports page under its splash (J65, J66: nothing in the app opens them).
 */
@RunWith(RobolectricTestRunner::class)
class HybridJobsTest {
    /**
     * A getter, so HPRouter is asked on every use, after setUp has run.
     */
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
    fun customerServiceOpensTheWebChatWithTheUserAndDevice() {
        // The login comes first: the URL checked below must carry User_Name=tester01.
        ScreenTestStart.logIn(HybridStandIns.server)
        router.openCustomerService(host)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.tv_primary_service).performClick()

        val page = next(HpHybridActivity::class.java)
        val url = shadowOf(page.findViewById<HpWebView>(R.id.hwv_hybrid)).lastLoadedUrl
        // getMainCustomer answers the default that setUp restores, not a LiveChat address, so the
        // primary choice opens a web page on the H5 domain.
        assertTrue(url, url.startsWith(HybridStandIns.h5 + "/service?inNative=1&User_Name=tester01&"))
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

        // Advances the main looper's clock by 4 s, running the delayed work that hides the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(splash.isHidden)
    }
}
