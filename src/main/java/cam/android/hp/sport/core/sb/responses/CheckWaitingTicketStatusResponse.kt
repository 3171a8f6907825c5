/*
 * Gives a waiting ticket's status as text and its bet status as an integer, keyed by transaction
 * id.
 */
package cam.android.hp.sport.core.sb.responses

import com.google.gson.annotations.SerializedName

data class CheckWaitingTicketStatusResponse(
    @SerializedName("transId") val transId: Long,
    @SerializedName("ticketStatus") val ticketStatus: String,
    @SerializedName("betStatus") val betStatus: Int
)
