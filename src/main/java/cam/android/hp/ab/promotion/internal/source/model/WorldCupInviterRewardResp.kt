/*
 * Inviter reward response: a count range and an amount per person, all nullable and defaulting to
 * null.
 */
package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

data class WorldCupInviterRewardResp(
    val minCount: Int? = null,
    val maxCount: Int? = null,
    val amountPerPerson: BigDecimal? = null,
)
