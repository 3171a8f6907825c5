/*
 * Converts the FB bet-record responses for placed orders and reserve orders into the generic
 * PlaceBetRecordResponse, so callers handle one shape. Each converter walks the order list, then
 * each order's options, then nested settle entries, and builds BetOrderRecord, BetSet, PreSettle,
 * ReserveSettle and StatisticsByCoin values. A null source list stays null rather than becoming
 * empty. The placed path sets isBookOrder to false and the reserve path sets it to true. Both
 * paths use the same helpers for sport ids, market names, bet scores and game clocks.
 */
@file:JvmName("FBPlaceBetRecordResponseKt")

package cam.android.hp.sport.core.fb.responses

import cam.android.hp.sport.core.fb.utils.FBBetUtil
import cam.android.hp.sport.core.fb.utils.FBClockVOConverter
import cam.android.hp.sport.core.fb.utils.FBDataConvertUtils
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.record.BetOrderRecord
import cam.android.hp.sport.core.generic.record.BetSet
import cam.android.hp.sport.core.generic.record.PlaceBetRecordResponse
import cam.android.hp.sport.core.generic.record.PreSettle
import cam.android.hp.sport.core.generic.record.ReserveSettle
import cam.android.hp.sport.core.generic.record.StatisticsByCoin
import cam.android.hp.sport.core.generic.record.Team

/**
 * Copies current, size and total straight from the page, and drops pageTotal, totalType, tsamt and
 * tamt. For each order, al feeds both levelAmount and seriesLevel, and ab becomes preSettleStatus
 * 1 when true and 0 when false. sert == 1 marks every option of that order as a parlay, so an
 * order with sert 2 gets isParley false on all its options.
 */
fun FBPlaceBetRecordResponse.toPlaceBetRecordResponse(): PlaceBetRecordResponse {
    // Each record maps one-to-one into a BetOrderRecord, so the order and the count of records are
    // kept.
    return PlaceBetRecordResponse(
        current = this.current,
        records = this.records?.map { record ->

            BetOrderRecord(
                betType = record.sert,
                optionNum = record.ic,
                betNum = record.bn,
                levelAmount = record.al,
                betId = record.id,
                betAmount = record.sat.toString(),
                settleAmount = record.sa.toString(),
                betStatus = record.st,
                betReceivedTime = record.cte,
                betOps = record.ops?.map {
                    /**
                     * betOdds is od as a string, while europeanOdds keeps the number. betMarket
                     * uses the replaceMarketName entry for mty when one exists, and mgn otherwise.
                     * handicaps tries onm, then bo, then falls back to an empty string, so onm
                     * null with bo "+0.5" yields "+0.5".
                     */
                    BetSet(
                        sportId = AppSportIdEnum.fromFB(it.sid).sportId,
                        marchId = it.mid,
                        marchName = it.mn,
                        leagueName = it.ln,
                        betResult = it.rs,
                        beginTime = it.bt,
                        teams = it.te?.map {
                            // The inner it shadows the option's it, so na and lurl here are read
                            // from the team, not from the option.
                            Team(teamName = it.na, teamLogoUrl = it.lurl)
                        },
                        betOddsType = it.of,
                        betOdds = it.od.toString(),
                        europeanOdds = it.od,
                        ty = it.ty,
                        marketType = it.mty,
                        betMarket = FBBetUtil.replaceMarketName[it.mty] ?: it.mgn,
                        handicaps = it.onm ?: it.bo ?: "",
                        note = it.re,
                        li = it.li,
                        outcome = it.sr,
                        aheadSettleHistory = it.crls?.map {
                            // Numeric fields are stringified to fit the generic model.
                            // preSettles uses the same mapping.
                            PreSettle(
                                reserveOrderId = it.id,
                                reserveTime = it.ct.toString(),
                                reserveAmount = it.cops.toString(),
                                betAmount = it.cst.toString(),
                                orderStatus = it.st,
                            )
                        },
                        marketId = it.mrid,
                        inPlayBet = it.ip,
                        cancelReason = it.cr,
                        marchType = it.mtp,
                        betScore = FBDataConvertUtils.convertBetScore(it.bsc),
                        currentScore = it.scs,
                        gameClock = FBClockVOConverter.convert(it.mc),
                        isParley = record.sert == 1
                    )
                },
                placeBetType = record.bt,
                seriesLevel = record.al,
                preSettles = record.crl?.map {
                    // crl holds the order-level settle entries, while crls above holds the
                    // per-option ones. Both apply toString to ct, cops and cst.
                    PreSettle(
                        reserveOrderId = it.id,
                        reserveTime = it.ct.toString(),
                        reserveAmount = it.cops.toString(),
                        betAmount = it.cst.toString(),
                        orderStatus = it.st,
                    )
                },
                maxWinAmount = record.mwa,
                leftWinAmount = record.lwa.toString(),
                reserveSettles = record.rcool?.map {
                    // Unlike PreSettle, ReserveSettle takes ct, cops and cst without toString, so
                    // its field types must match those of the rcool entries.
                    ReserveSettle(
                        reserveOrderId = it.id,
                        reserveTime = it.ct,
                        reserveAmount = it.cops,
                        betAmount = it.cst,
                        orderStatus = it.st
                    )
                },
                preSettleStatus = if (record.ab) 1 else 0,
                winAmount = record.uwl,
                maxSettleCount = record.coc,
                coinId = record.cid,
                isBookOrder = false

            )
        },
        size = this.size,
        total = this.total,
        statisticsByCoins = this.sts?.map {
            // A null cwl reports winLose as "0". The other fields pass through unchanged.
            StatisticsByCoin(
                coinId = it.cid,
                betCount = it.ct,
                betAmount = it.sa,
                winLose = it.cwl ?: "0"
            )
        },
    )

}

