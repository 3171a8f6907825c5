/*
 * Turns SB bet detail records into a PlaceBetRecordResponse in which each record becomes a
 * BetOrderRecord with its BetSets. The same records are also totalled per currency into
 * StatisticsByCoin. toPlaceBetRecordResponse drives the work and calls toBetOrderRecord for each
 * record. That function derives the return and cash-out amounts, maps statuses and currency ids
 * through the fixed tables here, and builds BetSets through createBetSets. Any exception in any
 * record yields the empty response rather than a partial one.
 */
package cam.android.hp.sport.core.sb.responses

import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.generic.enu.AppOddsTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import cam.android.hp.sport.core.generic.record.BetSet
import cam.android.hp.sport.core.generic.record.PlaceBetRecordResponse
import cam.android.hp.sport.core.generic.record.PreSettle
import cam.android.hp.sport.core.generic.record.StatisticsByCoin
import cam.android.hp.sport.core.generic.record.Team
import cam.android.hp.sport.core.generic.utils.MathHelper
import cam.android.hp.sport.core.sb.utils.SBParlayUtil
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import com.google.gson.annotations.SerializedName

/**
 * preSettleSuccessOrderIds holds transIds as strings. Orders found in it get their cash-out flag
 * forced to 0.
 */
internal fun List<GetBetDetailsResponse>.toPlaceBetRecordResponse(preSettleSuccessOrderIds: List<String>): PlaceBetRecordResponse {
    return try {
        // Sorted newest first by parsed transTime, with ties broken by betId read as a number. A
        // non-numeric betId counts as 0, and an unparseable transTime becomes the current time, so
        // such records sort to the top.
        val betOrders = map { it.toBetOrderRecord(preSettleSuccessOrderIds.contains(it.transId.toString())) }
            .sortedWith(compareByDescending<BetOrderRecord> { it.betReceivedTime }.thenByDescending { it.betId.toLongOrNull() ?: 0L })

        // Statistics are computed from the raw responses rather than the mapped records.
        PlaceBetRecordResponse(
            current = 1,
            records = betOrders,
            total = betOrders.size,
            size = betOrders.size,
            statisticsByCoins = createStatisticsByCoins(this)
        )
    } catch (e: Exception) {
        // One failing record drops the whole list: the error is logged and EMPTY is returned.
        SportSdk.logError("sb.toPlaceBetRecordResponse", e.stackTraceToString())
        PlaceBetRecordResponse.EMPTY
    }
}

private fun createStatisticsByCoins(betRecords: List<GetBetDetailsResponse>): List<StatisticsByCoin> {
    // Grouping happens by SB currency id before coin mapping, so SB ids that share a coin id (13
    // and 124 both give "1") produce separate entries with the same coinId. For example, stakes
    // 10.0 and 5.5 give betAmount "15.5". winLose sums settlementPrice the same way.
    return betRecords.groupBy { it.currency }.map { (currencyId, orders) ->
        val totalStake = orders.fold(0.0) { acc, order -> MathHelper.add(acc, order.stake) }
        val totalPrice = orders.fold(0.0) { acc, order -> MathHelper.add(acc, order.settlementPrice) }

        StatisticsByCoin(
            coinId = mapCurrencyIdToCoinId(currencyId),
            betCount = orders.size,
            betAmount = totalStake.toString(),
            winLose = totalPrice.toString()
        )
    }
}

// Maps an SB currency id to the app's coin id; unknown ids map to "-1".
private fun mapCurrencyIdToCoinId(sbCurrencyId: Int): String {
    return when (sbCurrencyId) {
        2 -> "7"
        3 -> "2"
        4 -> "9"
        6 -> "3"
        15 -> "14"
        // Id 20 is listed explicitly but yields the same "-1" as an unlisted id.
        20 -> "-1"
        32 -> "12"
        61 -> "15"
        73 -> "73"
        79 -> "79"
        82 -> "82"
        90 -> "90"
        93 -> "93"
        12 -> "4"
        13 -> "1"
        41 -> "41"
        42 -> "13"
        45 -> "11"
        46 -> "46"
        70 -> "70"
        71 -> "71"
        96 -> "200"
        97 -> "97"
        49 -> "49"
        50 -> "50"
        51 -> "10"
        52 -> "52"
        53 -> "53"
        54 -> "54"
        55 -> "55"
        56 -> "56"
        57 -> "57"
        58 -> "58"
        121 -> "121"
        122 -> "122"
        123 -> "123"
        // Ids 124 to 132 reuse coin ids produced above: for example, 124 and 13 both give "1", and
        // 131 and 2 both give "7".
        124 -> "1"
        125 -> "10"
        126 -> "9"
        127 -> "15"
        128 -> "13"
        129 -> "14"
        130 -> "11"
        131 -> "7"
        132 -> "2"
        133 -> "133"
        134 -> "134"
        135 -> "135"
        else -> "-1"
    }
}


