package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

/**
 * Bet tier
 */
data class WorldCupBetTier(
    val minValidBet: BigDecimal,
    val maxValidBet: BigDecimal?,
    val inviterReward: BigDecimal,
    val inviteeReward: BigDecimal
)
