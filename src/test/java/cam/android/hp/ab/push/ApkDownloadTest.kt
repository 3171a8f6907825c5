package cam.android.hp.ab.push

import android.content.Intent
import androidx.startup.InitializationProvider
import cam.android.hp.ab.AppScreens.next
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.app.upgrade.internal.ApkWeakUpgradeDialog
import cam.android.hp.ab.app.upgrade.internal.databinding.AppUpgradeDialogWeakUpgradeBinding
import cam.android.hp.ab.user.MineScreens
import cam.android.hp.ab.user.MineScreens.shownOrNull
import cam.android.hp.ab.user.MineScreens.tapShown
import cam.android.hp.ab.user.MineScreens.until
import cam.android.hp.ab.user.internal.settings.ProfileSettingsActivity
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
import cam.android.hp.ab.user.internal.R as U

/** J71: in settings, the version row offers a newer version; "upgrade now" downloads the APK in the background and hands it to the installer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class ApkDownloadTest {

    @Test
    fun upgradeNowFromSettingsDownloadsTheApkAndOpensTheInstaller() {
        // what the system does at process start (Robolectric leaves it to the test): the app's process takes its
        // package's name, as WorkManager checks before it runs work here, and the app's start-up provider runs
        RuntimeEnvironment.getApplication().run { applicationInfo.processName = packageName }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "cam.android.hp.ab.androidx-startup")
        val main = MineScreens.mine()
        server.seed().getAsJsonObject("version").addProperty("versionName", "1.1.9") // a newer version comes out
        main.tapShown(U.id.iv_profile_setting)
        val settings = next(ProfileSettingsActivity::class.java)
        until("new version") { settings.shownOrNull(U.id.iv_version_red_dot) != null }
        settings.tapShown(U.id.tv_app_version)
        until("upgrade offered") { ShadowDialog.getLatestDialog() is ApkWeakUpgradeDialog && ShadowDialog.getLatestDialog().isShowing }
        val dialog = ShadowDialog.getLatestDialog() as ApkWeakUpgradeDialog
        dialog.getBinding<AppUpgradeDialogWeakUpgradeBinding>().tvUpgradeNow.performClick()

        var installer: Intent? = null
        assertTrue(idleUntil {
            installer = generateSequence { shadowOf(settings.application).nextStartedActivity }
                .firstOrNull { it.type == "application/vnd.android.package-archive" }
            installer != null
        })
        assertEquals("cam.android.hp.ab.provider", installer!!.data!!.authority)
        assertEquals(PushRoutes.APK, File(settings.cacheDir, "downloaded_apk.apk").readText())
    }
}
