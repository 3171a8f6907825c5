package cam.android.hp.ab.sports.events

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.idle
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.common.widget.CustomClipPagerTitleView
import cam.android.hp.ab.main.MainActivity
import cam.android.hp.ab.sports.events.internal.sports.SportsFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.io.File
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

    fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Saves what [root] shows as target/screens/[name].png. */
    fun shot(root: View, name: String) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens/$name.png").apply { parentFile!!.mkdirs() }.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
