package cam.android.hp.ab.config

import android.os.Looper
import android.view.View
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.binding
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.config.api.model.DomainResponse
import cam.android.hp.ab.config.domain.DomainRepository
import cam.android.hp.ab.config.network.NetConfig
import cam.android.hp.ab.config.network.detection.NetworkDetectionActivity
import cam.android.hp.ab.config.network.detection.NetworkStatusManager
import cam.android.hp.net.classic.ExceptionHandle
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.ConnectException
import java.net.ServerSocket
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.Duration

/** J05: with the API domain dead (connection refused) the main screen shows the red server-status bar, which opens network detection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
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
        AppScreens.next(NetworkDetectionActivity::class.java)
    }

    @Test
    fun connectionFailuresCountAsServerConnectionFailures() {
        for (failure in listOf(ConnectException("refused"), UnknownHostException("dead"), SocketTimeoutException("slow"))) {
            assertTrue(NetworkStatusManager.isServerConnectionFailed(ExceptionHandle.handleException(failure)))
        }
    }
}
