/*
 * Converts the paged bet-record reply, its records and their detail legs into the generic record
 * types. toPlaceBetRecordResponse maps each record through toBetOrderRecord, which maps each leg
 * through toBetOps. A record or leg that throws returns null and is dropped, while a failure at
 * page level yields PlaceBetRecordResponse.EMPTY. Status and market codes are remapped by fixed
 * tables, and unparsable numbers become 0 or -1.
 */
@file:JvmName("DBBetRecordResponseKt")

package cam.android.hp.sport.core.db.response

import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.db.utils.DBOddHelper
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import cam.android.hp.sport.core.generic.record.BetSet
import cam.android.hp.sport.core.generic.record.PlaceBetRecordResponse
import cam.android.hp.sport.core.generic.record.StatisticsByCoin
import cam.android.hp.sport.core.generic.record.Team

import timber.log.Timber

/**
 * The parsed total is passed twice: as the page total and inside the single StatisticsByCoin entry
 * whose first argument is "1". For example, total "25" gives 25 in both places.
 */
fun DBBetRecordResponse.toPlaceBetRecordResponse(): PlaceBetRecordResponse {
    try {
        return PlaceBetRecordResponse(
            current.toIntOrNull() ?: 0,
            records.mapNotNull { it.toBetOrderRecord() },
            size.toIntOrNull() ?: 0,
            total.toIntOrNull() ?: 0,
            listOf(StatisticsByCoin("1", total.toIntOrNull() ?: 0, betTotalAmount, profit)),
        )
    } catch (e : Exception) {
        // Any exception raised while building is logged with its stack trace, and an empty
        // response is returned instead of throwing.
        SportSdk.logError("db.toPlaceBetRecordResponse", e.stackTraceToString())
        return PlaceBetRecordResponse.EMPTY
    }
}

fun DBRecord.toBetOrderRecord(): BetOrderRecord? {
    try {
        // Remaps the source status code to the generic order state. For example, "3" becomes 1 and
        // "0" becomes 4, and any other value gives -1.
        val orderState = when(orderStatus) {
            "0" -> 4
            "1" -> 5
            "2" -> 3
            "3" -> 1
            "4" -> 2
            else -> -1
        }
        // Only seriesType "1" yields 0. Every other value yields 1, which also marks each leg as
        // parlay.
        val betType = if(seriesType == "1") 0 else 1 // 0 -> 单式 1 -> 串式
        val switchId =profitAmount.toString() // 返回 当前注单的盈利
        // valid and raw both take the full leg count, so three legs give 3 for each.
        val valid = detailList.size
        val raw = detailList.size
        val betNo = orderNo.orEmpty() // 注单号
        val amount = orderAmountTotal.toString() // 投注额
        val availBalance = profitAmount.toString()
        // Shadows the record's betTime with its parsed Long value; a non-numeric value becomes -1.
        val betTime = betTime.toLongOrNull() ?: -1L
        var betOps : MutableList<BetSet> = mutableListOf()

        // Legs whose conversion returns null are skipped, so betOps can be shorter than the leg
        // count.
        detailList.forEach {
            val set = it.toBetOps(isParley = betType == 1)
            set?.let {
                betOps.add(set)
            }
        }

        val sportCount = detailList.size //投注串数（投注串，即投注场数）
        val series = seriesSum
        val seriesValue = seriesValue
        val teams = listOf<Team>() //球队
        val winTotal = maxWinAmount.toString()
        val winAmount = listOf<String>()
        // Cash-out is allowed only when enablePreSettle is set and preSettle is null or outside
        // 3..4. For example, 2 allows it, while 3 or 4 blocks it.
        val canPreSettle = if (enablePreSettle) {
            if (preSettle == null) {
                true
            } else {
                preSettle !in 3..4
            }
        } else false   //是否允许单子折现，参见preSettle

        // Arguments are positional, so this order must match BetOrderRecord's constructor.
        // canPreSettle is sent as 1 or 0.
        return BetOrderRecord(
            betType,
            valid,
            series,
            raw,
            betNo,
            amount,
            availBalance,
            orderState,
            betTime,
            betOps,
            seriesValue,
            sportCount,
            listOf(),
            winTotal,
            null,
            listOf(),
            null,
            -1,
            if (canPreSettle) 1 else 0,
            switchId,
        )

    }catch (e : Exception) {
        // The failure is logged and the record becomes null, which mapNotNull drops.
        Timber.e(e)
    }
    return null
}

fun DBDetail.toBetOps(isParley:Boolean) : BetSet? {
    try {
        // Splits matchInfo on " v " into trimmed team names without logos. Text without that
        // separator yields a single team.
        val teams = matchInfo.split(" v ").mapNotNull { item ->
            Team(
                teamName = item.trim(),
                teamLogoUrl = null
            )
        }


        // Shadows the property: "EU" maps to 1, "HK" to 2, and anything else to -1.
        val marketType = when (marketType) {
            "EU" -> 1
            "HK" -> 2
            else -> -1
        }


        // Result codes 2 to 6 pass through unchanged. Codes 7, 8, 11, 12, 13, 15 and 16 collapse
        // to 7, and any other code becomes 0.
        val status = when (betResult) {
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            6 -> 6
            7, 8, 11, 12, 13, 15, 16 -> 7
            else -> 0
        }


        // Each collapsed code keeps its own cancel text, which is passed as cancelReason. All
        // other codes get an empty reason.
        val betTip = when(betResult) {
            7 -> "赛事取消"
            8 -> "赛事延期"
            11 -> "比赛延迟"
            12 -> "比赛中断"
            13 -> "未知"
            15 -> "比赛放弃"
            16 -> "异常盘口"
            else -> ""
        }

        // The first argument is true only when marketType is 2, whereas betBack always passes
        // false for the same oddsValue.
        val betAmount = DBOddHelper.getDisplayOdds(marketType == 2, oddsValue)
        val betBack = DBOddHelper.getDisplayOdds(false, oddsValue)
        val sportId = AppSportIdEnum.fromDB(sportId).sportId
        // betTime carries the parsed matchId, or -1 if it is non-numeric.
        val betTime = matchId.toIntOrNull() ?: -1
        val playOption = -1

        // Positional arguments must follow BetSet's constructor order. matchType 2 sets inPlayBet,
        // and matchType 3 gives marchType 1, while any other value gives 2.
        return BetSet(
            sportId,
            betTime,
            matchInfo,
            matchName,
            settleScore,
            beginTime.toLongOrNull() ?: -1L,
            teams,
            betAmount.toString(),
            marketType,
            betBack,
            playOption,
            -1,
            this.playName ?: "",
            marketValue,
            "",
            -1.0,
            status,
            listOf(),
            inPlayBet = matchType == 2,
            cancelReason = betTip,
            marchType = if (matchType == 3) 1 else 2,
            betScore = scoreBenchmark,
            currentScore = null,
            gameClock = null,
            isParley = isParley
        )
    } catch (e : Exception) {
        // The failed leg is logged and returns null, so toBetOrderRecord skips it.
        Timber.e(e)
    }
    return null
}
