/*
 * Gson-mapped outright ticket giving price, bet limits and payout rate for one team, with its
 * sport, league and orid; each field is bound to its JSON name.
 */
package cam.android.hp.sport.core.sb.responses

import com.google.gson.annotations.SerializedName

data class GetOutrightTicketResponse(
    @SerializedName("sportType") val sportType: Int,
    @SerializedName("orid") val orid: Int,
    @SerializedName("leagueId") val leagueId: Int,
    @SerializedName("teamId") val teamId: Int,
    @SerializedName("teamName") val teamName: String,
    @SerializedName("price") val price: Double,
    @SerializedName("maxBet") val maxBet: Double,
    @SerializedName("minBet") val minBet: Double,
    @SerializedName("payoutRate") val payoutRate: Double,
)
