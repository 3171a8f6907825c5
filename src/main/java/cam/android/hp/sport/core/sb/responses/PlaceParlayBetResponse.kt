/*
 * Models a JSON reply that Gson maps onto constructor properties by each SerializedName key,
 * including three lists of nested record types.
 */
package cam.android.hp.sport.core.sb.responses

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields reflectively without running this constructor, so an absent key leaves even a
 * non-null property null; only singleTickets is declared nullable.
 */
data class PlaceParlayBetResponse(
    @SerializedName("transId")
    val transId: Long,
    @SerializedName("sysTransId")
    val sysTransId: Long,
    @SerializedName("luckyTransId")
    val luckyTransId: Long,
    @SerializedName("totalStake")
    val totalStake: Int,
    @SerializedName("maxBet")
    val maxBet: Double,
    @SerializedName("minBet")
    val minBet: Double,
    @SerializedName("betStatus")
    val betStatus: Int,
    @SerializedName("parlayBetAcceptSec")
    val parlayBetAcceptSec: Int,
    @SerializedName("parlayTicketStatus")
    val parlayTicketStatus: String,
    @SerializedName("singleTickets")
    val singleTickets: List<SingleTicketInfo>? = null,
    @SerializedName("currentCombos")
    val currentCombos: List<CurrentComboInfo>,
    @SerializedName("priceInfos")
    val priceInfos: List<ParlayPriceInfo>,
)
