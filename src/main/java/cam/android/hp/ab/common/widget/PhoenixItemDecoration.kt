/*
 * Spaces the items of a grid-like list. Outer edges get the given paddings, and each inner edge
 * gets half of an interval, so two neighbours add up to the full gap. When dividerColor is
 * nonzero, onDraw reuses getItemOffsets to fill each item's spaced area with that colour.
 */
package cam.android.hp.ab.common.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 自定义列表分割线
 *
 * @param spanCount 每行显示的数量
 * @param left left内边距
 * @param top top内边距
 * @param right right内边距
 * @param bottom bottom内边距
 * @param horizontalInterval 水平间距，左右的总间距（不包含左右内边距）
 * @param verticalInterval 垂直间距，上下的总间距（不包含上下内边距）
 * @param dividerColor 分割线颜色 0不显示分割线
 */
class PhoenixItemDecoration(
    private var spanCount: Int,
    private var left: Int,
    private var top: Int,
    private var right: Int,
    private var bottom: Int,
    private var horizontalInterval: Int,
    private var verticalInterval: Int,
    private var dividerColor: Int = 0
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply {
        color = dividerColor
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    //为item设置边距
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val totalItemCount = parent.adapter?.itemCount ?: 0
        val position = parent.getChildAdapterPosition(view)
        // With zero columns the modulo below would divide by zero, so no offsets are set.
        if (spanCount == 0) {
            return
        }
        val currentColumn = position % spanCount
        val isFirstRow = position < spanCount
        val isLastRow = if (spanCount == 1) {
            position >= totalItemCount - spanCount
        } else {
            // The last row holds (total - 1) % spanCount + 1 items. With 10 items and 3 columns
            // that is 1, so only position 9 counts as the last row. With 9 items it is 3, covering
            // positions 6 to 8.
            position >= totalItemCount - ((totalItemCount - 1) % spanCount + 1)
        }

        val isFirstColumn = currentColumn == 0
        // With one column, column 0 is both first and last, so every item gets both the left and
        // the right padding.
        val isLastColumn = (currentColumn % spanCount) == (spanCount - 1)
        outRect.left = if (isFirstColumn) left else horizontalInterval / 2
        outRect.right = if (isLastColumn) right else horizontalInterval / 2
        outRect.top = if (isFirstRow) top else verticalInterval / 2
        outRect.bottom = if (isLastRow) bottom else verticalInterval / 2
    }

    /**
     * 绘制Item样式
     * 可做设置 分割线等操作
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (dividerColor == 0) {
            return
        }
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            val rect = Rect()
            // Offsets are recomputed for each child, so the filled rectangle covers the item, its
            // margins and its current spacing. Items are drawn on top of it afterwards.
            getItemOffsets(rect,view,parent,state)
            val left = view.left - layoutParams.leftMargin - rect.left
            val top = view.top - layoutParams.topMargin - rect.top
            val right = view.right + layoutParams.rightMargin + rect.right
            val bottom = view.bottom + layoutParams.bottomMargin + rect.bottom
            c.drawRect(left.toFloat(),top.toFloat(),right.toFloat(),bottom.toFloat(),paint)
        }
    }

}
