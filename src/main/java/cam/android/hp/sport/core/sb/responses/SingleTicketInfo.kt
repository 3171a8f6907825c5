/*
 * Holds one ticket's quote as parsed by Gson: transaction id, price, stake, bet limits and status,
 * each read from a JSON key of the same name.
 */
package cam.android.hp.sport.core.sb.responses

import com.google.gson.annotations.SerializedName

data class SingleTicketInfo(
    @SerializedName("transId")
    val transId: Long,
    @SerializedName("price")
    val price: Double,
    @SerializedName("stake")
    val stake: Int,
    @SerializedName("maxBet")
    val maxBet: Double,
    @SerializedName("minBet")
    val minBet: Double,
    @SerializedName("ticketStatus")
    val ticketStatus: String
)
