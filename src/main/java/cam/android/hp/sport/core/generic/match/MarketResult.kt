/*
 * Nullable market name and result text, carried as a MatchResultDetailVO.
 */
package cam.android.hp.sport.core.generic.match

data class MarketResult(
    val marketName: String?,
    val resultContent: String?
) : MatchResultDetailVO()
