/*
 * Claims one reward record by id, sending it to the bet or invite claim endpoint according to
 * isBetReward, and maps the reply to a WorldCupActionResult.
 */
package cam.android.hp.ab.promotion.internal.source

import cam.android.hp.ab.common.LogUtils

suspend fun claimRecordRewardBlock(isBetReward: Boolean, id: Long): WorldCupActionResult {
    return try {
        val response = if (isBetReward) {
            PromotionRepository.claimWorldCupBetReward(id).blockingFirst()
        } else {
            PromotionRepository.claimWorldCupInviteReward(id).blockingFirst()
        }
        // Both endpoints are judged alike: code zero and data true.
        WorldCupActionResult(
            response.code == 0 && response.data == true,
            response.message
        )
    } catch (error: Throwable) {
        val message = WorldCupActivityRepository.errorMessage(error)
        // The log text is shared by both branches, so it does not show which endpoint failed.
        LogUtils.error("WorldCupActivityRepository", "world cup claim record api failed: $message")
        WorldCupActionResult(false, message)
    }
}
