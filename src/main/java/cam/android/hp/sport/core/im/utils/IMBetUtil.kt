/*
 * Turns IM vendor data (an event or outright record, its market line and one wager selection) into
 * the app's AppMarketPendingBet, for regular matches and for outright (champion) bets. Both
 * builders take the odds from getIMOdd and the closed flag from isClose. Only the regular builder
 * works out parlay eligibility, through getIsCombo. Selection names come from IMOddHelp; the
 * spread group key comes from IMMatchUtil.
 */
package cam.android.hp.sport.core.im.utils

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.im.IMSportIdEnum
import cam.android.hp.sport.core.im.responses.CompetitionEvent
import cam.android.hp.sport.core.im.responses.Event
import cam.android.hp.sport.core.im.responses.MarketLine
import cam.android.hp.sport.core.im.responses.WagerSelection

object IMBetUtil {

    /**
     * Builds a regular match bet. matchTitle is home and away joined by " VS ". The full name gets
     * both team names, the simple name gets neither. isLiving is true only when event.market is 3,
     * so market 1 or 2 gives false.
     */
    fun buildBetEvent(event: Event, ws: WagerSelection, marketLine: MarketLine): AppMarketPendingBet {
        return AppMarketPendingBet(
            id = ws.wagerSelectionId,
            matchTitle = event.homeTeam + " VS " + event.awayTeam,
            homeTeam = event.homeTeam,
            awayTeam = event.awayTeam,
            selectFullTeamName = IMOddHelp.getPlayFullName(
                ws.specifiers,
                ws.selectionName.orEmpty(),
                marketLine.betTypeId,
                ws.handicap,
                ws.displayHandicap,
                ws.selectionId,
                event.homeTeam,
                event.awayTeam
            ),
            selectSimpleTeamName = IMOddHelp.getPlaySimName(
                ws.specifiers,
                ws.selectionName.orEmpty(),
                marketLine.betTypeId,
                ws.handicap,
                ws.displayHandicap,
                ws.selectionId
            ),
            playId = marketLine.betTypeId.toString(),
            playName = IMOddHelp.getMarketName(marketLine.betTypeName),
            listPlayName = "",
            point = ws.handicap.toString(),
            odd = getIMOdd(ws),
            market = event.market,
            isClose = isClose(
                marketLine.isLocked,
                marketLine.marketlineStatusId
            ),
            matchId = marketLine.eventId.toString(),
            sportId = event.sportId,
            isLiving = event.market == 3,
            leagueName = event.competition.competitionName.orEmpty(),
            marketId = marketLine.marketlineId.orEmpty(),
            isCanMultiple = getIsCombo(event.openParlay,marketLine.betTypeId,event.sportId),
            isChampion = false,
            startTime = event.getStartTime().toString(),
            periodId = marketLine.periodId,
            betTypeSelectionId = ws.selectionId,
            specifiers = ws.specifiers,
            wagerSelectionId = ws.wagerSelectionId.toLong(),
            selectionName = ws.selectionName.orEmpty(),
            sportVendor = SportVendor.IM,
        )
    }

    /**
     * 判断是否支持串
     */
    private fun getIsCombo(openParlay: Boolean, betTypeId: Int, sportId: Int): Boolean {
        // With parlays off for the event, no bet type is combinable, whatever its id.
        if (!openParlay) {
            return false
        }

        // Bet types that allow parlays on every sport. Basketball also allows 4: with openParlay
        // true and betTypeId 4, basketball gives true and any other sport gives false.
        val comboBetTypes = mutableListOf(1, 2, 3, 5, 6, 7,9,11)
        if (sportId == IMSportIdEnum.Basketball.sportId) {
            comboBetTypes.add(4)
        }

        return if (comboBetTypes.contains(betTypeId)) true else false
    }

    /**
     * Starts from ws.odds. Any oddsList entry with oddsType 3 that holds the spread group key
     * replaces it with the value under that key, and the last such entry wins.
     */
    private fun getIMOdd(ws: WagerSelection): Double {
        // Held as Any? because the start value is ws.odds and it may be replaced by values from
        // oddsValues entries.
        var odd: Any? = ws.odds
        ws.oddsList?.forEach {
            // An oddsType 3 entry without the spread group key leaves the current odd as it is.
            if (it.oddsType == 3) {
                // take the value stored under the spread group key
                it.oddsValues
                    .filter { vt -> vt.key == IMMatchUtil.getSpreadGroup() }
                    .forEach { vt -> odd = vt.value }
            }
        }
        return (odd as String).toDouble()
    }


    /**
     *  isLocked == true 和 marketlineStatusId == 2 都是盘口关盘，此时不允许下注
     */
    fun isClose(isLocked: Boolean, marketLineStatusId: Int): Boolean {
        // A locked line counts as closed whatever its status. For example, isLocked false with
        // status 2 gives true, and status 1 gives false.
        return if (isLocked) {
            return true
        } else {
            marketLineStatusId == 2
        }
    }
    /**
     * Builds an outright bet. Both name fields use the simple name. market is fixed at 1, isLiving
     * is false, parlays are never allowed and isChampion is true. selectionId goes to
     * outrightTeamId, while betTypeSelectionId is set to 0. startTime is record.eventDate as
     * given, not parsed.
     */
    fun buildChampionBetEvent(record: CompetitionEvent, ws: WagerSelection, marketLine: MarketLine): AppMarketPendingBet {
        return AppMarketPendingBet(
            id = ws.wagerSelectionId,
            matchTitle = record.outrightEventName,
            selectFullTeamName = IMOddHelp.getPlaySimName(
                ws.specifiers,
                ws.selectionName.orEmpty(),
                marketLine.betTypeId,
                ws.handicap,
                ws.displayHandicap,
                ws.selectionId
            ),
            selectSimpleTeamName = IMOddHelp.getPlaySimName(
                ws.specifiers,
                ws.selectionName.orEmpty(),
                marketLine.betTypeId,
                ws.handicap,
                ws.displayHandicap,
                ws.selectionId
            ),
            playId = marketLine.betTypeId.toString(),
            playName = record.outrightEventName,
            listPlayName = "",
            point = ws.handicap.toString(),
            odd = getIMOdd(ws),
            market = 1,
            isClose = isClose(
                marketLine.isLocked,
                marketLine.marketlineStatusId
            ),
            matchId = record.eventId.toString(),
            sportId = record.sportId,
            isLiving = false,
            leagueName = record.competition.competitionName,
            marketId = marketLine.marketlineId.orEmpty(),
            isCanMultiple = false,
            isChampion = true,
            startTime = record.eventDate,
            periodId = marketLine.periodId,
            betTypeSelectionId = 0,
            outrightTeamId = ws.selectionId,
            wagerSelectionId = ws.wagerSelectionId.toLong(),
            sportVendor = SportVendor.IM,
            )
    }

}
