/*
 * Refreshes the pending bets held in the base class's eventBets and multipleBets LiveData from
 * three kinds of ticket response, which update dispatches by runtime type. Single and parlay
 * responses rewrite each bet's odds, point, closed state and score. They flag a handicap change by
 * comparing the new point with the last point cached for that market id. Parlay responses also
 * rebuild the combo-bet list, keeping only combo types that map to a play name, while outright
 * responses overwrite id, odds and stake limits. Each path mutates bet objects in place and then
 * posts the same list back.
 */
package cam.android.hp.sport.core.generic.betcat

import cam.android.hp.sport.core.generic.bet.AppBetInfoBean
import cam.android.hp.sport.core.sb.responses.GetOutrightTicketResponse
import cam.android.hp.sport.core.sb.responses.GetParlayTicketsResponse
import cam.android.hp.sport.core.sb.responses.GetSingleTicketResponse
import cam.android.hp.sport.core.sb.utils.SBBetUtil

object SBPendingBetCar : IPendingBetCar() {

    // Last known point per market id, keeping at most 100 entries
    private val pointCache = object : LinkedHashMap<String, String>() {
        // Returning true after an insert drops the oldest entry, so the 101st distinct market id
        // evicts the first one. The default constructor keeps insertion order, so rewriting an
        // existing key does not make it newer.
        override fun removeEldestEntry(eldest: Map.Entry<String, String>?): Boolean {
            return size > 100
        }
    }

    fun update(
        response: Any?
    ) {
        // A response of any other type, null included, matches no branch and changes nothing.
        when (response) {
            is GetSingleTicketResponse -> updateSingle(response)
            is GetParlayTicketsResponse -> updateParlay(response)
            is GetOutrightTicketResponse -> updateOutright(response)
        }
    }


    private fun updateParlay(response: GetParlayTicketsResponse) {

        // This reads the current value, so a value posted but not yet dispatched by LiveData is
        // not seen here.
        val oldMultipleBets = multipleBets.value ?: emptyList()
        val mb = mutableListOf<AppBetInfoBean>()
        response.combos
            .filter { convertComboPlayName(it.comboType).isNotEmpty() }
            .forEach {
                // Only the first element, the number of legs, is used. For example, "Yankee" gives
                // 4 to 11, so seriesNum becomes 4, while seriesMulti is taken from betCount.
                val conType = convertCombo(it.comboType)
                mb += AppBetInfoBean(
                    odd = it.price,
                    maxBetAmount = it.maxBet.toString(),
                    minBetAmount = it.minBet.toString(),
                    playName = convertComboPlayName(it.comboType),
                    seriesNum = conType.first,
                    seriesMulti = it.betCount,
                    seriesType = it.comboType
                )
            }

        // Selection, stake and bet result (the order id that the receipt polls) carry over, matched
        // by playName, only when hasMultipleChange is true and the counts match. Unmatched new
        // entries get false, "" and null.
        if (hasMultipleChange(oldMultipleBets, mb) && oldMultipleBets.size == mb.size) {
            mb.forEach {
                val oldOne = oldMultipleBets.find { b -> b.playName == it.playName }
                it.isSelect = oldOne?.isSelect == true
                it.investAmount = oldOne?.investAmount ?: ""
                it.betResult = oldOne?.betResult
            }
        }
        multipleBets.postValue(mb)
        eventBets.value?.forEach { bet ->
            bet.isCanMultiple = true
            // Ids are compared as strings because bet.marketId is a string. Bets with no matching
            // priceInfo keep their old fields but are still marked isCanMultiple.
            val priceInfo = response.priceInfo.find { it.marketId.toString() == bet.marketId }
            priceInfo?.let {
                val marketId = bet.marketId
                val lastPoint = pointCache[marketId]
                val currentPoint = priceInfo.point?.toString() ?: ""
                // && binds tighter than ||, so state code 23 flags a change even on the first
                // sighting. For example, cached "1.5" and current "2" give true, while no cache
                // entry gives false unless the state code is 23.
                bet.isHandicapChanged = lastPoint != null && lastPoint != currentPoint || priceInfo.stateCode == 23
                // A null point leaves the cache as it was, so a later point is compared with the
                // last non-null one, while bet.point becomes "".
                if (priceInfo.point != null) {
                    pointCache[marketId] = currentPoint
                }
                bet.selectFullTeamName = SBBetUtil.buildFullTeamName(bet.selectionName, priceInfo.point, priceInfo.point2)
                bet.isClose = priceInfo.status == "closed"
                bet.odd = priceInfo.currentPrice
                bet.selectionType = priceInfo.key

                bet.point = currentPoint
                bet.isError = false
                bet.score = "${priceInfo.liveHomeScore}-${priceInfo.liveAwayScore}"
            }
        }
        // Posting the same list instance is what tells observers about the field changes made in
        // place.
        eventBets.postValue(eventBets.value)
    }

