/*
 * Describes a placed bet's check result: the price bet at against the current price, the stake,
 * and two separate status fields.
 */
package cam.android.hp.sport.core.sb.responses

import com.google.gson.annotations.SerializedName

data class CheckPlaceBetResponse(
    @SerializedName("betPrice") val betPrice: Double,
    @SerializedName("transId") val transId: Long,
    @SerializedName("currentPrice") val currentPrice: Double,
    @SerializedName("stake") val stake: Double,
    @SerializedName("betStatus") val betStatus: Short,
    @SerializedName("ticketStatus") val ticketStatus: String
)
