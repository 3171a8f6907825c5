package cam.android.hp.ab.app.upgrade

import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.app.upgrade.api.IAppUpgradeRouter
import cam.android.hp.ab.app.upgrade.internal.ApkWeakUpgradeDialog
import cam.android.hp.ab.app.upgrade.internal.databinding.AppUpgradeDialogWeakUpgradeBinding
import cam.android.hp.ab.user.MineScreens
import cam.android.hp.ab.user.MineScreens.shownOrNull
import cam.android.hp.ab.user.MineScreens.tapShown
import cam.android.hp.ab.user.internal.settings.ProfileSettingsActivity
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import cam.android.hp.ab.user.internal.R as U

/** J09: the upgrade offer behind the version row of the settings that the mine tab opens, and the version rule behind it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class AppUpgradeTest {

    @Test
    fun settingsOfferTheNewVersionWhichLaterPutsOffForTheDay() {
        val version = server.seed().getAsJsonObject("version")
        version.addProperty("versionName", "1.1.9")
        // The reset must run even if a step below fails, or every later test in the JVM would be
        // offered 1.1.9.
        try {
            MineScreens.mine().tapShown(U.id.iv_profile_setting)
            val settings = AppScreens.next(ProfileSettingsActivity::class.java)
            // The red dot only appears once the version check has answered with a newer version,
            // so the row is tapped only after that.
            MineScreens.until("red dot") { settings.shownOrNull(U.id.iv_version_red_dot) != null }
            settings.tapShown(U.id.tv_app_version)
            assertTrue(server.requests().toString(), idleUntil { ShadowDialog.getLatestDialog() is ApkWeakUpgradeDialog })
        } finally {
            // Restored before the dialog checks, since the dialog is already showing and needs no
            // more backend answers.
            version.addProperty("versionName", "1.1.8")
        }
        val dialog = ShadowDialog.getLatestDialog() as ApkWeakUpgradeDialog
        dialog.window!!.decorView.screenshot("upgrade-offer")
        val binding = dialog.getBinding<AppUpgradeDialogWeakUpgradeBinding>()
        // The title is the language pack's title text, a space, then the offered version, for
        // example "<title> 1.1.9".
        assertEquals("${LanguageHelper.getText("app_update_title")} 1.1.9", binding.tvUpgradeTitle.text.toString())
        assertEquals(LanguageHelper.getText("app_update_button_cancel"), binding.tvUpgradeLater.text.toString())
        assertTrue("Current version" in AppScreens.texts(dialog.window!!.decorView))
        binding.tvUpgradeLater.performClick()
        AppScreens.idle()
        assertFalse(dialog.isShowing)
        // Tapping later must record today's showing, so the offer is put off until the next day.
        assertTrue(ApkWeakUpgradeDialog.currentDayShowDialog())
    }

    /** What the backend's version check makes of the installed 1.1.8 when it offers [offered]. */
    private fun hasNewVersion(offered: String): Boolean? {
        val version = server.seed().getAsJsonObject("version")
        // Kept as the JSON element itself, so the finally block puts back exactly what was there
        // rather than a string copy.
        val saved = version.get("versionName")
        version.addProperty("versionName", offered)
        var answer: Boolean? = null
        try {
            // The callback may arrive after a request on another thread, so the main looper is run
            // until it sets answer; on timeout answer stays null and the caller's assertEquals
            // fails.
            HPRouter.service(IAppUpgradeRouter::class.java).checkHasNewVersion { answer = it }
            idleUntil { answer != null }
        } finally {
            version.add("versionName", saved)
        }
        return answer
    }

    /** Only a newer version is offered, compared by number, not by text (1.1.10 is newer than 1.1.8, 1.0.9 is not). */
    @Test
    fun onlyANewerVersionByNumberIsOffered() {
        // Equal to the installed 1.1.8 gives false, a higher last part gives true.
        assertEquals(true, hasNewVersion("1.1.9"))
        assertEquals(false, hasNewVersion("1.1.8"))
        // Compared part by part, 10 is greater than 8, so true, although as text "1.1.10" sorts
        // before "1.1.8".
        assertEquals(true, hasNewVersion("1.1.10"))
        // The second part 0 is less than 1, so false even though the last part 9 is greater than
        // 8.
        assertEquals(false, hasNewVersion("1.0.9"))
    }
}
