/*
 * Refreshes the shared pending-bet state in eventBets and multipleBets, both inherited from
 * IPendingBetCar, from pre-bet and bet-money responses. update first rebuilds the combo list
 * through updateMultiple when isSelectSeries is set. It then finds each single bet's pre-bet entry
 * by id, or else by match id, and copies odds, limits, score and closed status onto it.
 * setComboInfo gives combo entries their counts, type codes and names using the combination
 * helpers. Both lists are reposted so observers see the changes.
 */
package cam.android.hp.sport.core.generic.betcat

import cam.android.hp.sport.core.db.response.DBBetMoneyResponse
import cam.android.hp.sport.core.db.response.DBPreBetResponse
import cam.android.hp.sport.core.db.utils.DBMatchUtil
import cam.android.hp.sport.core.generic.bet.AppBetInfoBean

/**
 * 功能：注单车辅助类
 *
 * @ClassName      DBPendingBetCar.kt
 */
object DBPendingBetCar : IPendingBetCar() {

    fun update(
        isSelectSeries: Boolean,
        preBetResponse: List<DBPreBetResponse>,
        betMoneyResponse: List<DBBetMoneyResponse>
    ) {
        if (isSelectSeries) {
            updateMultiple(betMoneyResponse)
        }
        eventBets.value?.forEach {
            // Ids have the form preBetId_oddsId, as rebuilt below, so ids[0] is the pre-bet id to
            // look up.
            val ids = it.id.split("_")
            var preBet: DBPreBetResponse
            try {
                preBet = preBetResponse.first { preBet -> preBet.id == ids[0] }
            } catch (e: NoSuchElementException) {
                // 按 id 找不到时，按赛事 id 查找并更新注单 id
                preBet = preBetResponse.firstOrNull { preBet -> preBet.matchInfoId == it.matchId }
                    ?: run {
                        // With no entry for either the id or the match, the bet is marked closed
                        // and the rest of this element is skipped.
                        it.isClose = true
                        return@forEach
                    }
                // The bet takes the found entry's id plus its first odds id, so later updates
                // match it by id directly.
                it.id = "${preBet.id}_${preBet.marketOddsList!![0].id}"
            }
            val playingMethod = preBet.marketOddsList!!.first()
            val betInfo = betMoneyResponse.firstOrNull { betInfo ->
                betInfo.playOptionsId == playingMethod.id
            }
            it.point = preBet.marketValue
            it.odd = DBMatchUtil.getDisplayOdds(playingMethod.oddsValue)
            it.dbOdd = playingMethod.oddsValue
            // The bet stays open only when oddsStatus is 1, status is 0 and matchHandicapStatus is
            // 0; any other value closes it.
            it.isClose = playingMethod.oddsStatus != 1 || preBet.status != 0 || preBet.matchHandicapStatus != 0
            it.score = preBet.score
            // Without a bet-money entry whose playOptionsId matches the first odds id, or when its
            // field is null, the limit becomes the string "0".
            it.maxBetAmount = if (betInfo != null) betInfo.orderMaxPay ?: "0" else "0"
            it.minBetAmount = if (betInfo != null) betInfo.minBet ?: "0" else "0"
        }
        // The list was changed in place, so posting the same list again is what notifies
        // observers.
        eventBets.postValue(eventBets.value)
    }

    private fun updateMultiple(responses: List<DBBetMoneyResponse>) {
        // The previous combo list is kept before it is replaced, so selections can be copied from
        // it.
        val betInfoList = multipleBets.value ?: emptyList()
        val seriesInfoList = mutableListOf<AppBetInfoBean>()
        responses.forEach { response ->
            seriesInfoList.add(
                AppBetInfoBean(
                    maxBetAmount = response.orderMaxPay,
                    odd = response.seriesOdds.toDouble(),
                    minBetAmount = response.minBet
                )
            )
        }
        setComboInfo(seriesInfoList)
        // The old selection, stake and bet result (the order id that the receipt polls) carry over,
        // matched by seriesType, only when the combo count is unchanged. setComboInfo must run
        // first so seriesType is filled in.
        if (hasMultipleChange(betInfoList, seriesInfoList) && betInfoList.size == seriesInfoList.size) {
            seriesInfoList.forEach { data ->
                val bean = betInfoList.firstOrNull { it.seriesType == data.seriesType }
                data.isSelect = bean?.isSelect ?: false
                data.investAmount = bean?.investAmount ?: ""
                data.betResult = bean?.betResult
            }
        }
        multipleBets.postValue(seriesInfoList)
    }

    /**
     * 串关名称处理<br></br>
     * 逻辑：<br></br>
     * （1）只有一串一情况，“2串1”<br></br>
     * （2）第一个为“m串1”，中间为“n串1”，最后一个为“m串k”，k是前面各项串数之和；ps：m是指总注单数<br></br>
     */
    private fun setComboInfo(betInfoList: MutableList<AppBetInfoBean>) {
        // A lone entry is always set to type 2001, named 2 串 1.
        if (betInfoList.size == 1) {
            val betInfoBean = betInfoList[0]
            betInfoBean.seriesNum = 2
            betInfoBean.seriesMulti = 1
            betInfoBean.seriesType = "2001"
            betInfoBean.playName = "2 串 1"
        } else {
            // For three entries: index 0 gets seriesNum 3, multi 1, type "3001", name "3 串 1", and
            // k=1; index 1 gets n=2, multi C(3,2)=3, type "2001", name "2 串 1", and k=4; the last
            // gets seriesNum 0, multi 4, type "3004", name "3 串 4".
            var k = 0
            for ((index, betInfoBean) in betInfoList.withIndex()) {
                val n = index + 1
                if (index == 0) {
                    betInfoBean.seriesNum = betInfoList.size
                    betInfoBean.seriesMulti = 1
                    betInfoBean.seriesType = "" + betInfoList.size + "001"
                    betInfoBean.playName = betInfoList.size.toString() + " 串 1"
                } else if (index >= betInfoList.size - 1) {
                    betInfoBean.seriesNum = 0
                    betInfoBean.seriesMulti = k
                    betInfoBean.seriesType =
                        "" + betInfoList.size + "00" + k
                    betInfoBean.playName =
                        betInfoList.size.toString() + " 串 " + k
                    break
                } else {
                    betInfoBean.seriesNum = n
                    betInfoBean.seriesMulti = calculateC(
                        betInfoList.size,
                        n
                    )
                    betInfoBean.seriesType = "" + n + "001"
                    betInfoBean.playName = "$n 串 1"
                }
                // k sums the seriesMulti values of all earlier entries and becomes the last
                // entry's multiplier.
                k += betInfoBean.seriesMulti
            }
        }
    }

    /**
     * 求从n个元素中取k个元素的排列
     */
    private fun calculateP(n: Int, k: Int): Int = factorial(n) / factorial(n - k)

    /**
     * 求从n个元素中取k个元素的组合
     */
    private fun calculateC(n: Int, k: Int): Int = calculateP(n, k) / factorial(k)

    /**
     * 求n的阶乘
     */
    private fun factorial(n: Int): Int {
        // For n = 0 the loop does not run and the result is 1, so C(n, n) gives 1; C(4,2) is
        // (24/2)/2 = 6.
        var result = 1
        for (i in 1..n) {
            result *= i
        }
        return result
    }
}
