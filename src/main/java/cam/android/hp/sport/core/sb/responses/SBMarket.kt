/*
 * Immutable record of one market for an event, holding its bet type, status, limits, ordering
 * fields and selections.
 */
package cam.android.hp.sport.core.sb.responses

/**
 * gameMap and gameRound default to null, so callers may omit them.
 */
data class SBMarket(
    val sportType: Int,
    val eventId: Int,
    val betType: Int,
    val betTypeName: String,
    val marketId: Int,
    val maxBet: Double,
    val isLive: Boolean,
    val marketStatus: String,
    val gameMap: Short? = null,
    val gameRound: Short? = null,
    val resourceId: String,
    val category: Int,
    val showCategory: String,
    val sort: Int,
    val combo: Int,
    val selections: List<SelectionInfo>
)
