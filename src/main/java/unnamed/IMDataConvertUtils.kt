/*
 * Turns IM vendor responses into the app's match models: an Event becomes a MatchVO, and a Sport
 * response plus an existing MatchVO becomes a SportDetailVO. convertMatchData fills the MatchVO's
 * team, league, market and money-line lists through the private helpers. It then sets the
 * favourite flag and the score list, because both need the finished match object. For each market
 * type a sport shows, the helpers take the full-match (periodId 1) line from the event; when that
 * line is missing they add placeholder bets, so the list still has one slot per outcome. The only
 * shared state is the read-only market-type map.
 */
package unnamed

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.enu.AppServingSideEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.match.toFavouriteMatchEntity
import cam.android.hp.sport.core.generic.match.cache.FavouriteSportDBManager
import cam.android.hp.sport.core.generic.match.detail.SportDetailVO
import cam.android.hp.sport.core.im.IMMarketType
import cam.android.hp.sport.core.im.IMSportIdEnum
import cam.android.hp.sport.core.im.responses.Event
import cam.android.hp.sport.core.im.responses.MarketLine
import cam.android.hp.sport.core.im.responses.Sport
import cam.android.hp.sport.core.im.utils.IMBetUtil
import cam.android.hp.sport.core.im.utils.IMClockVOConverter
import cam.android.hp.sport.core.im.utils.IMDetailOddBuild
import cam.android.hp.sport.core.im.utils.IMDetailOddTabBuild
import cam.android.hp.sport.core.im.utils.IMDisplayTime
import cam.android.hp.sport.core.im.utils.IMMatchUtil
import cam.android.hp.sport.core.im.utils.IMScoreUtil

object IMDataConvertUtils {

  /**
   * Market types shown in the match list for each sport, in display order; oddsListConvert appends
   * their bets in this order, and a sport not listed here gets an empty odds list.
   */
  private val betTypeMap = mapOf(
      IMSportIdEnum.Soccer to listOf(IMMarketType.Handicap,IMMarketType.AsianTotal,IMMarketType.DU1x2,IMMarketType.Corners),
      IMSportIdEnum.Basketball to listOf(IMMarketType.Handicap2,IMMarketType.AsianTotal,IMMarketType.Winner),
      IMSportIdEnum.Tennis to listOf(IMMarketType.Handicap1,IMMarketType.Winner),
      IMSportIdEnum.Snooker to listOf(IMMarketType.Handicap3,IMMarketType.Winner),
      IMSportIdEnum.Baseball to listOf(IMMarketType.Handicap2,IMMarketType.AsianTotal),
      IMSportIdEnum.Volleyball to listOf(IMMarketType.Handicap2,IMMarketType.Winner),
      IMSportIdEnum.Badminton to listOf(IMMarketType.Handicap2,IMMarketType.Winner),
      IMSportIdEnum.AmericanFootball to listOf(IMMarketType.Handicap,IMMarketType.AsianTotal),
      IMSportIdEnum.PingPong to listOf(IMMarketType.Handicap2,IMMarketType.AsianTotal),
      IMSportIdEnum.IceHockey to listOf(IMMarketType.Handicap,IMMarketType.AsianTotal),
      IMSportIdEnum.Boxing to listOf(IMMarketType.AsianTotal,IMMarketType.Winner),
      IMSportIdEnum.BeachVolleyball to listOf(IMMarketType.Handicap2,IMMarketType.Winner),
      IMSportIdEnum.Handball to listOf(IMMarketType.Handicap,IMMarketType.AsianTotal)
  )

  /**
   * Returns null when there is no MatchVO to wrap; tabs are only assigned when the built odds
   * carry market group ids, otherwise the SportDetailVO keeps its default tabs.
   */
  fun convertSportDetailVO(matchVO: MatchVO?, resp: Sport): SportDetailVO? {
    if (matchVO == null) return null

    val sportDetailVO = SportDetailVO(matchVO)
    val detailAllOdds = IMDetailOddBuild(resp).buildDetailAllOdds()

    detailAllOdds.allInMarketGroupIds?.let {
      sportDetailVO.tabs = IMDetailOddTabBuild(it).buildDetailTab()
    }

    sportDetailVO.odds =  detailAllOdds
    return sportDetailVO
  }

  /**
   * Competition is fixed at 1 and the match counts as neutral when groundTypeId is 0; favourite
   * state and scores are filled in after construction.
   */
  suspend fun convertMatchData(data: Event, userId: Long?): MatchVO {
    val match = MatchVO(
        sportVendor = SportVendor.IM,
        sportIdEnum = AppSportIdEnum.fromIm(data.sportId),
        matchId = data.eventId.toString(),
        beginTime = data.getStartTime(),
        competition = 1,
        isNeutral = data.groundTypeId == 0,
        handicapStatistics = data.totalMarketlineCount,
        servingSideEnum = AppServingSideEnum.imToApp(data.getExtraInfo()?.server),
        championshipName = "",
        year = "",
        animationList = mutableListOf(),
        leagueVO = leagueDataConvert(data, sid = data.sportId),
        matchGameVOList = oddsListConvert(data, IMSportIdEnum.fromSportId(data.sportId)),
        moneyLine = buildMoneyLine(data, IMSportIdEnum.fromSportId(data.sportId)),
        teamVOList = teamCollectConvert(data),
        process = IMDisplayTime(data, true).covertMatchProcess(data),
        isGoingLive = data.isGoingLive(),
        numTime = null,
        isFavouriteMatch = false,
        gameClock = IMClockVOConverter.convert(data)
    )
    // With no userId the favourite check is skipped and the flag is false; the lookup key is
    // derived from the match just built, so it cannot run before construction.
    val favouriteBytePassFLG = userId?.let {
      FavouriteSportDBManager.hasFavouriteMatchDO(SportVendor.IM, match.toFavouriteMatchEntity(userId, SportVendor.IM))
    } ?: false
    match.isFavouriteMatch = favouriteBytePassFLG
    // Assigned last because IMScoreUtil reads the already built match together with the raw event.
    match.scoreVOList= IMScoreUtil(match, data).build()

    return match
  }

