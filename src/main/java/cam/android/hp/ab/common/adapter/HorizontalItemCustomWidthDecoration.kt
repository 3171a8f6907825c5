/*
 * Item decoration that forces card widths and spreads the leftover parent width as equal margins,
 * so a horizontal row of cards sits centred. The first card may get its own width, and the rest
 * use othersWidth.
 */
package cam.android.hp.ab.common.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * item水平居中，等距间隔
 * 支持指定首个item宽度
 */

class HorizontalItemCustomWidthDecoration(
    private val backWidth: Int? = null,  //首个卡片的宽度
    private val othersWidth: Int, //其他卡片的宽度
    private val othersMaxItemCount: Float? = null,  //卡片最大数量，默认按实际数量计算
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
        //先计算居中偏移量
        var itemCount =
            othersMaxItemCount ?: adapterItemCount.toFloat()  //无指定时按实际数量计算
        if (backWidth != null) { //有指定首个卡片宽度时，计数+1
            itemCount++
        }
        val parentWidth = parent.width
        val childrenMaxWidth =
            backWidth?.plus(othersWidth * (itemCount - 1)) ?: othersWidth * itemCount
        // Example: parent 1000, backWidth 300, othersWidth 200 and 3 adapter items give itemCount
        // 4, children 300+200*3=900 and spaceWidth 100/5/2=10, so inner edges get 10 each (a gap
        // of 20) and the outer edges get 20.
        var spaceWidth = ((parentWidth - childrenMaxWidth) / (itemCount + 1) / 2).toInt()
        //装饰子view，首尾左右偏移
        outRect.left = spaceWidth
        outRect.right = spaceWidth
        if (childAdapterPosition == 0) {
            //第一个
            outRect.left = 2 * spaceWidth
        }
        if (childAdapterPosition == adapterItemCount - 1) {
            //最后一个
            outRect.right = 2 * spaceWidth
        }

        //调整子view宽度
        val layoutParams = view.layoutParams
        // Setting layoutParams here sizes the card from the decoration instead of from its XML
        // width.
        layoutParams.width =
            if (childAdapterPosition == 0 && backWidth != null) {
                //第一个且有指定首个卡片宽度
                backWidth
            } else {
                othersWidth
            }
    }

}
