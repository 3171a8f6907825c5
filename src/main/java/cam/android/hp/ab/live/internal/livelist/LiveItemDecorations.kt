/*
 * Spacing rules for the live list's recycler views. One is a horizontal row with edge gaps at both
 * ends. The other is a two-column grid, which two item decoration classes reuse unchanged.
 */
package cam.android.hp.ab.live.internal.livelist

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 即将直播（横向）：首项左侧 edge，其余项左侧 spacing，末项右侧 edge。
 */
internal class LivingSoonItemDecoration(private val edge: Int, private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Example with 3 items, edge 16 and spacing 8: position 0 gets left 16, positions 1 and 2
        // get left 8, and only position 2 gets right 16.
        outRect.left = if (position == 0) edge else spacing
        outRect.right = if (position == count - 1) edge else 0
    }
}

/**
 * 两列网格：外侧 edge，两列之间 columnSpacing（各占一半），行间 rowSpacing。
 */
internal open class GridSpacingDecoration(
    private val edge: Int,
    private val columnSpacing: Int,
    private val rowSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position % 2 == 0) {
            outRect.left = edge
            // Even positions form the left column. Halving with integer division drops any
            // remainder, so columnSpacing 9 gives 4 on each side and a gap of 8.
            outRect.right = columnSpacing / 2
        } else {
            outRect.left = columnSpacing / 2
            outRect.right = edge
        }
        outRect.bottom = rowSpacing
    }
}

/** 其他直播（两列网格） */
internal class OtherItemDecoration(edge: Int, columnSpacing: Int, rowSpacing: Int) :
    GridSpacingDecoration(edge, columnSpacing, rowSpacing)

/** 正在直播（两列网格） */
internal class LivingItemDecoration(edge: Int, columnSpacing: Int, rowSpacing: Int) :
    GridSpacingDecoration(edge, columnSpacing, rowSpacing)
