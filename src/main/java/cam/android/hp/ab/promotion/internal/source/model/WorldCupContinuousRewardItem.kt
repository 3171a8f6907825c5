/*
 * Holds one reward entry: a day count, its exact BigDecimal amount, and its status.
 */
package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

data class WorldCupContinuousRewardItem(
    val days: Int,
    val rewardAmount: BigDecimal,
    val status: WorldCupContinuousRewardStatus,
)
