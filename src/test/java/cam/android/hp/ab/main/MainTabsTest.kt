/*
 * Logs in through AppScreens, then waits for the NotificationDialog that the login brings up,
 * screenshots it once its "Notice" text is drawn, and closes it with its close view before
 * touching the main screen. Then it taps each bottom tab in turn, checking that the pager follows
 * the tab and that only the chosen tab's lavIcon is shown.
 */
package cam.android.hp.ab.main

import android.view.View
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.binding
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.R
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.user.internal.NotificationDialog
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

/** J10: a user logs in, closes the notices that the login brings up, and goes through the five bottom tabs of the main screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class MainTabsTest {

    @Test
    fun eachTabShowsItsPage() {
        val main = AppScreens.logIn(AppScreens.start())
        // The dialog comes up some time after the login returns, so the test idles until it is
        // both among the shown dialogs and still showing.
        assertTrue(idleUntil { ShadowDialog.getShownDialogs().any { it is NotificationDialog && it.isShowing } })
        val notices = ShadowDialog.getShownDialogs().first { it is NotificationDialog }
        val sheet = notices.window!!.decorView
        // The dialog can show before its text is drawn, so the screenshot waits for "Notice".
        assertTrue(idleUntil { "Notice" in texts(sheet) })
        sheet.screenshot("login-notices")
        sheet.findViewById<View>(U.id.ivNotificationClose).performClick()
        AppScreens.idle()
        // Closing must really dismiss the dialog, or it would sit over the tabs tapped below.
        assertFalse(notices.isShowing)

        for (i in 0..4) {
            main.tab(i)
            assertEquals(i, main.binding.viewPager.currentItem)
            // the chosen tab plays its animation, the others show their still icon
            val playing = (0..4).map { main.binding.tabLayout.getTabAt(it)!!.customView!!.findViewById<View>(R.id.lavIcon).isShown }
            // The expected list is true only at the chosen index: for i = 2 it is [false, false,
            // true, false, false].
            assertEquals((0..4).map { it == i }, playing)
            main.screenshot("main-tab-$i")
        }
    }
}
