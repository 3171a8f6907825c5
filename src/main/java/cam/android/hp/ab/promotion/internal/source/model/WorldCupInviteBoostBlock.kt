/*
 * Groups the data for an invite boost: a description, a valid invite count, and expected,
 * claimable and received BigDecimal amounts. It also holds two integer settings and the tier and
 * record lists.
 */
package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

data class WorldCupInviteBoostBlock(
    val description: String,
    val validInviteCount: Int,
    val expectedReward: BigDecimal,
    val claimableReward: BigDecimal,
    val receivedReward: BigDecimal,
    val receivePeriodHours: Int,
    val flowMultiple: Int,
    val tiers: List<WorldCupInviteTier>,
    val records: List<WorldCupRecordItem>,
)
