/*
 * Wraps a list of SBMarket returned for a markets request.
 */
package cam.android.hp.sport.core.sb.responses

data class GetMarketsResponse(
    val markets: List<SBMarket>,
)
