/*
 * Reserves room for a divider after each list item except the last, then paints it there: below
 * each child in a vertical list, or to its right in a horizontal one. getItemOffsets and onDraw
 * use the same skip rule, so a divider is drawn only into space that was reserved. Both read
 * thickness, which is the current drawable's intrinsic size along the orientation. If that size is
 * not positive, about one dp in px is used instead. setDrawable swaps the drawable for later
 * layouts and draws.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.common.R

/**
 * A divider between the items of a list, drawn with the given drawable (its intrinsic size is
 * the divider's thickness). Unlike DividerItemDecoration, no divider follows the last item.
 */
class CustomDividerItemDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {
    private var divider: Drawable = ColorDrawable(ContextCompat.getColor(context, R.color.color_1A000000_1AFFFFFF))
    /**
     * Density is truncated to an int with a floor of 1: 2.75 gives 2 and 0.75 gives 1. A
     * ColorDrawable, whose intrinsic size is -1, still gets a visible line.
     */
    private val defaultThickness = context.resources.displayMetrics.density.toInt().coerceAtLeast(1)

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    private val thickness: Int
        get() {
            val size = if (orientation == LinearLayoutManager.VERTICAL) divider.intrinsicHeight else divider.intrinsicWidth
            return if (size > 0) size else defaultThickness
        }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // With 5 items last is 4, so positions 0 to 3 get an offset. An empty or absent adapter
        // makes last -1, which skips every view, and a NO_POSITION view gets no space.
        if (position == RecyclerView.NO_POSITION || position >= last) return
        if (orientation == LinearLayoutManager.VERTICAL) outRect.bottom = thickness else outRect.right = thickness
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Same rule as getItemOffsets, so nothing is painted over a neighbouring item.
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            if (orientation == LinearLayoutManager.VERTICAL) {
                val top = child.bottom
                // Spans the parent's width inside its padding and starts at the child's bottom
                // edge, filling the offset reserved above.
                divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + thickness)
            } else {
                val left = child.right
                divider.setBounds(left, parent.paddingTop, left + thickness, parent.height - parent.paddingBottom)
            }
            divider.draw(c)
        }
    }
}
