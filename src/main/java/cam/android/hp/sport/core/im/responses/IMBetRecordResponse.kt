/*
 * Turns a decoded list of IM wagers into the generic bet record model. toPlaceBetRecordResponse
 * totals the stake and win amounts, then maps each Wager through toBetOrderRecord.
 * toBetOrderRecord in turn maps each SWagerItem through toBetSet. Wager type, status and combo
 * codes are translated by fixed tables, and the wager list is parcelled as a count followed by
 * each wager.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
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
import cam.android.hp.sport.core.im.utils.IMMatchUtil
import cam.android.hp.sport.core.im.utils.IMOddHelp
import cam.android.hp.sport.core.im.utils.parseIMDateTime

data class IMBetRecordResponse(
    @SerializedName(value = "wl")
    var wagerList: List<Wager>
) : IMBaseResponse() {
  /**
   * Reads the count, then that many wagers through Wager.CREATOR, matching the order writeToParcel
   * uses.
   */
  private constructor(parcel: Parcel) : this(
      List(parcel.readInt()) { Wager.CREATOR.createFromParcel(parcel) }) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(wagerList.size)
    for (wager in wagerList) {
      wager.writeToParcel(parcel, flags)
    }
  }

  companion object CREATOR : Parcelable.Creator<IMBetRecordResponse> {
    override fun createFromParcel(parcel: Parcel): IMBetRecordResponse {
      return IMBetRecordResponse(parcel)
    }

    override fun newArray(size: Int): Array<IMBetRecordResponse?> {
      return arrayOfNulls(size)
    }
  }
}

/**
 * The sums use MathHelper.add starting from 0.0, so an empty list gives zero totals and "0.0"
 * strings. Any exception is logged and yields PlaceBetRecordResponse.EMPTY.
 */
fun IMBetRecordResponse.toPlaceBetRecordResponse(): PlaceBetRecordResponse {
    return try {
        val total = wagerList.size
        val totalStakeAmount = wagerList.fold(0.0) { sum, record -> MathHelper.add(sum, record.inputtedStakeAmount) }
        val totalWinAmount = wagerList.fold(0.0) { sum, record -> MathHelper.add(sum, record.winAmount) }
        val statistics = listOf(StatisticsByCoin("1", total, totalStakeAmount.toString(), totalWinAmount.toString()))
        val records = wagerList.map { it.toBetOrderRecord() }
        PlaceBetRecordResponse(1, records, total, total, statistics)
    } catch (e: Exception) {
        SportSdk.logError("im.toPlaceBetRecordResponse",e.stackTraceToString())
        PlaceBetRecordResponse.EMPTY
    }
}

fun Wager.toBetOrderRecord(): BetOrderRecord {
    // wagerType 2 is the parlay case (isParley below uses the same test); unknown types fall back
    // to 0.
    val ftWgCategory = when (wagerType) {
        1 -> 0
        2 -> 1
        else -> 0
    }
    // Confirmation status takes priority over settlement: status 3 gives 2 whatever
    // betSettlementStatus is. Only an unmatched status with settlement 1 gives 5.
    val settleType = when (betConfirmationStatus) {
        1 -> 1
        2 -> 4
        3 -> 2
        4 -> 3
        else -> if (betSettlementStatus == 1) 5 else 0
    }
    // For selections 1 to 17 this value equals the number before the x in betCountStr. For
    // example, selections 3 and 12 both give 5, matching "5x26" and "5x1". Keep the three tables
    // aligned.
    val betType = when (comboSelection) {
        1,10 -> 3
        2,11 -> 4
        3,12 -> 5
        4,13 -> 6
        5,14 -> 7
        6,15 -> 8
        7,16 -> 9
        8,17 -> 10
        9 -> 2
        else -> 0
    }
    // For selections 1 to 8 the count is 2^n − n − 1, with n the leading number of betCountStr.
    // For example, n=5 gives 32 − 5 − 1 = 26.
    val betCount = when (comboSelection) {
        1 -> 4
        2 -> 11
        3 -> 26
        4 -> 57
        5 -> 120
        6 -> 247
        7 -> 502
        8 -> 1013
        9,10,11,12,13,14,15,16,17 -> 1
        else -> 0
    }
    val betCountStr = when (comboSelection) {
        1 -> "3x4"
        2 -> "4x11"
        3 -> "5x26"
        4 -> "6x57"
        5 -> "7x120"
        6 -> "8x247"
        7 -> "9x502"
        8 -> "10x1013"
        9 -> "2x1"
        10 -> "3x1"
        11 -> "4x1"
        12 -> "5x1"
        13 -> "6x1"
        14 -> "7x1"
        15 -> "8x1"
        16 -> "9x1"
        17 -> "10x1"
        else -> ""
    }
    // Selection 3 with noOfCombination 2 yields "5x26*2". An unknown selection yields "*2".
    val comboCountStr = "${betCountStr}*${noOfCombination}"
    // A single PreSettle entry exists only when betTradeStatus is 1. A missing buy-back amount
    // becomes "0.0" and a missing trade time becomes an empty string.
    val preSettle = if (betTradeStatus == 1) {
        listOf(
            PreSettle(
                reserveOrderId = "",
                reserveTime = betTradeSuccessDateTime ?: "",
                reserveAmount = betTradeBuyBackAmount?.toString() ?: "0.0",
                betAmount = inputtedStakeAmount.toString(),
                orderStatus = 5
            )
        )
    } else {
        null
    }
    // optionNum and levelAmount both carry the combo-derived betType, while the field named
    // betType takes ftWgCategory.
    return BetOrderRecord(
        betType = ftWgCategory,
        optionNum = betType,
        betNum = noOfCombination,
        levelAmount = betType,
        betId = wagerId,
        betAmount = inputtedStakeAmount.toString(),
        settleAmount = settleAmount.toString(),
        betStatus = settleType,
        betReceivedTime = parseIMDateTime(wagerCreationDateTime),
        betOps = wagerItemList.map {
            it.toBetSet(this)
        },
        placeBetType = comboCountStr,
        seriesLevel = betCount,
        preSettles = preSettle,
        maxWinAmount = potentialPayout.toString(),
        leftWinAmount = potentialPayout.toString(),
        null,
        null,
        0,
        // 1 when the wager can be sold back, otherwise 0
        if (canSell && pricingId != null && buyBackPricing != null) 1 else 0,
        winAmount = winAmount.toString()
    )
}