private fun GetBetDetailsResponse.toBetOrderRecord(isDisableCashOut: Boolean): BetOrderRecord {
    // An empty parlayInfo list is treated as a single bet, the same as null.
    val isParlay = !this.parlayInfo.isNullOrEmpty()
    val isCountOneString = if (isParlay) "1" else "0"

    // For parlays the order of checks matters. An unrecognized comboType (comboId -1) gives 0.0
    // before the multi-combo test runs, and multi combos get -1.0 instead of a computed amount.
    val maxReturnAmount: Double = if (isParlay) {
        val comboId = SBParlayUtil.comboIdFromComboType(this.comboType)
        val isMultiCombo = SBParlayUtil.isMultiCombo(this.comboType)
        when {
            comboId == -1 -> 0.0
            isMultiCombo -> -1.0
            else -> {
                val parlayInfo = this.parlayInfo ?: emptyList()
                val legCount = parlayInfo.size
                val maxPrice = SBParlayUtil.calMaxReturnAmount(legCount, parlayInfo.map { it.price }, comboId, this.stake)
                // The stake is subtracted from the result, so 250.0 from calMaxReturnAmount on a
                // stake of 100.0 gives 150.0.
                MathHelper.subtract(maxPrice, this.stake)
            }
        }
    } else {
        // Single bets convert the price from the record's SABA odds type to HongKong and multiply
        // it by the stake, so a stake of 100.0 at a converted 0.9 gives 90.0.
        val appOddsType = AppOddsTypeEnum.fromSABA(this.oddsType)
        val price = AppOddsTypeEnum.transformOddsPrice(appOddsType, this.price, AppOddsTypeEnum.HongKong)
        MathHelper.multiply(this.stake, price)
    }

    // Only an exact lowercase "running" gets a cash-out amount, because this check is
    // case-sensitive, unlike mapSBStatusToBetStatus. An order already cashed out is reduced by
    // cashoutPrice, so 90.0 minus 30.0 gives 60.0.
    val maxCashoutAmount: Double? = when {
        this.status != "running" -> null
        this.alreadyCashout -> maxReturnAmount - this.cashoutPrice
        else -> maxReturnAmount
    }
    val parlayCount: Int = if (isParlay) {
        // The leg-count fallback of 1 only satisfies the nullable type, because parlayInfo is
        // non-empty inside this branch.
        SBParlayUtil.calParlayCount(SBParlayUtil.comboIdFromComboType(this.comboType), this.parlayInfo?.size ?: 1)
    } else 1
    // A cashed-out order carries one PreSettle with cashoutPrice and stake as strings and the
    // value 5. Other orders pass null.
    val preSettleList = if (this.alreadyCashout) {
        listOf(PreSettle("", "", this.cashoutPrice.toString(), this.stake.toString(), 5))
    } else {
        null
    }

    // Arguments are positional, so their order must match BetOrderRecord's constructor. The leg
    // count goes in three times, with 1 for singles. The return amount is settlementPrice plus
    // stake, so -100.0 and 100.0 give "0.0". The cash-out flag is 1 only when SB enables cash-out
    // and the order is absent from the pre-settled list.
    return BetOrderRecord(
        isCountOneString.toInt(),
        this.parlayInfo?.size ?: 1,
        parlayCount,
        this.parlayInfo?.size ?: 1,
        this.transId.toString(),
        this.stake.toString(),
        MathHelper.add(this.settlementPrice, this.stake).toString(),
        mapSBStatusToBetStatus(this.status),
        parseTimestampFromString(this.transTime),
        this.createBetSets(),
        if (isParlay) this.comboType else "单关",
        this.parlayInfo?.size ?: 1,
        preSettleList,
        maxReturnAmount.toString(),
        maxCashoutAmount?.toString(),
        null,
        mapCurrencyIdToCoinId(this.currency),
        0,
        if (this.cashoutEnabled && !isDisableCashOut) 1 else 0,
        this.settlementPrice.toString()
    )
}
/**
 * Parses the time as UTC. SimpleDateFormat.parse stops after the seconds, so any trailing fraction
 * or offset is ignored rather than applied. A fresh formatter per call avoids sharing a
 * SimpleDateFormat across calls. Unparseable input yields the current time.
 */
