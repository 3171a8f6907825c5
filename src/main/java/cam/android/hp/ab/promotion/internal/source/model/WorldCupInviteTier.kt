/*
 * Holds one invite tier: a minCount and a nullable maxCount, plus BigDecimal reward amounts for
 * both the inviter and the invitee.
 */
package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

data class WorldCupInviteTier(
    val minCount: Int,
    val maxCount: Int?,
    val inviterReward: BigDecimal,
    val inviteeReward: BigDecimal,
)
