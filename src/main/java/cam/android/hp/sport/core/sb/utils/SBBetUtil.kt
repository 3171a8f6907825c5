/*
 * Turns betting selections into AppMarketPendingBet entries, one per selection. buildBetEvent is
 * the SB path. It copies event, market and selection fields, and it takes its two display labels
 * from buildFullTeamName and buildSimpleTeamName. The short label depends on the market type of
 * the slot being filled. buildChampionBetEvent separately builds outright bets from DB champion
 * responses, tags them SportVendor.DB and marks them as not combinable.
 */
package cam.android.hp.sport.core.sb.utils

import cam.android.hp.sport.core.db.DBMarketMainType
import cam.android.hp.sport.core.db.DBMatchType
import cam.android.hp.sport.core.db.response.DBChampionHl
import cam.android.hp.sport.core.db.response.DBChampionMatchesPB
import cam.android.hp.sport.core.db.response.DBChampionOl
import cam.android.hp.sport.core.db.response.DBMatchOddsInfoPBResponse
import cam.android.hp.sport.core.db.utils.DBMatchUtil
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.sb.SBMarketType
import cam.android.hp.sport.core.sb.responses.SBEvent
import cam.android.hp.sport.core.sb.responses.SBMarket
import cam.android.hp.sport.core.sb.responses.SelectionInfo

object SBBetUtil {

    /**
     * Called once per selection by the SBDataConvertUtils row builders. targetMarket is the slot's
     * type: it decides the short label, and its shortDisplayPlayName is used as the list play name
     * before the market's own betTypeName.
     */
    fun buildBetEvent(
        event: SBEvent,
        targetMarket: SBMarketType,
        market: SBMarket,
        selectionInfo: SelectionInfo,
    ): AppMarketPendingBet {
        return AppMarketPendingBet(
            id = "${event.eventId}${market.marketId}${selectionInfo.key}",
            homeTeam = event.teamInfo?.homeName ?: "",
            awayTeam = event.teamInfo?.awayName ?: "",
            selectFullTeamName = buildFullTeamName(
                selectionInfo.keyName,
                selectionInfo.point,
                selectionInfo.point2
            ),
            selectSimpleTeamName = buildSimpleTeamName(selectionInfo, market, targetMarket),
            playName = market.betTypeName,
            listPlayName = targetMarket.shortDisplayPlayName ?: market.betTypeName,
            point = selectionInfo.point.toString(),
            odd = selectionInfo.oddsPrice.decimalPrice,
            isClose = market.marketStatus != "running",
            matchId = event.eventId.toString(),
            sportId = event.sportType,
            isLiving = event.isLive,
            marketId = market.marketId.toString(),
            selectionType = selectionInfo.key,
            selectionName = selectionInfo.keyName,
            sportVendor = SportVendor.SB,
        )
    }

    /**
     * Gives keyName alone when both points are null. Otherwise it appends " point" and "/point2"
     * for each one set, e.g. ("Over", 2.5, null) gives "Over 2.5" and ("Over", 0.5, 1.0) gives
     * "Over 0.5/1.0".
     */
    fun buildFullTeamName(keyName: String, point: Double?, point2: Double?): String {
        return if (point == null && point2 == null) {
            keyName
        } else {
            val sb = StringBuffer()
            if (keyName.isNotEmpty()) {
                sb.append(keyName)
            }
            if (point != null) {
                sb.append(" $point")
            }
            if (point2 != null) {
                sb.append("/$point2")
            }
            sb.toString()
        }
    }


    fun buildSimpleTeamName(
        selectionInfo: SelectionInfo,
        market: SBMarket,
        targetMarket: SBMarketType,
    ): String {
        // Handicap types show only the line and over/under types show the selection name and line.
        // Money line shows one fixed label for key "h" and another for every other key. 1X2 shows
        // the selection name, and any other type shows the market's bet type name.
        return when (targetMarket) {
            SBMarketType.HANDICAP,
            SBMarketType.HANDICAP1,
            SBMarketType.HANDICAP2,
            SBMarketType.HANDICAP3,
            SBMarketType.GAME_HANDICAP,
            SBMarketType.MATCH_POINT_HANDICAP -> {
                selectionInfo.point.toString()
            }

            SBMarketType.OVER_UNDER,
            SBMarketType.HOME_TEAM_TOTAL_CORNERS_OVER_UNDER -> {
                "${selectionInfo.keyName} ${selectionInfo.point}"
            }

            SBMarketType.MONEY_LINE -> {
                if (selectionInfo.key == "h") "主胜" else "客胜"
            }
            SBMarketType.FT_1X2 -> selectionInfo.keyName
            else -> market.betTypeName
        }
    }

    private fun getSelectTeamName(play: String, ol: DBMatchOddsInfoPBResponse.DBOl): String {
        return when (DBMarketMainType.findMainType(play.toInt())) {
            DBMarketMainType.Winner -> {
                when (ol.ots) {
                    "T1" -> "主"
                    "T2" -> "客"
                    else -> "和"
                }
            }
            else -> {
                ol.onb ?: ""
            }
        }
    }

    private fun getScore(
        ol: DBMatchOddsInfoPBResponse.DBOl,
        homeScore: String,
        awayScore: String,
    ): String {
        return when (ol.otd) {
            3, 4 -> {
                "$homeScore-$awayScore"
            }
            else -> ""
        }
    }

    /**
     * The id is hid and oid joined by an underscore. Shown odds come from
     * DBMatchUtil.getDisplayOdds while the raw ov is kept in dbOdd, and any os other than 1 marks
     * the bet closed.
     */
    fun buildChampionBetEvent(
        match: DBChampionMatchesPB,
        hl: DBChampionHl,
        ol: DBChampionOl,
    ): AppMarketPendingBet {
        return AppMarketPendingBet(
            id = "${hl.hid}_${ol.oid}",
            playName = hl.hps,
            leagueName = match.onTn,
            point = hl.hv ?: "",
            odd = DBMatchUtil.getDisplayOdds(ol.ov),
            isClose = ol.os != 1,
            matchId = match.mid,
            sportId = match.csid.toInt(),// 特殊运动id
            marketId = hl.hpid,
            isCanMultiple = false,
            isChampion = true,
            hn = hl.hn,
            dbOdd = ol.ov,
            matchType = DBMatchType.GJ.value,
            isDbCanMultiple = false,
            sportVendor = SportVendor.DB,
        )
    }
}
