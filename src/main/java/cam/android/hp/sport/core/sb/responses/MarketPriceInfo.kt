/*
 * Holds a market's current price with a state code and message. It also repeats the identifying
 * fields of GetSingleTicketResponse (market, key, sport, points, bet and odds types, status, live
 * score), without the decimal flag, stake limits or payout rate.
 */
package cam.android.hp.sport.core.sb.responses

import com.google.gson.annotations.SerializedName

/**
 * Here price is named currentPrice, and point and point2 stay nullable with null defaults.
 */
data class MarketPriceInfo(
    @SerializedName("stateCode") val stateCode: Int,
    @SerializedName("stateMessage") val stateMessage: String,
    @SerializedName("currentPrice") val currentPrice: Double,
    @SerializedName("marketId") val marketId: Int,
    @SerializedName("key") val key: String,
    @SerializedName("sportType") val sportType: Int,
    @SerializedName("point") val point: Double? = null,
    @SerializedName("point2") val point2: Double? = null,
    @SerializedName("betType") val betType: Int,
    @SerializedName("oddsType") val oddsType: Int,
    @SerializedName("status") val status: String,
    @SerializedName("liveHomeScore") val liveHomeScore: Int,
    @SerializedName("liveAwayScore") val liveAwayScore: Int
)
