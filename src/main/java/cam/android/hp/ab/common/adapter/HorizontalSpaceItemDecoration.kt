/*
 * Sizes horizontal items so they fill the parent's inner width after the gaps, with maxItemCount
 * capping how many items share that width. A fixed-width first item is optional, and the other
 * items split what remains.
 */
package cam.android.hp.ab.common.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.min

class HorizontalSpaceItemDecoration(
    private val space: Int,
    private val backWidth: Int? = null,  //首个卡片的宽度
    private val maxItemCount: Int? = null,  //参与宽度计算的最大item数量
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
        val itemCount = maxItemCount?.let { min(it, adapterItemCount) } ?: adapterItemCount
        val parentWidth = parent.width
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

        if (backWidth != null) {
            val itemWidth =
                (parentWidth - (parent.paddingLeft + parent.paddingRight) - space * (itemCount + 1) - backWidth) / (itemCount - 1).coerceAtLeast(1)
            view.layoutParams.width = if (childAdapterPosition == 0) backWidth else itemWidth
        } else {
            // Without backWidth, the same numbers give (1080-80)/3=333 for each of the 3 items.
            val itemWidth =
                (parentWidth - (parent.paddingLeft + parent.paddingRight) - space * (itemCount + 1)) / itemCount
            view.layoutParams.width = itemWidth
        }

    }
}
