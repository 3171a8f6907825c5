/*
 * Converts a DB-vendor match record into the app's MatchVO and, for the detail page, into a
 * SportDetailVO. convertMatchData builds the bet options, teams and league through the private
 * builders. It then sets the favourite flag and the score list, because both need the finished
 * MatchVO. convertSportDetailVO passes the odds lists to DBDetailOddBuild and builds tabs only
 * from the group ids that build collects.
 */
package cam.android.hp.sport.core.db.utils

import cam.android.hp.sport.core.db.response.DBCategoryListResponse
import cam.android.hp.sport.core.db.response.DBMatchOddsInfoPBResponse
import cam.android.hp.sport.core.db.response.DBMatchesPB
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.enu.AppServingSideEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.match.toFavouriteMatchEntity
import cam.android.hp.sport.core.generic.match.cache.FavouriteSportDBManager
import cam.android.hp.sport.core.generic.match.detail.SportDetailVO

object DBDataConvertUtils {

    /**
     * 转换赛事
     */
    suspend fun convertMatchData(match: DBMatchesPB, userId: Long?): MatchVO {
        // The option list is built once so the same list feeds both matchGameVOList and the
        // moneyLine filter.
        val games = buildMatchGameVOList(match)
        val vo = MatchVO(
            sportVendor = SportVendor.DB,
            sportIdEnum = AppSportIdEnum.fromDB(match.csid.toInt()),
            matchId = match.mid,
            beginTime = match.mgt.toLong(),
            competition = match.mft,
            isNeutral = false,
            handicapStatistics = match.mc,
            servingSideEnum = AppServingSideEnum.dnToApp(match.mat),
            championshipName = null,
            year = null,
            animationList = null,
            leagueVO = buildLeagueVO(match),
            matchGameVOList = games,
            // the win market's options, home, draw and away as the games list sorts them
            moneyLine = games.filter { DBOddHelper.isWinnerPlay(it.playId) },
            teamVOList = buildTeamVo(match),
            mediaLinkVo = null,
            process = DBDisplayTime(match, true).covertMatchProcess(match),
            isGoingLive = match.isGoingLive(),
            isEnd = match.isFinished()
        )

        // With no userId the flag is false and no lookup runs; otherwise the suspend lookup checks
        // a favourite entity built from this vo for that user.
        vo.isFavouriteMatch = userId?.let {
            FavouriteSportDBManager.hasFavouriteMatchDO(SportVendor.DB, vo.toFavouriteMatchEntity(it, SportVendor.DB))
        } ?: false
        // Scores come last because DBScoreUtil reads the finished vo together with the raw match.
        vo.scoreVOList = DBScoreUtil(vo,match).build()
        return vo
    }

    /**
     * 创建队伍
     */
    private fun buildTeamVo(match: DBMatchesPB): MutableList<MatchVO.TeamVO> {
        val teamVo = mutableListOf<MatchVO.TeamVO>()
        // Home team goes first and away second; the home logo uses the first entry of mhlu, or an
        // empty string when that list is empty.
        teamVo.add(
            MatchVO.TeamVO(
                id = match.mhid,
                logoUrl = DBMatchUtil.logo(match.mhlu.firstOrNull() ?: ""),
                teamName = match.mhn
            )
        )
        teamVo.add(
            MatchVO.TeamVO(
                id = match.maid,
                logoUrl = DBMatchUtil.logo(match.malut),
                teamName = match.man
            )
        )
        return teamVo

    }

    /**
     * 用盘口数据
     */
    private fun buildMatchGameVOList(match: DBMatchesPB): MutableList<AppMarketPendingBet> {
        val gameList = mutableListOf<AppMarketPendingBet>()

        match.hps.forEach {
            // Options are ordered T1 first, T2 last and all others between, compared after
            // uppercasing; sortedBy is stable, so ots "t2", "X", "T1", "Y" become T1, X, Y, t2. A
            // line with a null ol adds nothing.
            it.hl.forEach { hl ->
                hl.ol?.sortedBy { ol ->
                    when (ol.ots.uppercase()) {
                        "T1" -> 0
                        "T2" -> 2
                        else -> 1
                    }
                }?.forEach { ol ->
                    gameList.add(DBBetUtil.buildBetEvent(match, it, hl, ol))
                }
            }
        }

        return gameList
    }


    /**
     * 创建联赛数据
     */
    private fun buildLeagueVO(match: DBMatchesPB): MatchVO.LeagueVO {
        return MatchVO.LeagueVO(
            id = match.tid,
            logoUrl = DBMatchUtil.logo(match.lurl),
            name = match.tn,
            or = match.tlev
        )
    }

    /**
     * 转换赛事详情
     */
    fun convertSportDetailVO(vo: MatchVO, match: DBMatchesPB?,oddsList:List<DBCategoryListResponse>?,allOddsList: List<DBMatchOddsInfoPBResponse>?): SportDetailVO {
        val sportDetailVO = SportDetailVO(vo)

        // A null allOddsList leaves odds null, so no tabs are built either.
        val odds = allOddsList?.let { DBDetailOddBuild(match,it,oddsList).buildDetailAllOdds() }

        // Tabs need both the category list and the group ids collected while building odds;
        // otherwise tabs stay as SportDetailVO created them.
        if (oddsList != null && odds != null && odds.allInMarketGroupIds != null) {
            sportDetailVO.tabs = DBDetailOddTabBuild(odds.allInMarketGroupIds!!, oddsList).buildDetailTab()
        }
        sportDetailVO.odds = odds
        return sportDetailVO

    }
}
