/*
 * Lists amount strings as whole-number balances and lets the user select one, which is drawn bold
 * and selected. A row shows the recommend marker when its string is in the list given to
 * setMarkedAmount. The selected index lives in a LiveData with no initial value, so nothing is
 * selected at first. A tap stores the row's position and redraws every row.
 */
package cam.android.hp.ab.fund.internal.recharge.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import cam.android.hp.ab.common.extension.setFakeBold
import cam.android.hp.ab.common.utils.formatBalance
import cam.android.hp.ab.fund.internal.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecommendBalanceAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_balance_list) {

    val selectPositionLiveData = MutableLiveData<Int>()
    private var markedAmount: MutableList<String>? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        val position = holder.layoutPosition
        holder.getView<TextView>(R.id.tvAmount).text = item.toDouble().formatBalance(0)

        holder.getView<TextView>(R.id.tvAmount).setFakeBold(
            selectPositionLiveData.value.let {
                it != null && it == position
            }
        )
        holder.getView<TextView>(R.id.tvAmount).isSelected = selectPositionLiveData.value.let {
            it != null && it == position
        }

        // Matching is exact string equality, so a marked "100" does not match an item "100.0".
        holder.getView<View>(R.id.ivRecommend).visibility =
            if (markedAmount?.contains(item) == true) View.VISIBLE else View.GONE

        holder.getView<ConstraintLayout>(R.id.root).setOnClickListener {
            val selectPosition = selectPositionLiveData.value
            if (selectPosition == null || selectPosition != position) {
                selectPositionLiveData.value = position
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Does not redraw, so the marker changes only on rows bound after this call.
     */
    fun setMarkedAmount(list: MutableList<String>?) {
        markedAmount = list
    }
}
