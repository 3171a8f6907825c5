package cam.android.hp.ab.push

import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.AppScreens.tap
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.dialog.ListModeGuideDialog
import cam.android.hp.ab.common.dialog.SportListMode
import cam.android.hp.ab.common.storage.SportSettingCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * J73: the sports tab offers the list-mode guide once; the mode picked there is kept; the font-size guide follows
 * and closes with its button; the list-mode guide never shows again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuideDialogTest {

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
}
