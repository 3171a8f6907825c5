package cam.android.hp.ab.app.upgrade

import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.app.upgrade.api.IAppUpgradeRouter
import cam.android.hp.processor.router.HPRouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class AppUpgradeTest {

    /** What the backend's version check makes of the installed 1.1.8 when it offers [offered]. */
    private fun hasNewVersion(offered: String): Boolean? {
        val version = server.seed().getAsJsonObject("version")
        val saved = version.get("versionName")
        version.addProperty("versionName", offered)
        var answer: Boolean? = null
        try {
            HPRouter.service(IAppUpgradeRouter::class.java).checkHasNewVersion { answer = it }
            idleUntil { answer != null }
        } finally {
            version.add("versionName", saved)
        }
        return answer
    }

    @Test
    fun aNewerVersionIsOfferedAndTheSameOneIsNot() {
        assertEquals(true, hasNewVersion("1.1.9"))
        assertEquals(false, hasNewVersion("1.1.8"))
    }

    @Test
    fun versionsCompareByNumberNotByText() {
        assertEquals(true, hasNewVersion("1.1.10"))
        assertEquals(false, hasNewVersion("1.0.9"))
    }
}