fun SWagerItem.toBetSet(wager: Wager): BetSet {
    // Outcome codes 2 and 6 both map to 3. When no outcome matches, cancel types 2 or 3 or
    // confirmation statuses 3 or 4 give 7, and anything else gives 0.
    val betItemType = when (wagerItemOutcome) {
        1 -> 4
        2 -> 3
        3 -> 2
        4 -> 5
        5 -> 6
        6 -> 3
        else -> if (wagerItemCancelType == 2 || wagerItemCancelType == 3 || wagerItemConfirmationStatus == 3 || wagerItemConfirmationStatus == 4) 7 else 0
    }
    // Outright items use outrightTeamName. Other items build their text through IMOddHelp; for
    // example, handicap 0.5 on selection 1 of bet type 1 is passed as -0.5, and a null handicap
    // stays null.
    val betInfo = if (isChampion()) {
        getString(outrightTeamName)
    } else {
        // The handicap sign is flipped for the first selection of bet type 1
        val handicapValue = if (betTypeId==1 && betTypeSelectionId == 1){handicap?.times(-1)}else{handicap}
        (IMOddHelp.getPlayFullName(
            specifiers,
            getString(selectionName),
            betTypeId,
            handicapValue,
            displayHandicap,
            betTypeSelectionId ?: 0,
            getString(homeTeamName),
            getString(awayTeamName)
        ))
    }
    val leagueName = if (isChampion()) {
        eventOutrightName
    } else {
        competitionName
    }
    // Only codes 1, 2, 4 and 101 have a label. Any other code, including 3, gives an empty string.
    val cancelReason = when (wagerItemCancelReason) {
        1 -> "危险红牌"
        2 -> "危险进球"
        4 -> "其他危险"
        101 -> "賽事終止"
        else -> ""
    }
    val oddsFormat = AppOddsTypeEnum.fromIM(wager.oddsType)
    // Both full-time scores must be present; for example, 2 and 1 give "2-1". Otherwise the result
    // is empty.
    val fullScore = if (homeTeamFTScore != null && awayTeamFTScore != null) {
        "${homeTeamFTScore}-${awayTeamFTScore}"
    } else {
        ""
    }

    val id = AppSportIdEnum.fromIm(sportId)

    // From here on, sportId names the mapped app id and shadows the item's own IM sportId, which
    // fromIm read just above.
    val sportId = id.sportId

    // A non-numeric eventId gives marchId -1. The wager score string joins only the non-null
    // scores: 1 and 0 give "1-0", one missing score gives a single number, and both missing give
    // an empty string.
    return BetSet(
        sportId = sportId,
        marchId = eventId.toIntOrNull() ?: -1,
        marchName = "${homeTeamName ?: ""} vs ${awayTeamName ?: ""}",
        leagueName = leagueName,
        betResult = fullScore,
        beginTime = parseIMDateTime(eventDateTime),
        teams = listOfNotNull(
            Team(
                homeTeamName,
                teamLogoUrl = IMMatchUtil.getTeamLogo(homeTeamId)
            ),
            Team(
                awayTeamName,
                teamLogoUrl = IMMatchUtil.getTeamLogo(awayTeamId)
            ),
        ),
        betOdds = odds.toString(),
        betOddsType = oddsFormat.oddsType,
        europeanOdds = AppOddsTypeEnum.transformOddsPrice(oddsFormat, odds, AppOddsTypeEnum.Europe),
        ty = betTypeSelectionId ?: 0,
        marketType = market,
        handicaps = betInfo,
        betMarket = IMOddHelp.getMarketName(getString(betTypeName)),
        "",
        li = odds,
        outcome = betItemType,
        null,
        marketId = betTypeId,
        inPlayBet = market == 3,
        cancelReason = cancelReason,
        if (eventTypeId == 2) 1 else 2,
        listOfNotNull(wagerHomeTeamScore, wagerAwayTeamScore).joinToString("-") { it.toString() },
        null,
        isParley = wager.wagerType == 2
    )
}

/**
 * Maps null to an empty string for the names passed on to display text.
 */
fun getString(str: String?): String {
    return str ?: ""
}
