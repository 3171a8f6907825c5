package cam.android.hp.ab.push

import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.tab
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
import org.robolectric.shadows.ShadowDialog

/** J73: the sports tab offers the list-mode guide once; the mode picked there is kept; it never shows again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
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

        // the next time the sports list resumes nothing is offered
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        main.tab(0)
        main.tab(2)
        idleUntil(500) { false }
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is ListModeGuideDialog })
    }
}
