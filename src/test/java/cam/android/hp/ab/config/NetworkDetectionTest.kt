package cam.android.hp.ab.config

import android.os.Looper
import android.view.View
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.binding
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tap
import cam.android.hp.ab.config.internal.R
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.config.api.model.DomainResponse
import cam.android.hp.ab.config.domain.DomainRepository
import cam.android.hp.ab.config.network.NetConfig
import cam.android.hp.ab.config.network.detection.NetworkDetectionActivity
import cam.android.hp.ab.config.network.detection.NetworkStatusManager
import cam.android.hp.net.classic.ExceptionHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.net.ConnectException
import java.net.ServerSocket
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.Duration

/** J05: with the API domain dead (connection refused) the main screen shows the red server-status bar, which opens network detection; its check finds the server once it is back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class NetworkDetectionTest {

    @Test
    fun aDeadApiDomainShowsTheRedBarWhichOpensNetworkDetection() {
        // the app's own domain choice at its start is over before the domain dies
        assertTrue(idleUntil { server.requests().any { it.startsWith("GET /client/secret/domain/list") } })
        idleUntil(1_000) { false }
        val dead = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}" }
        DomainRepository.saveDomainConfig(listOf(DomainResponse(6, dead)))
        NetConfig.replaceRootUrl(dead)

        val main = AppScreens.start()
        val bar = main.binding.layoutServerStatus.root
        // the main screen's global looper asks for the anchors on its first tick, a second on
        assertTrue(idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            bar.visibility == View.VISIBLE
        })
        bar.performClick()
        val detection = AppScreens.next(NetworkDetectionActivity::class.java)
        detection.screenshot("network-detection")

        // the phone is online (StandInApplication), and the stand-in is listed again: the check finds it,
        // and its result closes the page and the red bar
        DomainRepository.saveDomainConfig(listOf(DomainResponse(6, server.baseUrl())))
        detection.tap(R.id.tvActionButton)
        // the check waits a second before it asks
        assertTrue(idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            detection.window.decorView.findViewById<View>(R.id.cl_success)?.isShown == true
        })
        detection.screenshot("network-detection-result")
        detection.findViewById<View>(R.id.cl_success).findViewById<View>(R.id.tvActionButton).performClick()
        assertTrue(idleUntil { detection.isFinishing && bar.visibility == View.GONE })
        assertEquals(server.baseUrl(), NetConfig.rootUrl)
    }

    @Test
    fun connectionFailuresCountAsServerConnectionFailures() {
        for (failure in listOf(ConnectException("refused"), UnknownHostException("dead"), SocketTimeoutException("slow"))) {
            assertTrue(NetworkStatusManager.isServerConnectionFailed(ExceptionHandle.handleException(failure)))
        }
    }
}
