/*
 * Recomputes the chat input bar's enabled state, hints and dimming from the latest mute info,
 * required VIP level and recharge gap. combine waits until each flow has emitted once, then reruns
 * on any change. A positive mute end time overrides the other two; otherwise a recharge gap, then
 * an unmet VIP level, blocks typing.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import android.view.View
import cam.android.hp.ab.common.utils.formatBalance
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * 禁言与 VIP/充值解锁状态（合并更新 inputBar）
 */
internal suspend fun ChatFragment.observeMuteAndVipState() {
    combine(
        viewModel.userMuteInfoFlow,
        viewModel.allowCommentVIPLevelFlow,
        viewModel.gapRechargeAmountFlow
    ) { muteInfo, allowCommentVIPLevel, gapRechargeAmount ->
        Triple(muteInfo, allowCommentVIPLevel, gapRechargeAmount)
    }.collectLatest { (muteInfo, allowCommentVIPLevel, gapRechargeAmount) ->
        val muteUntil = muteInfo?.muteUntil ?: 0L
        // Null mute info maps to 0, so it is treated as not muted.
        if (muteUntil > 0L) {
            // 禁言状态：更新 UI
            inputBar.etMsg.isEnabled = false
            inputBar.etMsg.hint = ""
            // 只有在matchid不为空时才禁用跟单按钮
            if (!chatFragmentHelper.matchIdForChat.isNullOrBlank()) {
                // With no match id the post-order button is left untouched, in both branches.
                inputBar.tvPostOrder.isEnabled = false
                inputBar.tvPostOrder.alpha = 0.5f
            }
            inputBar.tvGift.isEnabled = false
            inputBar.tvGift.alpha = 0.5f
            showMuteTip()
        } else {
            inputBar.tvMuteTip.visibility = View.GONE
            if (!chatFragmentHelper.matchIdForChat.isNullOrBlank()) {
                inputBar.tvPostOrder.isEnabled = true
                inputBar.tvPostOrder.alpha = 1.0f
            }
            inputBar.tvGift.isEnabled = true
            inputBar.tvGift.alpha = 1.0f
            // 非禁言状态：根据 VIP、充值差额设置可发言
            val userData =
                DataCentral.getDataBlock(UserDataDataBlock::class.java)?.getUserData()
            val vip = userData?.vipLevel ?: 0
            // With no user data the level is 0, so any required level above 0 blocks typing; e.g.
            // required 3 and user level 2 gives the VIP hint.
            val vipSatisfied = vip >= allowCommentVIPLevel
            val moneyDeposit = gapRechargeAmount > 0.0
            // The recharge gap is checked before VIP, so a user short on both sees only the
            // recharge hint.
            if (moneyDeposit) {
                inputBar.etMsg.isEnabled = false
                inputBar.etMsg.hint =
                    "充值${formatBalance(gapRechargeAmount, 2, true)}元解锁发言"
            } else if (!vipSatisfied) {
                inputBar.etMsg.isEnabled = false
                inputBar.etMsg.hint = "VIP${allowCommentVIPLevel}解锁发言"
            } else {
                inputBar.etMsg.isEnabled = true
                inputBar.etMsg.hint = "我来说两句"
            }
        }
    }
}
