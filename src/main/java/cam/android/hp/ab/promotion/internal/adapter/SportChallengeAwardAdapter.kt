/*
 * Binds rows that pair a weekly bet amount with the award it earns, using the
 * item_sport_challenge_activity_award layout.
 */
package cam.android.hp.ab.promotion.internal.adapter

import android.widget.TextView
import cam.android.hp.ab.promotion.internal.R
import cam.android.hp.ab.promotion.internal.source.model.AwardUiModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 体育赛事活动 - 一周内打码量可获取奖励区域适配器
 */
class SportChallengeAwardAdapter :
    BaseQuickAdapter<AwardUiModel, BaseViewHolder>(
        R.layout.item_sport_challenge_activity_award, null
    ) {

    /**
     * After setting both texts, the row's divider is shown unless layoutPosition equals itemCount
     * - 1, checked at bind time. For example, with 4 rows only position 3 hides it.
     */
    override fun convert(holder: BaseViewHolder, item: AwardUiModel) {
        val tvWeekBetAmount: TextView = holder.getView(R.id.tvWeekBetAmount)
        val tvAwardAmount: TextView = holder.getView(R.id.tvAwardAmount)

        // 设置数据
        tvWeekBetAmount.text = item.weekBetAmount
        tvAwardAmount.text = item.awardAmount

        // 分隔线（最后一个隐藏）
        holder.setVisible(R.id.viewDivider, holder.layoutPosition != itemCount - 1)
    }
}
