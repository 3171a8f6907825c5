/*
 * Claims all bet-package extra rewards in one request and turns the reply, or any thrown error,
 * into a WorldCupActionResult.
 */
package cam.android.hp.ab.promotion.internal.source

import cam.android.hp.ab.common.LogUtils

suspend fun claimBetRewardsBlock(): WorldCupActionResult {
    return try {
        // 投注礼包对应后台奖励类型 2。
        val response = PromotionRepository.receiveWorldCupAllExtraRewards(WorldCupActivityRepository.EXTRA_REWARD_TYPE_BET).blockingFirst()
        // Success needs a zero code and data equal to true; null or false data fails even with
        // code zero.
        WorldCupActionResult(
            response.code == 0 && response.data == true,
            response.message
        )
    } catch (error: Throwable) {
        val message = WorldCupActivityRepository.errorMessage(error)
        LogUtils.error("WorldCupActivityRepository", "world cup claim all bet rewards api failed: $message")
        // Errors are not rethrown; the caller gets false plus the extracted message.
        WorldCupActionResult(false, message)
    }
}