/**
 * Maps a reserve bean into the same generic shape as placed bets. betType is the inverse of p (p == 1
 * gives 0, anything else gives 1), and isParley uses the same test, so the two never disagree.
 * optionNum and levelAmount are the option count, or 1 when ops is null. total counts only the
 * orders in this response, so 3 ods gives 3, not a server-wide total. Fields the reserve data
 * lacks are filled with 0, "0", null or a fixed "1x1*1" bet type.
 */
fun FBBetRecordReserveBean.toPlaceBetRecordResponse(): PlaceBetRecordResponse {
    // Order status comes from rst here rather than st. coinId is cid converted with toString,
    // whereas the placed path passes cid directly.
    return PlaceBetRecordResponse(
        current = this.current,
        records = this.ods?.map { record ->
            BetOrderRecord(
                betType = if (record.p == 1) 0 else 1,
                optionNum = record.ops?.size ?: 1,
                betNum = 1,
                levelAmount = record.ops?.size ?: 1,
                betId = record.id,
                betAmount = record.sat.toString(),
                settleAmount = "0",
                betStatus = record.rst,
                betReceivedTime = record.cte,
                betOps = record.ops?.map {
                    /**
                     * Same option mapping as the placed-record path, except aheadSettleHistory is
                     * always null.
                     */
                    BetSet(
                        sportId = AppSportIdEnum.fromFB(it.sid).sportId,
                        marchId = it.mid,
                        marchName = it.mn,
                        leagueName = it.ln,
                        betResult = it.rs,
                        beginTime = it.bt,
                        teams = it.te?.map {
                            // The team mapping matches the placed path, and the inner it again
                            // refers to the team.
                            Team(teamName = it.na, teamLogoUrl = it.lurl)
                        },
                        handicaps = it.onm ?: it.bo ?: "",
                        betOddsType = it.of,
                        betOdds = it.od.toString(),
                        europeanOdds = it.od,
                        ty = it.ty,
                        marketType = it.mty,
                        betMarket = FBBetUtil.replaceMarketName[it.mty] ?: it.mgn,
                        note = it.re,
                        li = it.li,
                        outcome = it.sr,
                        aheadSettleHistory = null,
                        marketId = it.mrid,
                        inPlayBet = it.ip,
                        cancelReason = it.cr,
                        marchType = it.mtp,
                        betScore = FBDataConvertUtils.convertBetScore(it.bsc),
                        currentScore = it.scs,
                        gameClock = FBClockVOConverter.convert(it.mc),
                        isParley = record.p != 1
                    )
                },
                placeBetType = "1x1*1",
                seriesLevel = record.ops?.size ?: 1,
                preSettles = null,
                maxWinAmount = "0",
                leftWinAmount = "0",
                reserveSettles = null,
                winAmount = "0",
                maxSettleCount = 0,
                preSettleStatus = 0,
                coinId = record.cid.toString(),
                isBookOrder = true,
            )
        },
        size = this.size,
        total = this.ods?.size ?: 0,
        statisticsByCoins = this.sts?.map {
            // winLose comes from mw through toString, with none of the "0" fallback that the
            // placed path applies to cwl.
            StatisticsByCoin(
                coinId = it.cid,
                betCount = it.ct,
                betAmount = it.sa,
                winLose = it.mw.toString()
            )
        },
    )
}
