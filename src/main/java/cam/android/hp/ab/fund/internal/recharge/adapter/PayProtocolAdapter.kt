/*
 * Binds a list of protocol strings with single selection, keeping the chosen index in a LiveData.
 * The LiveData starts empty, so no row is selected until a tap. A tap stores that row's layout
 * position and redraws every row.
 */
package cam.android.hp.ab.fund.internal.recharge.adapter

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import cam.android.hp.ab.fund.internal.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PayProtocolAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_protocol) {

    val selectPositionLiveData = MutableLiveData<Int>()

    override fun convert(holder: BaseViewHolder, item: String) {
        val rootView = holder.getView<View>(R.id.fl_root)
        val position = holder.layoutPosition
        holder.getView<TextView>(R.id.tv).text = item

        selectPositionLiveData.value.let {
            rootView.isSelected = it != null && it == position
        }

        holder.getView<View>(R.id.fl_root).setOnClickListener {
            val selectPosition = selectPositionLiveData.value
            // Tapping the row that is already selected changes nothing, so a tap can never clear
            // the selection.
            if (selectPosition == null || selectPosition != position) {
                selectPositionLiveData.value = position
                notifyDataSetChanged()
            }
        }
    }
}
