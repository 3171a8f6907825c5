/*
 * Gson-mapped parlay ticket data pairing ComboInfo combos with a MarketPriceInfo list.
 */
package cam.android.hp.sport.core.sb.responses

import com.google.gson.annotations.SerializedName

data class GetParlayTicketsResponse(
    @SerializedName("combos") val combos: List<ComboInfo>,
    @SerializedName("priceInfo") val priceInfo: List<MarketPriceInfo>
)
