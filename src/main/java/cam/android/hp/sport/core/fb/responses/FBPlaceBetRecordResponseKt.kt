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
 * Converts to the generic response. Null lists stay null rather than becoming empty. pageTotal and
 * totalType are not carried over.
 */
fun FBPlaceBetRecordResponse.toPlaceBetRecordResponse(): PlaceBetRecordResponse {
    return PlaceBetRecordResponse(
        current = this.current,
        records = this.records?.map { record ->

            BetOrderRecord(
                sert = record.sert,
                accountLevel = record.al,
                betNumber = record.bn,
                itemCount = record.ic,
                id = record.id,
                sat = record.sat.toString(),
                sa = record.sa.toString(),
                status = record.st,
                createTime = record.cte,
                betOptions = record.ops?.map {
                    /**
                     * isParlay is read from the parent record's sert, so every option of one order
                     * gets the same flag. mgn prefers the replacement keyed by market type and
                     * falls back to the received mgn.
                     */
                    BetSet(
                        sportId = AppSportIdEnum.fromFB(it.sid).sportId,
                        mid = it.mid,
                        marketName = it.mn,
                        leagueName = it.ln,
                        resultStatus = it.rs,
                        betTime = it.bt,
                        teams = it.te?.map {
                            Team(name = it.na, lurl = it.lurl)
                        },
                        betOption = it.bo,
                        offset = it.of,
                        odds = it.od,
                        type = it.ty,
                        marketType = it.mty,
                        mgn = FBBetUtil.replaceMarketName[it.mty] ?: it.mgn,
                        optionName = it.onm,
                        remark = it.re,
                        line = it.li,
                        sortRank = it.sr,
                        cashOutOrders = it.crls?.map {
                            // Numeric fields are stringified to fit the generic model.
                            // creditLimits uses the same mapping.
                            PreSettle(
                                id = it.id,
                                ct = it.ct.toString(),
                                cops = it.cops.toString(),
                                cst = it.cst.toString(),
                                st = it.st,
                            )
                        },
                        mrid = it.mrid,
                        inPlay = it.ip,
                        currency = it.cr,
                        matchTimePeriod = it.mtp,
                        bsc = FBDataConvertUtils.convertBetScore(it.bsc),
                        scores = it.scs,
                        mc = FBClockVOConverter.convert(it.mc),
                        isParlay = record.sert == 1
                    )
                },
                betType = record.bt,
                subVersion = record.sv,
                creditLimits = record.crl?.map {
                    PreSettle(
                        id = it.id,
                        ct = it.ct.toString(),
                        cops = it.cops.toString(),
                        cst = it.cst.toString(),
                        st = it.st,
                    )
                },
                mainWagerName = record.mwa,
                lwa = record.lwa.toString(),
                rcool = record.rcool?.map {
                    // Unlike PreSettle, ct, cops and cst are passed through without conversion.
                    ReserveSettle(
                        id = it.id,
                        cancelTime = it.ct,
                        cops = it.cops,
                        cancelStatus = it.cst,
                        status = it.st
                    )
                },
                allowBet = record.ab,
                uwl = record.uwl,
                changeCount = record.coc,
                couponId = record.cid,
                changeOrderCount = record.co

            )
        },
        size = this.size,
        total = this.total,
        sts = this.sts?.map {
            // A missing cwl becomes "0" so mw always holds a value.
            StatisticsByCoin(
                competitionId = it.cid,
                sportId = it.ct,
                sa = it.sa,
                mw = it.cwl ?: "0"
            )
        },
    )

}

/**
 * Maps a reserve bean into the same generic shape as placed bets. sert is the inverse of p (p == 1
 * gives 0, anything else gives 1), and isParlay uses the same test, so the two never disagree.
 * accountLevel and itemCount are the option count, or 1 when ops is null. total counts only the
 * orders in this response, so 3 ods gives 3, not a server-wide total. Fields the reserve data
 * lacks are filled with 0, "0", null or a fixed "1x1*1" bet type.
 */
fun FBBetRecordReserveBean.toPlaceBetRecordResponse(): PlaceBetRecordResponse {
    return PlaceBetRecordResponse(
        current = this.current,
        records = this.ods?.map { record ->
            BetOrderRecord(
                sert = if (record.p == 1) 0 else 1,
                accountLevel = record.ops?.size ?: 1,
                betNumber = 1,
                itemCount = record.ops?.size ?: 1,
                id = record.id,
                sat = record.sat.toString(),
                sa = "0",
                status = record.rst,
                createTime = record.cte,
                betOptions = record.ops?.map {
                    /**
                     * Same option mapping as the placed-record path, except cashOutOrders is
                     * always null.
                     */
                    BetSet(
                        sportId = AppSportIdEnum.fromFB(it.sid).sportId,
                        mid = it.mid,
                        marketName = it.mn,
                        leagueName = it.ln,
                        resultStatus = it.rs,
                        betTime = it.bt,
                        teams = it.te?.map {
                            Team(name = it.na, lurl = it.lurl)
                        },
                        betOption = it.bo,
                        offset = it.of,
                        odds = it.od,
                        type = it.ty,
                        marketType = it.mty,
                        mgn = FBBetUtil.replaceMarketName[it.mty] ?: it.mgn,
                        optionName = it.onm,
                        remark = it.re,
                        line = it.li,
                        sortRank = it.sr,
                        cashOutOrders = null,
                        mrid = it.mrid,
                        inPlay = it.ip,
                        currency = it.cr,
                        matchTimePeriod = it.mtp,
                        bsc = FBDataConvertUtils.convertBetScore(it.bsc),
                        scores = it.scs,
                        mc = FBClockVOConverter.convert(it.mc),
                        isParlay = record.p != 1
                    )
                },
                betType = "1x1*1",
                subVersion = 0,
                creditLimits = null,
                mainWagerName = "0",
                lwa = "0",
                rcool = null,
                uwl = "0",
                changeCount = 0,
                couponId = record.cid.toString(),
                changeOrderCount = 0,
            )
        },
        size = this.size,
        total = this.ods?.size ?: 0,
        sts = this.sts?.map {
            // mw is stringified here, whereas the other path reads it from cwl.
            StatisticsByCoin(
                competitionId = it.cid,
                sportId = it.ct,
                sa = it.sa,
                mw = it.mw.toString()
            )
        },
    )
}
