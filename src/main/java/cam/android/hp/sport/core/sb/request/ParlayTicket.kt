package cam.android.hp.sport.core.sb.request

import com.google.gson.annotations.SerializedName

/**
 * Jednoduchý DTO pro jeden ticket v parlay sázce
 */
data class ParlayTicket(
    @SerializedName("sportType")
    val sportType: Int,
    @SerializedName("marketid")
    val marketId: Int,
    @SerializedName("point")
    val point: Double,
    @SerializedName("key")
    val key: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("betType")
    val betType: Int? = null
)
