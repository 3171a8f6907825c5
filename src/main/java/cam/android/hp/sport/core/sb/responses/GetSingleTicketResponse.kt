/*
 * Holds one ticket quote parsed from JSON by Gson. It carries the market's identity (sport, market
 * id, key, bet type, line points), the price and odds type, stake limits, the live score and the
 * payout rate. Each @SerializedName fixes its JSON key, so renaming a property does not change
 * parsing.
 */
package cam.android.hp.sport.core.sb.responses

import com.google.gson.annotations.SerializedName

/**
 * Only point and point2 are nullable, with null defaults; every other property is non-null and has
 * no default.
 */
data class GetSingleTicketResponse(
    @SerializedName("sportType") val sportType: Int,
    @SerializedName("marketId") val marketId: Int,
    @SerializedName("isDecimalType") val isDecimalType: Boolean,
    @SerializedName("point") val point: Double? = null,
    @SerializedName("point2") val point2: Double? = null,
    @SerializedName("key") val key: String,
    @SerializedName("betType") val betType: Int,
    @SerializedName("oddsType") val oddsType: Int,
    @SerializedName("price") val price: Double,
    @SerializedName("status") val status: String,
    @SerializedName("maxBet") val maxBet: Double,
    @SerializedName("minBet") val minBet: Double,
    @SerializedName("liveHomeScore") val liveHomeScore: Int,
    @SerializedName("liveAwayScore") val liveAwayScore: Int,
    @SerializedName("payoutRate") val payoutRate: Double
)
