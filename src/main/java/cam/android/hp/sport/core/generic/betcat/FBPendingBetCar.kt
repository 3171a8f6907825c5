/*
 * Applies another feed's responses to the same shared pending-bet state: BMS entries update single
 * bets and SOS entries become the combo options. update runs updateEvents before updateMultiple,
 * and a null list makes its step return without changing or reposting that state. updateError
 * flags every single bet as errored and clears the combo list. Each step reposts its list through
 * postValue, so observers pick up the in-place changes.
 */
package cam.android.hp.sport.core.generic.betcat

import cam.android.hp.sport.core.fb.responses.BMS
import cam.android.hp.sport.core.fb.responses.SOS
import cam.android.hp.sport.core.generic.bet.AppBetInfoBean
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet

/**
 * 功能：注单车辅助类
 *
 * @ClassName      FBPendingBetCar.kt
 */
object FBPendingBetCar : IPendingBetCar() {

    fun update(bms: List<BMS>?, sos: List<SOS>?) {
        updateEvents(bms)
        updateMultiple(bms, sos)
    }

    fun updateError() {
        eventBets.value?.forEach {
            it.isError = true
        }
        eventBets.postValue(eventBets.value)
        // Posting an empty list drops all combo options, while the single bets stay and are only
        // flagged.
        multipleBets.postValue(emptyList())
    }

    private fun updateMultiple(bms: List<BMS>?, sos: List<SOS>?) {
        sos ?: return
        val betInfoList = multipleBets.value ?: emptyList()
        val seriesInfoList = mutableListOf<AppBetInfoBean>()
        sos.forEach { spreadOdds ->
            if (sos.size == 2) {
                if (spreadOdds.sn > 0) {
                    seriesInfoList.add(
                        AppBetInfoBean(
                            maxBetAmount = spreadOdds.mx.toString(),
                            minBetAmount = spreadOdds.mi.toString(),
                            odd = spreadOdds.sodd,
                            seriesNum = spreadOdds.sn,
                            seriesMulti = spreadOdds.`in`,
                            playName = "2串1"
                        )
                    )
                }
            } else if (spreadOdds.sn == 0) {
                seriesInfoList.add(
                    AppBetInfoBean(
                        maxBetAmount = spreadOdds.mx.toString(),
                        minBetAmount = spreadOdds.mi.toString(),
                        odd = spreadOdds.sodd,
                        seriesNum = spreadOdds.sn,
                        seriesMulti = spreadOdds.`in`,
                        playName = "${bms?.size}串${spreadOdds.`in`}"
                    )
                )
            } else {
                seriesInfoList.add(
                    AppBetInfoBean(
                        maxBetAmount = spreadOdds.mx.toString(),
                        minBetAmount = spreadOdds.mi.toString(),
                        odd = spreadOdds.sodd,
                        seriesNum = spreadOdds.sn,
                        seriesMulti = spreadOdds.`in`,
                        playName = "${spreadOdds.sn}串1"
                    )
                )
            }
        }
        // The old selection, stake and bet result (the order id that the receipt polls) carry over,
        // matched by playName, only when the combo count is unchanged.
        if (hasMultipleChange(betInfoList, seriesInfoList) && betInfoList.size == seriesInfoList.size) {
            seriesInfoList.forEach { data ->
                val bean = betInfoList.firstOrNull { it.playName == data.playName }
                data.isSelect = bean?.isSelect ?: false
                data.investAmount = bean?.investAmount ?: ""
                data.betResult = bean?.betResult
            }
        }
        multipleBets.postValue(seriesInfoList)
    }


    private fun updateEvents(events: List<BMS>?) {
        events ?: return
        // Each bet is checked against every BMS entry; an entry with omid set carries a changed
        // market and is matched on that old market id instead of mid.
        eventBets.value?.forEach { event ->
            events.forEach { bms ->
                if (bms.omid == null) {
                    if (event.marketId == bms.mid.toString()) {
                        updateEvent(event, bms, dishChange = false)
                    }
                } else {
                    // 盘口已变更，按原盘口 id 匹配
                    if (event.marketId == bms.omid.toString()) {
                        updateEvent(event, bms, dishChange = true)
                    }
                }
            }
        }
        eventBets.postValue(eventBets.value)
    }

    private fun updateEvent(betEventBean: AppMarketPendingBet, bean: BMS, dishChange: Boolean) {
        // Multiple betting is allowed only when au is exactly 1, and the bet is closed for any ss
        // other than 1.
        betEventBean.isCanMultiple = bean.au != null && bean.au == 1
        betEventBean.isClose = bean.ss != 1
        betEventBean.isError = false
        // With no op the odds fall back to 0.0, and the line and team names fall back to empty
        // strings.
        betEventBean.odd = bean.op?.od ?: 0.0
        betEventBean.point = bean.op?.li ?: ""
        betEventBean.selectFullTeamName = bean.op?.nm ?: ""
        betEventBean.selectSimpleTeamName = bean.op?.nm ?: ""

        // A null score, or a null limit below, leaves the previous value in place.
        if (bean.re != null) {
            betEventBean.score = bean.re
        }

        // After a market change the bet moves to the new mid, and its id becomes mid followed
        // directly by op.ty, so the next update matches it by mid.
        if (dishChange) {
            betEventBean.marketId = bean.mid.toString()
            betEventBean.id = "${bean.mid}${bean.op?.ty}"
        }
        if (bean.smax != null) {
            betEventBean.maxBetAmount = bean.smax
        }
        if (bean.smin != null) {
            betEventBean.minBetAmount = bean.smin
        }
        // This flag is cleared again by any later update that has no market change.
        betEventBean.isHandicapChanged = dishChange

    }
}
