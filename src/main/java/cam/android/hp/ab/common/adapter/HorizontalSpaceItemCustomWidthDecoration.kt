/*
 * Spaces horizontal items evenly and can override their widths: the first item takes backWidth
 * when it is given, the rest take othersWidth when it is given, and otherwise widths stay as laid
 * out.
 */
package cam.android.hp.ab.common.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpaceItemCustomWidthDecoration(
    private val space: Int,
    //没指定时，都是原size
    private val backWidth: Int? = null,
    private val othersWidth: Int? = null,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val childAdapterPosition: Int = parent.getChildAdapterPosition(view)
        val adapterItemCount = parent.adapter?.itemCount ?: 0
        // Each inner edge gets space/2, so neighbours end up space apart; with space 20 that is
        // 10+10, while the outer edges get 20, and integer halving drops an odd remainder.
        outRect.left = space / 2
        outRect.right = space / 2
        if (childAdapterPosition == 0) {
            //第一个
            outRect.left *= 2
        }
        if (childAdapterPosition == adapterItemCount - 1) {
            //最后一个
            outRect.right *= 2
        }
        if (childAdapterPosition == 0 && backWidth != null) {
            view.layoutParams.width = backWidth
        } else {
            othersWidth?.let {
                view.layoutParams.width = it
            }
        }

    }
}
