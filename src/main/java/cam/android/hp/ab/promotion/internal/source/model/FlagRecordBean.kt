/*
 * Holds one flag record, with its bet and reward amounts, as a plain value object.
 */
package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

/**
 * All eleven fields default to null; equality uses BigDecimal.equals, so 1.0 and 1.00 differ.
 */
data class FlagRecordBean(
    val id: Int? = null,
    val userId: Int? = null,
    val userName: String? = null,
    val matchId: String? = null,
    val marketId: String? = null,
    val teamName: String? = null,
    val flagTime: Long? = null,
    val betAmount: BigDecimal? = null,
    val weightedBetAmount: BigDecimal? = null,
    val estimatedRewardAmount: BigDecimal? = null,
    val effectiveStatus: Int? = null,
)
