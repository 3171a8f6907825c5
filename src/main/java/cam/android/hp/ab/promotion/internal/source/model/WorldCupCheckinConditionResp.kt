/*
 * Check-in rule: minimum bet and league ids, each nullable.
 */
package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

data class WorldCupCheckinConditionResp(
    val minBetAmount: BigDecimal? = null,
    val leagueIds: List<Long>? = null
)
