/*
 * Lists payment methods with a name and logo and highlights the one at the stored position. The
 * LiveData starts at 0, so the first row is selected before any tap. convert sets each row's
 * selected state and background from that value. Taps and outside callers both go through
 * performSelectPosition.
 */
package cam.android.hp.ab.fund.internal.recharge.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import cam.android.hp.ab.common.binding.setImageUrl
import cam.android.hp.ab.fund.internal.R
import cam.android.hp.ab.fund.internal.source.model.PaymentInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PaymentInfoAdapter : BaseQuickAdapter<PaymentInfo, BaseViewHolder>(R.layout.item_paymentinfo_list) {

    val selectPositionLiveData = MutableLiveData<Int>(0)

    override fun convert(holder: BaseViewHolder, item: PaymentInfo) {
        val rootView = holder.getView<View>(R.id.status_view_layout)
        val position = holder.layoutPosition
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val ivLogo = holder.getView<ImageView>(R.id.iv_logo)
        tvName.text = item.paymentName
        ivLogo.setImageUrl(item.paymentLogo, null, null)
        selectPositionLiveData.value.let {
            rootView.isSelected = it != null && it == position
        }

        // Rows that do not match the stored position get the neutral rounded background, and the
        // matching row gets the stroked highlight.
        if (selectPositionLiveData.value == null || position != selectPositionLiveData.value) {
            rootView.setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_f7f9fb_2f313d_r16)
        } else {
            rootView.setBackgroundResource(R.drawable.shape_33c2f200_r16_stroke2_c2f200)
        }

        rootView.setOnClickListener { performSelectPosition(position) }
    }

    /**
     * Public so that callers can set the selection from code. With the value at 0, calling this
     * with 2 stores 2 and rebinds all rows. Calling it with 0 again does nothing.
     */
    fun performSelectPosition(position: Int) {
        val selectPosition = selectPositionLiveData.value
        if (selectPosition == null || selectPosition != position) {
            selectPositionLiveData.value = position
            notifyDataSetChanged()
        }
    }
}
