/*
 * Claims the consecutive reward for the given day count, judging success only by a zero reply
 * code.
 */
package cam.android.hp.ab.promotion.internal.source

import cam.android.hp.ab.common.LogUtils

suspend fun claimContinuousRewardBlock(days: Int): Boolean {
    return try {
        PromotionRepository.receiveWorldCupConsecutiveReward(days).blockingFirst().code == 0
    } catch (error: Throwable) {
        LogUtils.error("WorldCupActivityRepository", "world cup claim consecutive reward api failed: ${WorldCupActivityRepository.errorMessage(error)}")
        // Any thrown error is logged and reported as false rather than rethrown.
        false
    }
}