private fun parseTimestampFromString(timeString: String): Long {
    return try {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val date = sdf.parse(timeString)
        date?.time ?: System.currentTimeMillis()
    } catch (e: Exception) {
        System.currentTimeMillis()
    }
}

/**
 * The match is case-insensitive. Every settled outcome collapses to 5, void and refund share 3,
 * and any unlisted status gives 0.
 */
private fun mapSBStatusToBetStatus(sbStatus: String): Int {
    return when (sbStatus.lowercase()) {
        "running" -> 4
        "waiting" -> 1
        "void" -> 3
        "refund" -> 3
        "lose" -> 5
        "draw" -> 5
        "half won" -> 5
        "half lose" -> 5
        "reject" -> 2
        "won" -> 5
        else -> 0
    }
}

private fun GetBetDetailsResponse.createBetSets(): List<BetSet> {
    // A parlay yields one BetSet per leg built from the leg's fields, while a single bet yields
    // one BetSet built from the top-level fields. The last argument is true for legs and false for
    // singles.
    if (!this.parlayInfo.isNullOrEmpty()) {
        return this.parlayInfo.map { info ->
            val oddsType = AppOddsTypeEnum.fromSABA(this.oddsType)
            // Every leg uses the parent's oddsType, and the 1-or-2 value near the end tests the
            // parent's betType, not the leg's. The Europe price passes through unchanged when the
            // type is already Europe and is converted otherwise.
            BetSet(
                AppSportIdEnum.fromSb(info.sportType).sportId,
                info.eventId,
                "${info.homeTeamName} vs ${info.awayTeamName}",
                info.leagueName,
                null,
                parseTimestampFromString(info.kickOffTime),
                listOf(Team(info.homeTeamName, info.homeIconUrl), Team(info.awayTeamName, info.awayIconUrl)),
                info.price.toString(),
                oddsType.oddsType,
                if (oddsType == AppOddsTypeEnum.Europe) info.price
                else AppOddsTypeEnum.transformOddsPrice(oddsType, info.price, AppOddsTypeEnum.Europe),
                0,
                info.betType,
                formatBetMarker(info.betType, info.keyName, info.point, info.homePoint, info.awayPoint),
                info.betTypeName,
                null,
                info.point ?: 0.0,
                mapSBStatusToOutcome(info.status),
                null,
                0,
                false,
                if (info.status == "void" || info.status == "reject") info.status else null,
                if (this.betType == 10) 1 else 2,
                formatScore(info.homeScore, info.awayScore),
                null,
                null,
                true
            )
        }
    } else {
        // A null sportType falls back to 0 before the sport lookup.
        val oddsType = AppOddsTypeEnum.fromSABA(this.oddsType)
        return listOf(
            BetSet(
                AppSportIdEnum.fromSb(this.sportType ?: 0).sportId,
                this.eventId,
                "${this.homeTeamName} vs ${this.awayTeamName}",
                this.leagueName,
                null,
                parseTimestampFromString(this.kickOffTime),
                listOf(Team(this.homeTeamName, this.homeIconUrl), Team(this.awayTeamName, this.awayIconUrl)),
                this.price.toString(),
                oddsType.oddsType,
                if (oddsType == AppOddsTypeEnum.Europe) this.price
                else AppOddsTypeEnum.transformOddsPrice(oddsType, this.price, AppOddsTypeEnum.Europe),
                0,
                this.betType,
                formatBetMarker(this.betType, this.keyName, this.point, this.homePoint, this.awayPoint),
                this.betTypeName,
                null,
                this.point ?: 0.0,
                mapSBStatusToOutcome(this.status),
                null,
                0,
                false,
                if (this.status == "void" || this.status == "reject") this.status else null,
                if (this.betType == 10) 1 else 2,
                formatScore(this.homeScore, this.awayScore),
                null,
                null,
                false
            )
        )
    }
}

/**
 * Bet type 5 always shows keyName alone. Otherwise a point is appended to keyName, so 2.5 gives
 * "keyName 2.5". Without a point, nonzero handicaps give a form such as "-0.5/0.0", and when both
 * are zero only keyName remains.
 */
