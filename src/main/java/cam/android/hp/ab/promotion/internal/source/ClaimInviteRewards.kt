/*
 * Claims all invite-package extra rewards in one request and maps the reply, or any thrown error,
 * to a WorldCupActionResult.
 */
package cam.android.hp.ab.promotion.internal.source

import cam.android.hp.ab.common.LogUtils

suspend fun claimInviteRewardsBlock(): WorldCupActionResult {
    return try {
        // 邀请礼包对应后台奖励类型 1。
        val response = PromotionRepository.receiveWorldCupAllExtraRewards(WorldCupActivityRepository.EXTRA_REWARD_TYPE_INVITE).blockingFirst()
        // Code zero alone is not enough; data must also be exactly true, so null data counts as
        // failure.
        WorldCupActionResult(
            response.code == 0 && response.data == true,
            response.message
        )
    } catch (error: Throwable) {
        val message = WorldCupActivityRepository.errorMessage(error)
        LogUtils.error("WorldCupActivityRepository", "world cup claim all invite rewards api failed: $message")
        // Errors never escape; they become a false result carrying the extracted message.
        WorldCupActionResult(false, message)
    }
}
