/*
 * Binds one row of the crypto per-deposit reward record list: creation date, deposit and bonus
 * amounts formatted to two decimal places, status text and style, and a trailing divider. The
 * status text comes from getStatusText and the styling from setStatusStyle, and both receive the
 * raw status. Only status 2 gets a click, which passes the record's activityId to onJoinClick.
 */
package cam.android.hp.ab.promotion.internal.adapter

import android.widget.TextView
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.common.utils.formatBalanceWithTwoScale
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.ext.setStatusStyle
import cam.android.hp.ab.promotion.internal.source.model.CryptoPertRechargeRewardRecord
import cam.android.hp.ab.promotion.internal.viewmodel.getStatusText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CryptoPerDepositAwardRecordAdapter(
    val onJoinClick: ((activityId: Long) -> Unit)? = null
) : BaseQuickAdapter<CryptoPertRechargeRewardRecord, BaseViewHolder>(R.layout.item_per_deposit_award_record) {
    override fun convert(holder: BaseViewHolder, item: CryptoPertRechargeRewardRecord) {
        // A null createTime is formatted as time 0 instead of being left blank.
        holder.setText(
            R.id.tvDate,
            TimeUtils.getFormatDate("yyyy/MM/dd", item.createTime ?: 0)
        )
        holder.setText(R.id.tvDepositAmount, formatBalanceWithTwoScale(item.rechargeAmount).toString())
        holder.setText(R.id.tvAwardAmount, formatBalanceWithTwoScale(item.bonusAmount).toString())
        val tvStatus = holder.getView<TextView>(R.id.tvStatus)
        holder.setText(R.id.tvStatus, getStatusText(item.status))
        when (item.status) {
            2 -> {
                tvStatus.setStatusStyle(item.status, null, item.activityId)
                tvStatus.setOnClickListener {
                    // The click does nothing when activityId or onJoinClick is null.
                    item.activityId?.let { onJoinClick?.invoke(it) }
                }
            }
            else -> {
                tvStatus.setStatusStyle(item.status, null, item.activityId)
                // Removing the listener stops a recycled row that once showed status 2 from
                // reacting for another status.
                tvStatus.setOnClickListener(null)
            }
        }

        // The divider is hidden only on the row whose layout position equals itemCount minus one.
        holder.setVisible(R.id.viewDivider, holder.layoutPosition != itemCount - 1)
    }
}
