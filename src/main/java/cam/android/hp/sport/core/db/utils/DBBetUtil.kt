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
     * betId joins hid and oid with "_". isSuspended is false only when option status is 1 and both
     * line and match status are 0. scoreText stays empty unless getScorer gives a score and
     * getScore accepts the option.
     */
    fun buildBetEvent(
        match: DBMatchesPB,
        hp: DBMatchOddsInfoPBResponse,
        hl: DBMatchOddsInfoPBResponse.DBHl,
        ol: DBMatchOddsInfoPBResponse.DBOl
    ) = AppMarketPendingBet(
        betId = hl.hid + "_" + ol.oid,
        mhid = match.mhid,
        maid = match.maid,
        mhn = match.mhn,
        man = match.man,
        mid = match.mid,
        hid = hl.hid,
        handicapValue = hl.hv ?: "",
        handicapName = hp.hpnb ?: hp.hpn,
        hn = hl.hn,
        optionType = ol.ot,
        ol = ol.ov,
        odds = DBMatchUtil.getDisplayOdds(ol.ov).toDouble(),
        hpid = hp.hpid,
        tid = match.tn,
        isSuspended = ol.os != 1 || hl.hs != 0 || match.mhs != 0,
        hasHidSuspended = hp.hids == 1,
        hidSuspendedAll = hp.hids == 1,
        scoreText = DBMatchUtil.getScorer(match)
            ?.let { score ->
                getScore(
                    ol = ol,
                    homeScore = score[0].toString(),
                    awayScore = score[1].toString()
                )
            }
            .orEmpty(),
        isLive = match.isGoingLive,
        csid = match.csid.toInt(),
        isOutRightMatch = false,
        matchName = match.mhn + " VS " + match.man,

        events = DBMatchType.getMatchType(match.mcg, match.csid.toInt()).value,
        mgt = match.mgt,
        vendor = SportVendor.DB
    )

    /**
     * Winner markets map ots T1, T2 and anything else to three fixed labels. Other types use onb
     * or "". play.toInt() throws on non-numeric input.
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
     * Only otd 3 or 4 get a score, e.g. home 2 and away 1 give "2-1".
     */
    private fun getScore(ol: DBMatchOddsInfoPBResponse.DBOl, homeScore: String, awayScore: String): String {
        return if (ol.otd == 3 || ol.otd == 4) {
            "$homeScore-$awayScore"
        } else ""
    }

    /**
     * hid takes hl.hpid here while betId uses hl.hid. Odds come straight from ov, and only option
     * status sets suspension.
     */
    fun buildChampionBetEvent(
        match: DBChampionMatchesPB,
        hl: DBChampionHl,
        ol: DBChampionOl
    ) = AppMarketPendingBet(
        betId = hl.hid + "_" + ol.oid,
        tid = match.onTn,
        handicapValue = hl.hv ?: "",
        optionType = ol.ot,
        ol = ol.ov,
        odds = ol.ov.toDouble(),
        hid = hl.hpid,
        handicapName = hl.hps,
        isSuspended = ol.os != 1,
        hasHidSuspended = false,
        hidSuspendedAll = false,
        mid = match.mid,
        isOutRightMatch = true,
        events = DBMatchType.GJ.value,
        hn = hl.hn,
        vendor = SportVendor.DB,
        csid = match.csid.toInt()
    )
}
