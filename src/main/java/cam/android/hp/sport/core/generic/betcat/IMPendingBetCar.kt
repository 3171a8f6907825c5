/*
 * Keeps the pending bet slip in step with an IM pre-bet response. update rebuilds the combo list
 * only in multiple mode, and always refreshes each single bet from the wager data that matches its
 * event id. Both publish through the inherited LiveData with postValue, so they can run off the
 * main thread. updateError instead flags every single bet as errored and empties the combo list. A
 * small cache of the last handicap seen for each bet id lets each refresh flag a handicap change.
 */
package cam.android.hp.sport.core.generic.betcat

import cam.android.hp.sport.core.generic.bet.AppBetInfoBean
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.utils.add
import cam.android.hp.sport.core.im.responses.IMPreBetResponse
import cam.android.hp.sport.core.im.utils.IMOddHelp
import timber.log.Timber

/**
 * 注单信息显示
 */
object IMPendingBetCar : IPendingBetCar() {

    /**
     * Remembers the last handicap string per bet id. The map keeps insertion order, and once a put
     * brings the size to 101 the oldest entry is dropped, so at most 100 ids are held.
     */
    private val handicapCache = object : LinkedHashMap<String, String>() {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, String>?): Boolean {
            return size > 100
        }
    }

    /**
     * Combo rows are rebuilt before the single bets, and only in multiple mode.
     */
    fun update(response: IMPreBetResponse) {
        if (isMultipleSelected()) {
            updateMultiple(response)
        }
        updateEvents(response)
    }

    fun updateError() {
        eventBets.value?.forEach {
            it.isError = true
        }
        // Reposts the same list instance so observers redraw the flags that were set in place.
        eventBets.postValue(eventBets.value)
        multipleBets.postValue(emptyList())
    }

    /**
     * 更新串关
     */
    private fun updateMultiple(response: IMPreBetResponse) {
        val list = multipleBets.value ?: emptyList()
        val newList = mutableListOf<AppBetInfoBean>()
        response.betSetting?.forEach {
            // Only the selection count, the first of the pair, is used: comboSelection 2 gives 4.
            // An unknown code gives 0 and an empty play name.
            val comboInfo = convertCombo(it.comboSelection)
            newList.add(
                AppBetInfoBean(
                    it.estimatedPayoutAmount.add(1.0),
                    maxBetAmount = String.format("%.2f", it.maxStakeAmount),
                    minBetAmount = String.format("%.2f", it.minStakeAmount),
                    seriesNum = comboInfo.first,
                    playName = convertComboPlayName(it.comboSelection),
                    seriesMulti = it.noOfCombination,
                    comboSelection = it.comboSelection
                )
            )
        }
        // The user's selection and stake carry over, matched by playName, and the bet result (the
        // order id that the receipt polls) by position, as updateBetResult laid it, only when the
        // count is unchanged but some entry differs.
        if (hasMultipleChange(list, newList) && list.size == newList.size) {
            newList.forEachIndexed { index, new ->
                val old = list.firstOrNull { it.playName == new.playName }
                new.isSelect = old?.isSelect == true
                new.investAmount = old?.investAmount ?: ""
                new.betResult = list[index].betResult
            }
        }
        multipleBets.postValue(newList)
    }

    /**
     * Labels match convertCombo pair for pair, so code 2 gives 4串11 and 4 to 11.
     */
    private fun convertComboPlayName(comboSelection: Int): String {
        return when (comboSelection) {
            1 -> "3串4"
            2 -> "4串11"
            3 -> "5串26"
            4 -> "6串57"
            5 -> "7串120"
            6 -> "8串247"
            7 -> "9串502"
            8 -> "10串1013"
            9 -> "2串1"
            10 -> "3串1"
            11 -> "4串1"
            12 -> "5串1"
            13 -> "6串1"
            14 -> "7串1"
            15 -> "8串1"
            16 -> "9串1"
            17 -> "10串1"
            else -> ""
        }
    }

    private fun convertCombo(comboSelection: Int): Pair<Int, Int> {
        return when (comboSelection) {
            1 -> 3 to 4
            2 -> 4 to 11
            3 -> 5 to 26
            4 -> 6 to 57
            5 -> 7 to 120
            6 -> 8 to 247
            7 -> 9 to 502
            8 -> 10 to 1013
            9 -> 2 to 1
            10 -> 3 to 1
            11 -> 4 to 1
            12 -> 5 to 1
            13 -> 6 to 1
            14 -> 7 to 1
            15 -> 8 to 1
            16 -> 9 to 1
            17 -> 10 to 1
            else -> 0 to 0
        }
    }

    private fun updateEvents(response: IMPreBetResponse) {
        // Bets are matched to wagers by event id. If several wagers share an event, each one
        // overwrites the bet in turn and the last wins.
        eventBets.value?.forEach { bet ->
            response.wagerSelectionInfos?.forEach { wager ->
                if (wager.eventId == bet.matchId) {
                    // first throws when no betSetting entry has this wager's refId, and the
                    // exception leaves updateEvents before anything is posted.
                    bet.maxBetAmount = String.format(
                        "%.2f",
                        response.betSetting?.first { it.refId == wager.refId }?.maxStakeAmount
                    )
                    bet.minBetAmount = String.format(
                        "%.2f",
                        response.betSetting?.first { it.refId == wager.refId }?.minStakeAmount
                    )
                    // Each return@forEach only skips to the next wager. On a suspended line
                    // (status 2) the bet is marked closed and keeps its other old values; a
                    // non-positive line id marks it closed.
                    if (wager.marketlineId.toLong() > 0) {
                        if (wager.marketlineStatusId == 2) {  //封盘
                            bet.isClose = true
                            return@forEach
                        }
                        // Nothing in this code sets isCanMultiple back to true.
                        if (wager.status == 350) {//不允许串关
                            bet.isCanMultiple = false
                        }
                    } else {
                        bet.isClose = wager.marketlineId.toLong() <= 0
                        return@forEach
                    }
                    try {
                        if (bet.point.isNotEmpty() && bet.point != "null") {
                            val name = IMOddHelp.getPlayFullName(
                                bet.specifiers,
                                bet.selectionName,
                                bet.betTypeId,
                                bet.point.toDouble(),
                                wager.displayHandicap,
                                bet.betTypeSelectionId,
                                bet.homeTeam,
                                bet.awayTeam
                            )
                            if (name.isNotEmpty()) bet.selectFullTeamName = name
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                    // Reaching here means the line id is positive and the status is not 2, so this
                    // always clears isClose.
                    bet.isClose = wager.marketlineStatusId == 2 //封盘
                    bet.specifiers = wager.specifiers
                    bet.outrightTeamId = wager.outrightTeamId
                    bet.market = wager.market
                    bet.score = wager.score
                    bet.odd = wager.odds
                    bet.isError = false
                    bet.isLiving = (wager.market == 3)
                    // True only when this id already has a cached handicap that differs, for
                    // example cached 0.5 and new 0.75; a first sighting gives false. The lookup
                    // and the store use the id from before it is replaced with the wager selection
                    // id below.
                    bet.isHandicapChanged =
                        handicapCache[bet.id]?.let { it != wager.handicap.toString() } == true
                    handicapCache[bet.id] = wager.handicap.toString()

                    bet.wagerSelectionId = wager.wagerSelectionId.toLong()
                    bet.marketId = wager.marketlineId.toString()
                    bet.id = wager.wagerSelectionId.toString()
                    bet.betTypeSelectionId = wager.betTypeSelectionId
                    bet.point = wager.handicap.toString()
                    bet.isChampion
                }
            }
        }
        // Posting the same list lets observers see the changes made in place.
        eventBets.postValue(eventBets.value)
    }

}
