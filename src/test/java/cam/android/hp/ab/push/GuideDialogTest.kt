package cam.android.hp.ab.push

import androidx.fragment.app.FragmentActivity
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.dialog.ListModeGuideDialog
import cam.android.hp.ab.common.dialog.ListModeGuideDialogManager
import cam.android.hp.ab.common.dialog.SportListMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J73: the list-mode guide (queued by the sports list on resume) is shown through the dialog queue once, then never again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class GuideDialogTest {

    @Test
    fun theListModeGuideShowsOnceAndReportsTheChosenMode() {
        Robolectric.buildActivity(FragmentActivity::class.java).setup().visible()
        var chosen: SportListMode? = null
        ListModeGuideDialogManager().showListModeGuideDialog({ chosen = it })
        assertTrue(idleUntil { ShadowDialog.getLatestDialog() is ListModeGuideDialog })
        val guide = ShadowDialog.getLatestDialog()
        guide.findViewById<android.view.View>(R.id.tv_pro).performClick()
        assertEquals(SportListMode.PROFESSION, chosen)
        assertFalse(guide.isShowing)

        // the next time the sports list resumes (a new manager reads the stored flag) nothing is queued
        ListModeGuideDialogManager().showListModeGuideDialog({ chosen = null })
        idleUntil(500) { false }
        assertTrue(ShadowDialog.getLatestDialog() === guide)
    }
}