  /**
   * Returns null for sports absent from the local map; Soccer uses the DU1x2 market and every
   * other listed sport uses Winner, looked up the same way as in oddsListConvert.
   */
  private fun buildMoneyLine(data: Event, sid: IMSportIdEnum): List<AppMarketPendingBet>? {
    val oddList = mutableListOf<AppMarketPendingBet>()
    val match = mapOf(
        IMSportIdEnum.Soccer to IMMarketType.DU1x2,IMSportIdEnum.Basketball to IMMarketType.Winner,
        IMSportIdEnum.Tennis to IMMarketType.Winner,IMSportIdEnum.Snooker to IMMarketType.Winner,
        IMSportIdEnum.Baseball to IMMarketType.Winner,IMSportIdEnum.Volleyball to IMMarketType.Winner,
        IMSportIdEnum.Badminton to IMMarketType.Winner,IMSportIdEnum.AmericanFootball to IMMarketType.Winner,
        IMSportIdEnum.PingPong to IMMarketType.Winner,IMSportIdEnum.IceHockey to IMMarketType.Winner,
        IMSportIdEnum.Boxing to IMMarketType.Winner,IMSportIdEnum.BeachVolleyball to IMMarketType.Winner,
        IMSportIdEnum.Handball to IMMarketType.Winner
    )
    val betType = match[sid] ?: return null

    // Only full-match lines (periodId 1) qualify, and the first match in the list wins if several
    // share the bet type.
    val marketLine = data.marketLines.let { list ->
      list.find { it.betTypeId == betType.value && it.periodId == 1 }
    }
    val wagerSelectionsPending = if (marketLine == null)
      buildEmptyBet(betType) else buildPendingBet(data, marketLine, betType)

    oddList.addAll(wagerSelectionsPending)
    return oddList
  }

  // 队伍合集
  private fun teamCollectConvert(data: Event): MutableList<MatchVO.TeamVO> {
    // Home is added before away, so index 0 is the home team and index 1 the away team.
    val teamCollect = mutableListOf<MatchVO.TeamVO>()
    teamCollect.add(
        MatchVO.TeamVO(
            id = "${data.homeTeamId}",
            logoUrl = IMMatchUtil.getTeamLogo(data.homeTeamId),
            teamName = data.homeTeam
        )
    )
    teamCollect.add(
        MatchVO.TeamVO(
            id = "${data.awayTeamId}",
            logoUrl = IMMatchUtil.getTeamLogo(data.awayTeamId),
            teamName = data.awayTeam
        )
    )
    return teamCollect
  }

  // 赛事数据
  private fun leagueDataConvert(data: Event, sid: Int): MatchVO.LeagueVO {
    // A missing competition name becomes an empty string; or, hot and matchCount are fixed values
    // here, not read from the event.
    return MatchVO.LeagueVO(
        id = "${data.competition.competitionId}",
        logoUrl = IMMatchUtil.getLeagueLogo("${data.competition.competitionId}"),
        name = data.competition.competitionName ?: "",
        or = 1,
        hot = false,
        matchCount = 1,
        sid = AppSportIdEnum.fromIm(sid)
    )
  }

  // region marketLine
  private fun buildPendingBet(
      data: Event,
      marketLine: MarketLine,
      betType: IMMarketType
  ): List<AppMarketPendingBet> {
    val list = mutableListOf<AppMarketPendingBet>()
    // A line whose wagerSelections is null yields an empty list here, not placeholders; only a
    // wholly missing line gets placeholders.
    marketLine.wagerSelections?.forEach {
      // Writes the event's id into the response MarketLine itself before each bet is built from
      // it.
      marketLine.eventId = data.eventId
      list.add(IMBetUtil.buildBetEvent(data, it, marketLine).apply {
        listPlayName = betType.typeName
      })
    }
    return list
  }

  /**
   * DU1x2 has three outcomes, so it gets three placeholders, and other markets get two; the list
   * repeats one instance, so changing any element changes them all.
   */
  private fun buildEmptyBet(marketType: IMMarketType): List<AppMarketPendingBet> {
    val empty = AppMarketPendingBet(sportVendor = SportVendor.IM).apply {
      playName = marketType.typeName
      listPlayName = marketType.typeName
    }
    return if (marketType == IMMarketType.DU1x2) {
      listOf(empty, empty, empty)
    } else {
      listOf(empty, empty)
    }
  }

  /**
   * For Basketball the result is the Handicap2 selections, then AsianTotal, then Winner; if the
   * Winner line is absent, two placeholders named after Winner are appended instead.
   */
  private fun oddsListConvert(data: Event, sid: IMSportIdEnum): List<AppMarketPendingBet> {
    val oddList = mutableListOf<AppMarketPendingBet>()
    val betTypeList = betTypeMap[sid] ?: listOf()
    betTypeList.forEach { betType ->
      val marketLine = data.marketLines.let { list ->
        list.find { it.betTypeId == betType.value && it.periodId == 1 }
      }
      val wagerSelectionsPending = if (marketLine == null)
        buildEmptyBet(betType) else buildPendingBet(data, marketLine, betType)

      oddList.addAll(wagerSelectionsPending)
    }
    return oddList
  }
  // endregion
}
