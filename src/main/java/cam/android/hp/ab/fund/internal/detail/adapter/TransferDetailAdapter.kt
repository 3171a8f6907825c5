/*
 * Fills one row per balance record. Live-gift records get a larger icon with no tinted background,
 * a hidden type label, and their title in the name slot. Other records show the type label and the
 * sub-type name. Tapping the copy area copies the order id, and tapping the row opens
 * FundDetailDialog for that record.
 */
package cam.android.hp.ab.fund.internal.detail.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import cam.android.hp.ab.common.utils.ClipboardUtils
import cam.android.hp.ab.fund.internal.R
import cam.android.hp.ab.fund.internal.detail.dialog.FundDetailDialog
import cam.android.hp.ab.fund.internal.source.model.BalanceRecord
import cam.android.hp.language.LanguageHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TransferDetailAdapter : BaseQuickAdapter<BalanceRecord, BaseViewHolder>(R.layout.item_transfer_detail) {

    override fun convert(
        holder: BaseViewHolder,
        item: BalanceRecord
    ) {
        val mView = holder.getView<View>(R.id.cl_root)
        // Icon sizes are 60 dp and 32 dp converted to pixels with the screen density. For example,
        // at density 2.0 that gives 120 px for live gifts and 64 px for other records.
        val paddingBigger = (60 * mView.resources.displayMetrics.density).toInt()
        val paddingPixel = (32 * mView.resources.displayMetrics.density).toInt()
        holder.getView<LinearLayout>(R.id.ll_icon).apply {
            if (item.transactionEnum.isLiveGift) {
                // Resource id 0 removes the background, so live-gift icons sit on no tinted frame.
                setBackgroundResource(0)
            } else {
                setBackgroundResource(cam.android.hp.ab.common.R.drawable.shape_f3fccc_273000_r6)
            }
        }
        holder.getView<ImageView>(R.id.iv_icon).setImageResource(item.transactionEnum.iconImageResource)
        // Width and height come from the same flag, which keeps the icon square and resets the
        // size of a recycled row that held the other kind of record.
        holder.getView<View>(R.id.iv_icon).let { iv ->
            iv.updateLayoutParams {
                width = if (item.transactionEnum.isLiveGift) paddingBigger else paddingPixel
                height = if (item.transactionEnum.isLiveGift) paddingBigger else paddingPixel
            }
        }
        holder.getView<TextView>(R.id.tv_type).text = item.transactionEnum.title
        holder.getView<View>(R.id.tv_type).visibility = if (item.transactionEnum.isLiveGift) View.GONE else View.VISIBLE
        holder.getView<TextView>(R.id.tv_payment_name).text = if (item.transactionEnum.isLiveGift) item.transactionEnum.title else item.subTypeName
        holder.getView<TextView>(R.id.tv_time).text = item.formatTime()
        holder.getView<TextView>(R.id.tv_order_id).text = item.orderId
        holder.getView<TextView>(R.id.tv_amount).text = item.fundAmt()

        val state = holder.getView<TextView>(R.id.tv_status)
        state.text = item.fundStatus()
        // statusColor is a color resource id, resolved against the row's context before it is
        // applied.
        state.setTextColor(ContextCompat.getColor(mView.context,  item.statusColor))

        holder.getView<View>(R.id.ll_copy).setOnClickListener {
            ClipboardUtils.copyToClipboard(item.orderId, LanguageHelper.getText("copy_success"))
        }

        mView.setOnClickListener {
            // Each tap builds a dialog from this row's record through launch and shows it.
            if (FundDetailDialog.launch(item).isShowing) return@setOnClickListener
            FundDetailDialog.launch(item).show()
        }
    }
}
