/*
 * Binds one row of the compensation profit record list: date, bonus amount, a divider, and a
 * status label whose look is set by CompensateStatusBinder. The label becomes clickable only when
 * the binder returns true and the record status is 2. The click then goes to onClaimClick or
 * onClaimNotYetClick depending on claimableTime, and both callbacks default to doing nothing.
 */
package cam.android.hp.ab.promotion.internal.adapter

import android.view.View
import cam.android.hp.ab.common.adapter.BaseRecycleAdapter
import cam.android.hp.ab.common.adapter.PublicViewHolder
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.databinding.ItemCompensateRecordRowBinding
import cam.android.hp.ab.promotion.internal.source.model.CompensateProfitRecord
import cam.android.hp.ab.promotion.internal.util.CompensateStatusBinder

class CompensateRecordAdapter(
    /** 已到可领取时间时点击领取按钮的回调 */
    private val onClaimClick: (CompensateProfitRecord) -> Unit = {},
    /** 尚未到可领取时间时点击领取按钮的回调 */
    private val onClaimNotYetClick: (CompensateProfitRecord) -> Unit = {}
) : BaseRecycleAdapter<ItemCompensateRecordRowBinding, CompensateProfitRecord>(
    R.layout.item_compensate_record_row,
    { _, _, _ -> }
) {
    override fun convert(holder: PublicViewHolder<ItemCompensateRecordRowBinding>, item: CompensateProfitRecord) {
        val binding = holder.holderBinding ?: return

        // Dashes in the date become slashes; a null date shows empty text and a null bonus shows
        // "0.00".
        binding.tvDate.text = item.statisticDate?.replace("-", "/") ?: ""
        binding.tvBonus.text = item.bonusAmount?.toString() ?: "0.00"
        // The divider is hidden only when this is the first row and the list holds at most one
        // item.
        binding.divider.visibility = if (holder.layoutPosition == 0 && data.size <= 1) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // 先清空点击，避免 RecyclerView 复用时旧监听残留
        binding.tvStatus.setOnClickListener(null)

        // 通过 Binder 绑定状态显示
        if (CompensateStatusBinder.apply(binding.tvStatus, item) && item.status == 2) {
            val claimableTime = item.claimableTime
            // canClaimNow is computed when the row is bound, not when it is clicked. A row bound
            // before claimableTime passes keeps calling onClaimNotYetClick until it is bound
            // again. A null claimableTime counts as claimable now.
            val canClaimNow = claimableTime == null || claimableTime <= System.currentTimeMillis()
            binding.tvStatus.setOnClickListener {
                if (canClaimNow) onClaimClick(item) else onClaimNotYetClick(item)
            }
        }
    }
}
