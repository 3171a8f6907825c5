/*
 * Adds horizontal gaps between RecyclerView items: each item gets the given left and right
 * offsets, except that the first item loses its left gap and the last loses its right gap.
 */
package cam.android.hp.ab.common.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpaceLRItemDecoration(private val left: Int = 0, private val right: Int = 0) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = left
        outRect.right = right
        //第一项不需要左间距
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = 0
        }

        //最后一项不需要右间距
        val i = (parent.adapter?.itemCount ?: 0) - 1
        // If there is no adapter, i is -1, and that only matches a view that has no adapter
        // position.
        if (parent.getChildAdapterPosition(view) == i) {
            outRect.right = 0
        }
    }
}
