package cam.android.hp.sport.core.sb.request

import com.google.gson.annotations.SerializedName

/**
 * Ticket v requestu pro získání parlay ticketů (bez ceny)
 */
data class ParlayTicketInfo(
    @SerializedName("sportType")
    val sportType: Int,
    @SerializedName("marketId")
    val marketId: Int,
    @SerializedName("point")
    val point: Double = 0.0,
    @SerializedName("key")
    val key: String,
    @SerializedName("betType")
    val betType: Int? = null
)
