/*
 * Maps DB odds data into AppMarketPendingBet objects: a regular match with its play, line and
 * option, or a champion match with its line and option. Both builders form the id from the line's
 * hid, an underscore and the option's oid, and turn ov into a double through
 * DBMatchUtil.getDisplayOdds. Private helpers derive the selection label and an optional score
 * string.
 */
package cam.android.hp.sport.core.db.utils

import cam.android.hp.sport.core.db.DBMarketMainType
import cam.android.hp.sport.core.db.DBMatchType
import cam.android.hp.sport.core.db.response.DBChampionHl
import cam.android.hp.sport.core.db.response.DBChampionMatchesPB
import cam.android.hp.sport.core.db.response.DBChampionOl
import cam.android.hp.sport.core.db.response.DBMatchOddsInfoPBResponse
import cam.android.hp.sport.core.db.response.DBMatchesPB
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet

internal object DBBetUtil {
    /**
     * The play name prefers hpnb and falls back to hpn. isClose is true if the option status is
     * not 1, or if the line or match status is non-zero; for example os=1, hs=0, mhs=2 gives a
     * closed bet. The score, when present, reads elements 0 and 1 of what getScorer returns, and
     * becomes an empty string when getScorer gives null.
     */
    fun buildBetEvent(
        match: DBMatchesPB,
        hp: DBMatchOddsInfoPBResponse,
        hl: DBMatchOddsInfoPBResponse.DBHl,
        ol: DBMatchOddsInfoPBResponse.DBOl
    ) = AppMarketPendingBet(
        id = hl.hid + "_" + ol.oid,
        mhid = match.mhid,
        maid = match.maid,
        homeTeam = match.mhn,
        awayTeam = match.man,
        matchId = match.mid,
        marketId = hl.hid,
        point = hl.hv ?: "",
        playName = hp.hpnb ?: hp.hpn,
        listPlayName = hp.hpnb ?: hp.hpn,
        hn = hl.hn,
        selectionType = ol.ot,
        selectFullTeamName = getSelectTeamName(hp.hpid, ol),
        selectSimpleTeamName = getSelectTeamName(hp.hpid, ol),
        dbOdd = ol.ov,
        odd = DBMatchUtil.getDisplayOdds(ol.ov).toDouble(),
        playId = hp.hpid,
        leagueName = match.tn,
        isClose = ol.os != 1 || hl.hs != 0 || match.mhs != 0,
        score = DBMatchUtil.getScorer(match)
            ?.let { score ->
                getScore(
                    ol = ol,
                    homeScore = score[0].toString(),
                    awayScore = score[1].toString()
                )
            }
            .orEmpty(),
        isLiving = match.isGoingLive(),
        sportId = match.csid.toInt(),
        isChampion = false,
        matchTitle = match.mhn + " VS " + match.man,

        matchType = DBMatchType.getMatchType(match.mcg, match.csid.toInt()).value,
        startTime = match.mgt,
        sportVendor = SportVendor.DB
    )

    /**
     * play.toInt() throws on a non-numeric play id. For Winner plays, ots T1 gives the home label,
     * T2 the away label, and any other value the draw label. Other plays use onb, or an empty
     * string when onb is null.
     */
    private fun getSelectTeamName(play: String, ol: DBMatchOddsInfoPBResponse.DBOl): String {
        val type = DBMarketMainType.findMainType(play.toInt())
        if (type == DBMarketMainType.Winner) {
            return when (ol.ots) {
                "T1" -> "主"
                "T2" -> "客"
                else -> "和"
            }
        }
        return ol.onb ?: ""
    }

    /**
     * A score is attached only when otd is 3 or 4; for example, home 2 and away 1 give "2-1". Any
     * other otd yields an empty string.
     */
    private fun getScore(ol: DBMatchOddsInfoPBResponse.DBOl, homeScore: String, awayScore: String): String {
        return if (ol.otd == 3 || ol.otd == 4) {
            "$homeScore-$awayScore"
        } else ""
    }

    /**
     * hid takes hl.hpid here while betId uses hl.hid. Odds are ov scaled down as for match
     * options, the option's name is on, and only option status sets suspension.
     */
    fun buildChampionBetEvent(
        match: DBChampionMatchesPB,
        hl: DBChampionHl,
        ol: DBChampionOl
    ) = AppMarketPendingBet(
        id = hl.hid + "_" + ol.oid,
        leagueName = match.onTn,
        point = hl.hv ?: "",
        selectionType = ol.ot,
        selectFullTeamName = ol.on,
        selectSimpleTeamName = ol.on,
        dbOdd = ol.ov,
        odd = DBMatchUtil.getDisplayOdds(ol.ov).toDouble(),
        marketId = hl.hpid,
        playName = hl.hps,
        isClose = ol.os != 1,
        matchId = match.mid,
        isChampion = true,
        matchType = DBMatchType.GJ.value,
        hn = hl.hn,
        sportVendor = SportVendor.DB,
        sportId = match.csid.toInt()
    )
}