private fun formatBetMarker(betType: Int, keyName: String, point: Double?, homePoint: Double, awayPoint: Double): String {
    return when {
        betType in listOf(5) -> keyName
        point != null -> "$keyName $point"
        homePoint != 0.0 || awayPoint != 0.0 -> "$homePoint/$awayPoint"
        else -> keyName
    }
}

/**
 * Both scores are required: 2 and 1 give "2:1", and a null in either gives no score.
 */
private fun formatScore(homeScore: Int?, awayScore: Int?): String? {
    return if (homeScore != null && awayScore != null) {
        "$homeScore:$awayScore"
    } else {
        null
    }
}

/**
 * The match is case-insensitive. Refund, reject and void all give 7, and open statuses such as
 * running or waiting fall to 0.
 */
private fun mapSBStatusToOutcome(status: String): Int {
    return when (status.lowercase()) {
        "won" -> 4
        "lose" -> 3
        "draw" -> 2
        "half won" -> 5
        "half lose" -> 6
        "refund" -> 7
        "reject" -> 7
        "void" -> 7
        else -> 0
    }
}

/**
 * Gson binds each property to the JSON key named in its SerializedName, so a property can be
 * renamed without changing the wire format. A null or empty parlayInfo marks a single bet.
 */
data class GetBetDetailsResponse(
    @SerializedName("transId")       val transId: Long,
    @SerializedName("memberId")      val memberId: String,
    @SerializedName("operatorId")    val operatorId: String,
    @SerializedName("leagueId")      val leagueId: Int?,
    @SerializedName("leagueName")    val leagueName: String,
    @SerializedName("leagueIconUrl") val leagueIconUrl: String,
    @SerializedName("eventId")       val eventId: Int,
    @SerializedName("parentId")      val parentId: Int,
    @SerializedName("homeTeamId")    val homeTeamId: Int,
    @SerializedName("homeTeamName")  val homeTeamName: String,
    @SerializedName("homeIconUrl")   val homeIconUrl: String,
    @SerializedName("awayTeamId")    val awayTeamId: Int,
    @SerializedName("awayTeamName")  val awayTeamName: String,
    @SerializedName("awayIconUrl")   val awayIconUrl: String,
    @SerializedName("kickOffTime")   val kickOffTime: String,
    @SerializedName("globalShowTime")val globalShowTime: String,
    @SerializedName("sportType")     val sportType: Int?,
    @SerializedName("sportName")     val sportName: String,
    @SerializedName("betType")       val betType: Int,
    @SerializedName("betTypeName")   val betTypeName: String,
    @SerializedName("parlayTicketNo")val parlayTicketNo: Long,
    @SerializedName("price")         val price: Double,
    @SerializedName("stake")         val stake: Double,
    @SerializedName("transTime")     val transTime: String,
    @SerializedName("status")        val status: String,
    @SerializedName("settlementPrice") val settlementPrice: Double,
    @SerializedName("currency")      val currency: Int,
    @SerializedName("oddsType")      val oddsType: Int,
    @SerializedName("oddsTypeName")  val oddsTypeName: String,
    @SerializedName("oddsInfo")      val oddsInfo: String,
    @SerializedName("key")           val key: String,
    @SerializedName("keyName")       val keyName: String,
    @SerializedName("excluding")     val excluding: String,
    @SerializedName("isLucky")       val isLucky: Boolean,
    @SerializedName("parlayType")    val parlayType: String,
    @SerializedName("comboType")     val comboType: String,
    @SerializedName("homePoint")     val homePoint: Double,
    @SerializedName("awayPoint")     val awayPoint: Double,
    @SerializedName("point")         val point: Double?,
    @SerializedName("eSportGameId")  val eSportGameId: Int,
    @SerializedName("homeScore")     val homeScore: Int?,
    @SerializedName("awayScore")     val awayScore: Int?,
    @SerializedName("cashoutEnabled")val cashoutEnabled: Boolean,
    @SerializedName("alreadyCashout")val alreadyCashout: Boolean,
    @SerializedName("cashoutPrice")  val cashoutPrice: Double,
    @SerializedName("parlayInfo")    val parlayInfo: List<ParlayInfo>?,
    @SerializedName("resettles")     val resettles: List<ResettlesInfo>,
    @SerializedName("resourceId")    val resourceId: String,
    @SerializedName("settlementTime")val settlementTime: String?
)
