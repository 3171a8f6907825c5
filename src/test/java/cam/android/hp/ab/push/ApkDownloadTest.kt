package cam.android.hp.ab.push

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.app.upgrade.internal.ApkWeakUpgradeDialog
import cam.android.hp.ab.app.upgrade.internal.databinding.AppUpgradeDialogWeakUpgradeBinding
import cam.android.hp.ab.app.upgrade.api.IAppUpgradeRouter
import cam.android.hp.processor.router.HPRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.PushRoutes
import java.io.File

/** J71: "upgrade now" on the offered upgrade downloads the APK in the background and hands it to the installer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class ApkDownloadTest {

    @Test
    fun upgradeNowDownloadsTheApkAndOpensTheInstaller() {
        // what the system does at process start (Robolectric leaves it to the test): the app's process takes its
        // package's name, as WorkManager checks before it runs work here, and the app's start-up provider runs
        RuntimeEnvironment.getApplication().run { applicationInfo.processName = packageName }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "cam.android.hp.ab.androidx-startup")
        server.seed().getAsJsonObject("version").addProperty("versionName", "1.1.9")
        val main = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        HPRouter.service(IAppUpgradeRouter::class.java).showUpgradeDialog() // Settings: check for updates
        assertTrue(server.requests().toString(), idleUntil { ShadowDialog.getLatestDialog() is ApkWeakUpgradeDialog })
        val dialog = ShadowDialog.getLatestDialog() as ApkWeakUpgradeDialog
        dialog.getBinding<AppUpgradeDialogWeakUpgradeBinding>().tvUpgradeNow.performClick()

        var installer: Intent? = null
        assertTrue(idleUntil {
            installer = generateSequence { shadowOf(main.application).nextStartedActivity }
                .firstOrNull { it.type == "application/vnd.android.package-archive" }
            installer != null
        })
        assertEquals("cam.android.hp.ab.provider", installer!!.data!!.authority)
        assertEquals(PushRoutes.APK, File(main.cacheDir, "downloaded_apk.apk").readText())
    }
}
