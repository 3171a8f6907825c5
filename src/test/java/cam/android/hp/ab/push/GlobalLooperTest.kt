package cam.android.hp.ab.push

import android.os.Looper
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.sports.events.internal.sports.utils.SBLoginUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * J70: while the app is in front, one global looper refreshes the anchors once in 30 s and the SB
 * token once in 300 s, also after a login has opened the main screen again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class GlobalLooperTest {

    private fun anchors() = server.requests().count { it == "GET /live/basic/listOpenLive" }
    private fun tokenRefreshes() = server.received().count { it.path == "/cooperate/gameCenter/login" && it.body.contains("\"loginType\":4") }

    /** Moves the app's clock on by [seconds], lets the requests arrive, then checks that [calls] grew by [added]. */
    private fun after(seconds: Long, added: Int, calls: () -> Int) {
        val before = calls()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        idleUntil(1_000) { false }
        assertEquals(added, calls() - before)
    }

    @Test
    fun afterALoginOneLooperRefreshesTheAnchorsEvery30SecondsAndTheSbTokenEvery300() {
        AppScreens.logIn(AppScreens.start())
        SBLoginUtil.login().subscribe({}, {})
        assertTrue(idleUntil { SBLoginUtil.loginStateLiveData.value == true })
        after(30, 1, ::anchors)
        after(60, 2, ::anchors)
        // the first refresh of the SB token comes after tick 300, then one every 300 ticks
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(600))
        idleUntil(1_000) { false }
        after(300, 1, ::tokenRefreshes)
    }
}
