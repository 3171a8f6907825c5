/*
 * Holds one wager item as decoded from JSON by Gson, covering bet type, confirmation and cancel
 * codes, the event and competition, home and away team scores, the chosen selection, odds,
 * handicap and outcome. Each short JSON key is bound to a readable property through its
 * SerializedName annotation. The only behaviour is a check on the event type. Implementing
 * Serializable lets whole items pass through Java serialization.
 */
package cam.android.hp.sport.core.im.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson matches keys exactly as written in each annotation, so the JSON key "o" fills odds and
 * "btid" fills betTypeId; renaming a property is harmless, but changing an annotation string
 * breaks the mapping.
 */
data class SWagerItem(

    @SerializedName("btid") val betTypeId: Int,
    @SerializedName("btn") val betTypeName: String,
    @SerializedName("waics") val wagerItemConfirmationStatus: Int,
    @SerializedName("wict") val wagerItemConfirmationType: Int,
    @SerializedName("waict") val wagerItemCancelType: Int,
    @SerializedName("waicr") val wagerItemCancelReason: Int ,

    @SerializedName("m") val market: Int,

    @SerializedName("eid") val eventId: String,
    @SerializedName("etid") val eventTypeId: Int,
    @SerializedName("edt") val eventDateTime: String,
    @SerializedName("sid") val sportId: Int,

    @SerializedName("cid") val competitionId: Int,
    @SerializedName("cn") val competitionName: String,
    @SerializedName("soid") val sourceId: String?,
    @SerializedName("seo") val season: String?,
    @SerializedName("md") val matchDay: String?,

    @SerializedName("egtid") val eventGroupTypeId: Int,
    @SerializedName("htid") val homeTeamId: Int,
    @SerializedName("htn") val homeTeamName: String?,
    @SerializedName("hthts") val homeTeamHTScore: Int?,
    @SerializedName("htfts") val homeTeamFTScore: Int?,
    @SerializedName("wahts") val wagerHomeTeamScore: Int?,

    @SerializedName("atid") val awayTeamId: Int,
    @SerializedName("atn") val awayTeamName: String?,
    @SerializedName("athts") val awayTeamHTScore: Int?,
    @SerializedName("atfts") val awayTeamFTScore: Int?,
    @SerializedName("waats") val wagerAwayTeamScore: Int?,

    @SerializedName("os") val overallScore: String?,
    @SerializedName("ft") val favTeam: String?,
    @SerializedName("peid") val periodId: Int,
    @SerializedName("btsid") val betTypeSelectionId: Int?,
    @SerializedName("sen") val selectionName: String?,
    @SerializedName("eon") val eventOutrightName: String?,
    @SerializedName("otid") val outrightTeamId: Long,
    @SerializedName("otn") val outrightTeamName: String?,
    @SerializedName("o") val odds: Double,
    @SerializedName("h") val handicap: Double?,
    @SerializedName("dih") val displayHandicap: String?,
    @SerializedName("gtid") val groundTypeId: Int,
    @SerializedName("wtl") val winningTeamList: List<WinningTeam>?,
    @SerializedName("sp") val specifiers: String?,
    @SerializedName("wio") val wagerItemOutcome: Int?
) : Serializable {
    // Event type 2 marks a champion (outright) event
    fun isChampion(): Boolean {
        // Only eventTypeId is read, so an item with eventTypeId 2 returns true and one with 1
        // returns false, whatever outright names or team fields it carries.
        return this.eventTypeId == 2
    }
}
