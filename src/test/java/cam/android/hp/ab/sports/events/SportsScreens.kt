package cam.android.hp.ab.sports.events

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.all
import cam.android.hp.ab.AppScreens.idle
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tap
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.common.widget.CustomClipPagerTitleView
import cam.android.hp.ab.main.MainActivity
import cam.android.hp.ab.sports.events.internal.databinding.ItemSportBinding
import cam.android.hp.ab.sports.events.internal.sports.SportsFragment
import cam.android.hp.sport.core.generic.SportVendor
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import cam.android.hp.ab.sports.events.internal.R as E

/** The sports tab as a user sees it: its play-type tabs, the shown list and its rows. */
object SportsScreens {

    val MainActivity.sports: View
        get() = supportFragmentManager.fragments.filterIsInstance<SportsFragment>().single().requireView()

    /** Taps the play-type tab titled [name] (滚球, 今日, 早盘, 串关, 冠军, 收藏). */
    fun View.playTab(name: String) {
        assertTrue("no tab $name", idleUntil { titles().any { it.text == name } })
        titles().first { it.text == name }.performClick()
        idle()
    }

    private fun View.titles(): List<CustomClipPagerTitleView> {
        val row = findViewById<MagicIndicator>(E.id.recyclerViewMenu).navigator?.titleContainer ?: return emptyList()
        return (0 until row.childCount).mapNotNull { row.getChildAt(it) as? CustomClipPagerTitleView }
    }

    /** The list on screen (the shown page of the shown play type). */
    fun View.list(id: Int = E.id.recyclerView): RecyclerView? = all(this).filterIsInstance<RecyclerView>().firstOrNull { it.id == id && it.isShown }

    /** Waits until the shown list holds a row showing [text]; returns that row. */
    fun View.row(text: String, id: Int = E.id.recyclerView): View {
        var found: View? = null
        idleUntil {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            found = list(id)?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { AppScreens.viewWithText(it, text) != null } }
            found != null
        }
        return checkNotNull(found) { "no row shows $text; the screen shows ${AppScreens.texts(this)}; the stand-in saw ${AppScreens.server.requests()}" }
    }

    /** The colour a placeholder [drawable] (a solid shape, or a state list of them) shows in its current state. */
    fun solid(drawable: Drawable?): Int? = (drawable?.current as? GradientDrawable)?.color?.defaultColor

    /**
     * Taps the sports tab's vendor and then [vendor] in the vendor dialog; [shot] names a screenshot of the dialog.
     * Returns the colour of each vendor's selected mark as the dialog showed it.
     */
    fun View.pickVendor(vendor: SportVendor, shot: String? = null): Map<SportVendor, Int?> {
        tap(E.id.ll_current_sport)
        val dialog = ShadowDialog.getLatestDialog()
        val rows = dialog.findViewById<RecyclerView>(E.id.rv_sports)
        assertTrue(idleUntil { rows.childCount == 3 })
        shot?.let { dialog.window!!.decorView.screenshot(it) }
        val bindings = (0 until 3).map { DataBindingUtil.getBinding<ItemSportBinding>(rows.getChildAt(it))!! }
        val marks = bindings.associate { it.sport!!.sportVendor to solid(it.ivSelected.drawable) }
        bindings.first { it.sport!!.sportVendor == vendor }.root.performClick()
        idle()
        return marks
    }
}
