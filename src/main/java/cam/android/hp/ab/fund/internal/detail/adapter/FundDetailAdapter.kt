/*
 * Binds each string to a row and tracks a single selected row. The tapped position is stored in a
 * LiveData, and every bind marks a row selected only when its position equals that value, so no
 * row is selected before the first tap.
 */
package cam.android.hp.ab.fund.internal.detail.adapter

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import cam.android.hp.ab.fund.internal.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundDetailAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.fund_item_detail) {

    private val selectedPosition = MutableLiveData<Int>()

    val selectPositionLiveData = selectedPosition

    override fun convert(holder: BaseViewHolder, item: String) {

        val v = holder.getView<View>(R.id.status_view_layout)
        val pos = holder.layoutPosition

        holder.getView<TextView>(R.id.tvText).text = item

        v.isSelected = selectedPosition.value == pos

        // A tap stores this row's position and redraws the whole list, so the row selected before
        // loses its selected state on rebind.
        v.setOnClickListener {
            selectedPosition.value = pos
            notifyDataSetChanged()
        }
    }
}
