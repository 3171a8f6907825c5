package cam.android.hp.ab.push

import android.os.Looper
import cam.android.hp.ab.ScreenTestStart.logIn
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.main.MainActivity
import cam.android.hp.ab.sports.events.internal.sports.utils.SBLoginUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** J70: while the app is in front, the global looper refreshes the anchors every 30 s and the SB token every 300 s. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class GlobalLooperTest {

    private fun anchors() = server.requests().count { it == "GET /live/basic/listOpenLive" }
    private fun tokenRefreshes() = server.received().count { it.path == "/cooperate/gameCenter/login" && it.body.contains("\"loginType\":4") }

    /** Moves the app's clock on by [seconds], then waits for [calls] to reach [expected]. */
    private fun after(seconds: Long, expected: Int, calls: () -> Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        idleUntil { calls() >= expected }
        assertEquals(expected, calls())
    }

    @Test
    fun anchorsEvery30SecondsAndTheSbTokenEvery300() {
        logIn(server)
        Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        SBLoginUtil.login().subscribe({}, {})
        assertTrue(idleUntil { SBLoginUtil.loginStateLiveData.value == true })
        val start = anchors()
        after(1, start + 1, ::anchors)
        after(29, start + 1, ::anchors)
        after(1, start + 2, ::anchors)
        // tick n runs at n + 1 s: the first refresh of the SB token comes at tick 600, the next 300 ticks later
        after(601 - 31, 1, ::tokenRefreshes)
        after(300, 2, ::tokenRefreshes)
    }
}
