package cam.android.hp.sport.core.sb.responses

import com.google.gson.annotations.SerializedName

/**
 * Parlay Price Info Response
 * Represents price information returned for a parlay selection
 */
data class ParlayPriceInfo(

    @SerializedName("stateCode")
    val stateCode: Int,

    @SerializedName("stateMessage")
    val stateMessage: String,

    @SerializedName("currentPrice")
    val currentPrice: Double,

    @SerializedName("marketId")
    val marketId: Int,

    @SerializedName("key")
    val key: String,

    @SerializedName("sportType")
    val sportType: Int,

    @SerializedName("point")
    val point: Double,

    @SerializedName("betType")
    val betType: Int,

    @SerializedName("oddsType")
    val oddsType: Int,

    @SerializedName("status")
    val status: String,

    @SerializedName("liveHomeScore")
    val liveHomeScore: Int,

    @SerializedName("liveAwayScore")
    val liveAwayScore: Int
)
