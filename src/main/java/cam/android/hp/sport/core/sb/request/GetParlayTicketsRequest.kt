package cam.android.hp.sport.core.sb.request

import com.google.gson.annotations.SerializedName

/**
 * Request pro získání parlay ticketů
 */
data class GetParlayTicketsRequest(
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("parlayTickets")
    val parlayTickets: List<ParlayTicketInfo>
)
