package cam.android.hp.sport.core.sb.responses

import com.google.gson.annotations.SerializedName

/**
 * Response class for placing a bet
 * Contains the bet result including transaction ID
 */
data class PlaceBetResponse(
    @SerializedName("betPrice")
    val betPrice: Double,

    @SerializedName("transId")
    val transId: Long,

    @SerializedName("currentPrice")
    val currentPrice: Double,

    @SerializedName("stake")
    val stake: Double,

    @SerializedName("betStatus")
    val betStatus: Int,

    @SerializedName("betAcceptSecond")
    val betAcceptSecond: Int,

    @SerializedName("ticketStatus")
    val ticketStatus: String,

    @SerializedName("maxBet")
    val maxBet: Double,

    @SerializedName("minBet")
    val minBet: Double
)
