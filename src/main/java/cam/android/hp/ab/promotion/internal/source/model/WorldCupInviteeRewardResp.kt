/*
 * Invitee reward response that pairs a level with an amount, either of which may be null.
 */
package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

data class WorldCupInviteeRewardResp(
    val level: Int? = null,
    val amount: BigDecimal? = null,
)
