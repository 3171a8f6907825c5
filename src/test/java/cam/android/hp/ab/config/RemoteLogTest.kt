package cam.android.hp.ab.config

import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.config.logservice.LogServiceHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J72: remote logging, which the app's start sets up, posts to the log stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class RemoteLogTest {

    /**
     * Returns idleUntil's Boolean, so a post that never arrives fails the caller's assertTrue.
     */
    private fun logged(text: String) = idleUntil { server.received().any { it.path == LOG_PATH && it.body.contains(text) } }

    @Test
    fun anErrorLogReachesTheLogStandIn() {
        LogUtils.error("RemoteLogTest", "remote-log-probe")
        assertTrue(logged("RemoteLogTest:remote-log-probe"))
    }

    @Test
    fun aCrashAfterASecondStartIsLoggedAndHandedOnOnce() {
        val seen = mutableListOf<Throwable>()
        // A recording handler is set before init, so the assertion below can count how often
        // init's handler passes the crash on; after two init calls it must still be passed on
        // exactly once.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> seen.add(e) }
        LogServiceHelper.init()
        LogServiceHelper.init() // the start again, as a second app in one process makes it
        val crash = IllegalStateException("crash-probe")
        Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
        assertEquals(listOf<Throwable>(crash), seen)
        assertTrue(logged("crash-probe"))
    }

    private companion object {
        const val LOG_PATH = "/android-fenxi/android-fenxi"
    }
}
