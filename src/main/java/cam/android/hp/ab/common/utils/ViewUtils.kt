/*
 * Kotlin extensions for visibility, colour lookup, margins and height, plus JVM-named top-level
 * forms for Java callers. isVisible and visibleOrGone behave the same way.
 */
package cam.android.hp.ab.common.utils

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

/** Shown when visible is true, otherwise gone. */
fun View.isVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

/** Only views whose layout params carry margins are changed. */
fun View.setTopMargin(margin: Int) {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.topMargin = margin
    // Reassigning layoutParams makes the view request a new layout; changing the field alone would
    // not.
    layoutParams = lp
}

fun View.setBottomMargin(margin: Int) {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.bottomMargin = margin
    layoutParams = lp
}

fun View.setHeight(height: Int) {
    // A view without params gets MATCH_PARENT width, and the height is set in either case.
    val lp = layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
    lp.height = height
    layoutParams = lp
}

/** The function forms of View.visible and View.gone. */
@JvmName("visibleView")
fun visible(view: View) = view.visible()

@JvmName("goneView")
fun gone(view: View) = view.gone()
