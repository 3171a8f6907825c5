/*
 * Holds one team choice in a market as a plain value object; all ten fields are nullable and
 * default to null.
 */
package cam.android.hp.ab.promotion.internal.source.model

import java.math.BigDecimal

/**
 * Odds are kept as a String, so any arithmetic must parse them first.
 */
data class FlagTeamBean(
    val matchId: String? = null,
    val marketType: String? = null,
    val teamId: String? = null,
    val marketId: String? = null,
    val teamName: String? = null,
    val odds: String? = null,
    val logoUrl: String? = null,
    val betAmount: BigDecimal? = null,
    val flagStatus: Int? = null,
    val buttonText: String? = null,
)
