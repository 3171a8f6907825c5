/*
 * Holds a list of SBEvent together with a list of SBMarket.
 */
package cam.android.hp.sport.core.sb.responses

data class GetEventsResponse(
    val events: List<SBEvent>,
    val markets: List<SBMarket>,
)
