package cam.android.hp.ab.push

import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.AppScreens.tap
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.common.MMKVManager
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.dialog.ListModeGuideDialog
import cam.android.hp.ab.common.dialog.SportListMode
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.sports.events.SportsScreens.playTab
import cam.android.hp.ab.sports.events.SportsScreens.row
import cam.android.hp.ab.sports.events.SportsScreens.sports
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import cam.android.hp.ab.sports.events.internal.R as E

/**
 * J73: the sports tab offers the list-mode guide once; the mode picked there is kept; the font-size guide follows
 * and closes with its button; the list-mode guide never shows again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuideDialogTest {

    /** Each test starts as a new user: the guide's flag that an earlier test of this JVM stored is dropped. */
    @Before
    fun newUser() = MMKVManager.commonStorage.put("key_list_mode_guide_showed", false)

    @Test
    fun theSportsTabOffersTheListModeGuideOnceAndKeepsTheChosenMode() {
        val main = AppScreens.start()
        main.tab(2)
        assertTrue(idleUntil { ShadowDialog.getShownDialogs().any { it is ListModeGuideDialog && it.isShowing } })
        val guide = ShadowDialog.getShownDialogs().single { it is ListModeGuideDialog }
        guide.findViewById<android.view.View>(R.id.tv_pro).performClick()
        AppScreens.idle()
        assertFalse(guide.isShowing)
        assertEquals(SportListMode.PROFESSION, SportSettingCache.getListMode())
        val content = main.findViewById<android.view.ViewGroup>(android.R.id.content)
        val hint = content.findViewById<android.widget.TextView>(R.id.text_title)
        main.screenshot("font-size-guide")
        assertEquals("点击切换字体大小", hint.text.toString())
        content.tap(R.id.tv_confirm)
        assertEquals(null, content.findViewById<android.view.View>(R.id.text_title))

        // the next time the sports list resumes nothing is offered
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        main.tab(0)
        main.tab(2)
        idleUntil(500) { false }
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is ListModeGuideDialog })
    }

    /** J73: Newbie picked in the guide shows the football rows, live and today, in the Newbie layout. */
    @Test
    fun theGuidesNewbieChoiceShowsTheFootballRows() {
        val main = AppScreens.start()
        main.tab(2)
        assertTrue(idleUntil { ShadowDialog.getShownDialogs().any { it is ListModeGuideDialog && it.isShowing } })
        ShadowDialog.getShownDialogs().single { it is ListModeGuideDialog }.findViewById<android.view.View>(R.id.tv_newbie).performClick()
        AppScreens.idle()
        assertEquals(SportListMode.NEWBIE, SportSettingCache.getListMode())
        val sports = main.sports
        assertTrue(sports.row("Arsenal").findViewById<android.view.View>(E.id.tvNM1).isShown)
        main.screenshot("sports-newbie-live")
        sports.playTab("今日")
        assertTrue(sports.row("Liverpool").findViewById<android.view.View>(E.id.tvNM1).isShown)
        main.screenshot("sports-newbie-today")
    }
}