    private fun updateOutright(response: GetOutrightTicketResponse) {
        eventBets.value?.forEach { bet ->
            bet.run {
                // Every pending bet receives the same id, odds and limits from this one response.
                id = response.orid.toString()
                this.odd = response.price
                isError = false
                maxBetAmount = response.maxBet.toString()
                minBetAmount = response.minBet.toString()
            }
        }

        eventBets.postValue(eventBets.value)
    }

    private fun updateSingle(response: GetSingleTicketResponse) {
        eventBets.value?.forEach { bet ->
            val marketId = bet.marketId
            val lastPoint = pointCache[marketId]
            // The cache is always written here, so the first response for a market never sets
            // isHandicapChanged.
            val currentPoint = response.point.toString()
            bet.isHandicapChanged = lastPoint != null && lastPoint != currentPoint
            pointCache[marketId] = currentPoint

            bet.selectFullTeamName = SBBetUtil.buildFullTeamName(bet.selectionName, response.point, response.point2)
            bet.isClose = response.status == "closed"
            bet.odd = response.price
            // marketId is replaced after the cache lookup and write, so those steps used the bet's
            // previous market id as the key.
            bet.marketId = response.marketId.toString()
            bet.selectionType = response.key

            bet.isError = false
            bet.point = currentPoint
            bet.maxBetAmount = response.maxBet.toString()
            bet.minBetAmount = response.minBet.toString()
            bet.score = "${response.liveHomeScore}-${response.liveAwayScore}"
        }

        eventBets.postValue(eventBets.value)
    }

    /**
     * Turns a combo type into a "legs串bets" label, and "FoldN" for N from 9 to 110 becomes "N串1",
     * e.g. "Fold12" gives "12串1". Any other input yields "", which updateParlay uses to drop the
     * combo.
     */
    private fun convertComboPlayName(comboSelection: String): String {
        return when (comboSelection) {
            "Doubles" -> "2串1"
            "Trixie" -> "3串4"
            "Trebles" -> "3串1"
            "Yankee" -> "4串11"
            "Fold4" -> "4串1"
            "Fold5" -> "5串1"
            "Canadian" -> "5串26"
            "Fold6" -> "6串1"
            "Heinz" -> "6串57"
            "Fold7" -> "7串1"
            "SuperHeinz" -> "7串120"
            "Fold8" -> "8串1"
            "Goliath" -> "8串247"
            else -> if (comboSelection.startsWith("Fold")) {
                val n = comboSelection.removePrefix("Fold").toIntOrNull()
                if (n != null && n in 9..110)
                    "${n}串1"
                else
                    ""
            } else
                ""
        }
    }

    /**
     * Marks every current bet as errored and re-posts the list so observers redraw.
     */
    fun updateParlayTicketsError() {
        eventBets.value?.forEach { bet -> bet.isError = true }
        eventBets.postValue(eventBets.value)
    }

    fun updateOutrightTicketError() {
        eventBets.value?.forEach { bet -> bet.isError = true }
        eventBets.postValue(eventBets.value)
    }

    fun updateSingleTicketError() {
        eventBets.value?.forEach { bet -> bet.isError = true }
        eventBets.postValue(eventBets.value)
    }

    /**
     * Accepts the same names as convertComboPlayName and returns legs to bet count, with 0 to 0
     * for anything else. updateParlay filters first, so it never receives 0 to 0. "Fold9" gives
     * the same result as the general fold rule.
     */
    private fun convertCombo(comboSelection: String): Pair<Int, Int> {
        return when (comboSelection) {
            "Doubles" -> 2 to 1
            "Trixie" -> 3 to 4
            "Trebles" -> 3 to 1
            "Yankee" -> 4 to 11
            "Fold4" -> 4 to 1
            "Fold5" -> 5 to 1
            "Canadian" -> 5 to 26
            "Fold6" -> 6 to 1
            "Heinz" -> 6 to 57
            "Fold7" -> 7 to 1
            "SuperHeinz" -> 7 to 120
            "Fold8" -> 8 to 1
            "Goliath" -> 8 to 247
            "Fold9" -> 9 to 1
            else -> {
                if (comboSelection.startsWith("Fold")) {
                    val n = comboSelection.removePrefix("Fold").toIntOrNull()
                    if (n != null && n in 9..110)
                        n to 1
                    else
                        0 to 0
                } else
                    0 to 0
            }
        }
    }
}
