/*
 * Binds address tabs with single selection, holding the selected position in LiveData that callers
 * can observe. Tapping an unselected tab stores its position and redraws every item, so only the
 * matching label shows as selected.
 */
package cam.android.hp.ab.user.internal.info.adpater

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import cam.android.hp.ab.user.api.router.source.AddressEnum
import cam.android.hp.ab.user.internal.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WithdrawalAddressTabAdapter :
    BaseQuickAdapter<AddressEnum, BaseViewHolder>(R.layout.item_withdrawal_address_tab) {
    private val selectedPosition = MutableLiveData<Int>()

    val selectPositionLiveData: MutableLiveData<Int>
        get() = selectedPosition

    override fun convert(holder: BaseViewHolder, item: AddressEnum) {
        val itemView = holder.itemView
        val adapterPosition = holder.layoutPosition
        holder.getView<TextView>(R.id.tv_tab_label).text = item.toWithdrawalTabString()
        holder.getView<TextView>(R.id.tv_tab_label).isSelected =
            selectedPosition.value != null && selectedPosition.value == adapterPosition
        itemView.setOnClickListener {
            val lastSelectedPosition = selectedPosition.value
            // Tapping the tab that is already selected changes nothing and triggers no redraw.
            if (lastSelectedPosition == null || lastSelectedPosition != adapterPosition) {
                selectedPosition.value = adapterPosition
                notifyDataSetChanged()
            }
        }
    }

    /**
     * This sets the value without notifying the adapter, so items already bound keep their old
     * state until they are bound again.
     */
    fun setDefSelectedPosition(pos: Int) {
        selectedPosition.value = pos
    }
}
