/*
 * Adds vertical gaps between RecyclerView items: each item gets the given top and bottom offsets,
 * except that the first item loses its top gap and the last loses its bottom gap.
 */
package cam.android.hp.ab.common.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val top: Int = 0, private val bottom: Int = 0) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        outRect.top = top
        outRect.bottom = bottom

        //第一项不需要上间距
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = 0
        }

        //最后一项不需要下间距
        val i = (parent.adapter?.itemCount ?: 0) - 1
        // With no adapter or no items, i is -1, the same value getChildAdapterPosition returns for
        // a view with no adapter position.
        if (parent.getChildAdapterPosition(view) == i) {
            outRect.bottom = 0
        }
    }
}
