/*
 * Binds each reward record into a list row: date range, valid bet and reward amount go straight
 * into text views, while the record's status sets the status label's text, text colour and
 * background through the status extension functions. Tapping the status label passes the record to
 * onClaimClick only when the status is CAN_CLAIM and the id is positive. Otherwise the tap does
 * nothing. The divider is hidden on the last row.
 */
package cam.android.hp.ab.promotion.internal.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.extension.onDebounceClick
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.source.model.AwardStatus
import cam.android.hp.ab.promotion.internal.source.model.RewardRecordUiModel
import cam.android.hp.ab.promotion.internal.source.model.toBackgroundColorRes
import cam.android.hp.ab.promotion.internal.source.model.toDisplayText
import cam.android.hp.ab.promotion.internal.source.model.toTextColorRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 我的奖励列表，使用 [R.layout.item_sport_challenge_user_reward]。
 */
class SportChallengeUserRewardAdapter(
    private val onClaimClick: (RewardRecordUiModel) -> Unit = {},
) : BaseQuickAdapter<RewardRecordUiModel, BaseViewHolder>(R.layout.item_sport_challenge_user_reward) {

    override fun convert(
        holder: BaseViewHolder,
        item: RewardRecordUiModel,
    ) {
        holder.getView<TextView>(R.id.tvDateRange).text = item.dateRange
        holder.getView<TextView>(R.id.tvValidBet).text = item.validBet
        holder.getView<TextView>(R.id.tvRewardAmount).text = item.rewardAmount
        val tv = holder.getView<TextView>(R.id.tvRewardStatus)
        tv.text = item.status.toDisplayText()
        tv.setTextColor(ContextCompat.getColor(holder.itemView.context, item.status.toTextColorRes()))
        tv.setBackgroundResource(item.status.toBackgroundColorRes())
        // The listener is set again on every bind, so a recycled label always refers to the record
        // it now shows. Status and id are checked at tap time, so a record with id 0 is ignored
        // even when it is claimable.
        tv.onDebounceClick {
            if (item.status == AwardStatus.CAN_CLAIM && item.id > 0L) {
                onClaimClick(item)
            }
        }
        // The check compares layoutPosition with itemCount. With 3 items, rows 0 and 1 show the
        // divider and row 2 hides it.
        holder.setVisible(R.id.viewDivider, holder.layoutPosition != itemCount - 1)
    }
}
