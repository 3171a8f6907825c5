/*
 * Groups one bet-boost block: its text, game types, expected, claimable and received BigDecimal
 * reward amounts, an Int flow multiple, and tier and record lists.
 */
package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

data class WorldCupBetBoostBlock(
    val description: String,
    val gameTypes: String,
    val expectedReward: BigDecimal,
    val claimableReward: BigDecimal,
    val receivedReward: BigDecimal,
    val flowMultiple: Int,
    val tiers: List<WorldCupBetTier>,
    val records: List<WorldCupRecordItem>,
)
