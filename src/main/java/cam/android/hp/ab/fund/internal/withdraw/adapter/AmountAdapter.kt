/*
 * Shows a list of BigDecimal amounts as single-choice items, keeping the chosen row's position in
 * selectPositionLiveData; tapping an unselected row reports its position, stores it and redraws
 * every row so only that row looks bold and selected.
 */
package cam.android.hp.ab.fund.internal.withdraw.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import cam.android.hp.ab.common.utils.formatBalance
import cam.android.hp.ab.fund.internal.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.math.BigDecimal

class AmountAdapter(
    val onItemClick: (position: Int) -> Unit
) : BaseQuickAdapter<BigDecimal, BaseViewHolder>(R.layout.item_amount) {

    val selectPositionLiveData = MutableLiveData<Int>()

    override fun convert(holder: BaseViewHolder, item: BigDecimal) {
        val flRoot = holder.getView<View>(R.id.fl_root)
        val itemPosition = holder.layoutPosition
        // No row counts as selected until a position is stored; a row is selected only when that
        // position equals this holder's layout position.
        val selected = selectPositionLiveData.value != null && selectPositionLiveData.value == itemPosition
        holder.getView<TextView>(R.id.tv).text = item.toDouble().formatBalance(0)
        holder.getView<TextView>(R.id.tv).typeface = Typeface.defaultFromStyle(if (selected) {
            Typeface.BOLD
        } else {
            Typeface.NORMAL
        })
        flRoot.isSelected = selected

        holder.getView<View>(R.id.fl_root).setOnClickListener {
            val lastSelectPosition = selectPositionLiveData.value
            // Tapping the row that is already selected does nothing; otherwise the callback runs
            // before the new position is stored.
            if (lastSelectPosition == null || lastSelectPosition != itemPosition) {
                onItemClick(itemPosition)
                selectPositionLiveData.value = itemPosition
                // A full refresh rebinds every row, so the previous row loses its bold style.
                notifyDataSetChanged()
            }
        }
    }
}
