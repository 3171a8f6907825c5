package cam.android.hp.ab.sports.detail

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.sports.detail.internal.sports.SportDetailV2Activity
import cam.android.hp.ab.StandInApplication.Companion.idleUntil

/** Every [type] view below [root]. */
fun <T : View> viewsBelow(root: View, type: Class<T>): List<T> =
    (if (root is ViewGroup) (0 until root.childCount).flatMap { viewsBelow(root.getChildAt(it), type) } else emptyList()) +
        listOfNotNull(root.takeIf { type.isInstance(it) }?.let(type::cast))

/**
 * The row of the innermost shown list that shows [text], waiting for it. A list still 0 px high is laid out
 * at the window's size first, so its rows exist as the adapter binds them.
 */
fun rowWithText(activity: Activity, text: String): View {
    var row: View? = null
    idleUntil {
        for (list in viewsBelow(activity.window.decorView, RecyclerView::class.java)) {
            if (!list.isShown || (list.adapter?.itemCount ?: 0) == 0) continue
            if (list.height == 0) {
                list.measure(View.MeasureSpec.makeMeasureSpec(activity.window.decorView.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(activity.window.decorView.height, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, list.measuredWidth, list.measuredHeight)
            }
            for (i in 0 until list.childCount) {
                if (row == null && AppScreens.viewWithText(list.getChildAt(i), text) != null) row = list.getChildAt(i)
            }
        }
        row != null
    }
    return checkNotNull(row) { "no row shows $text: ${AppScreens.texts(activity.window.decorView)}" }
}

/** From the app's start, logged in through the login screen: the sports tab's row of [team] tapped opens its match. */
fun openMatchLoggedIn(team: String): SportDetailV2Activity {
    val main = AppScreens.loggedIn()
    main.tab(2)
    rowWithText(main, team).performClick()
    return AppScreens.next(SportDetailV2Activity::class.java)
}
