/*
 * Converts SB vendor responses into the app's generic models and builds SB query requests from the
 * app's generic requests. convertMatchData assembles a MatchVO from one event and its markets. It
 * fills the main odds grid from betTypeMap and the money-line row from the 1X2 or money-line
 * market, padding missing markets with placeholder bets so each slot count stays fixed, then sets
 * the favourite flag and scores. convertSportDetailVO reuses it for the first event and adds
 * detail tabs and odds. The menu builders turn per-sport counts into play-type menus. The two
 * request builders translate a play type into OData event filters, a time window and a bet type
 * filter drawn from requestBetTypeMap.
 */
package cam.android.hp.sport.core.sb.utils

import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppServingSideEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.match.cache.FavouriteSportDBManager
import cam.android.hp.sport.core.generic.match.detail.SportDetailVO
import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO
import cam.android.hp.sport.core.generic.match.toFavouriteMatchEntity
import cam.android.hp.sport.core.generic.request.AppLeaguesRequest
import cam.android.hp.sport.core.generic.request.AppMatchListRequest
import cam.android.hp.sport.core.generic.utils.toSafeInt
import cam.android.hp.sport.core.sb.SBMarketType
import cam.android.hp.sport.core.sb.SBSportIdEnum
import cam.android.hp.sport.core.sb.request.SBRequest
import cam.android.hp.sport.core.sb.responses.SABASport
import cam.android.hp.sport.core.sb.responses.SBEvent
import cam.android.hp.sport.core.sb.responses.SBMarket
import cam.android.hp.sport.core.utils.SportTimeUtil

const val SPORT_TYPE = "sporttype"
const val EVENT_ID = "eventId"
const val LEAGUE_ID = "leagueid"
const val IS_PARLAY = "isparlay"
const val IS_LIVE = "islive"
const val BET_TYPE = "bettype"
const val EVENT_STATUS = "eventStatus"
const val GLOBAL_SHOW_TIME = "globalShowTime"

/**
 * SB数据转换工具类，用于将SB原始数据转换为通用数据模型
 */
object SBDataConvertUtils {

    // 请求用玩法映射
    private val requestBetTypeMap = mapOf(
        SBSportIdEnum.Soccer to listOf(
            SBMarketType.HANDICAP, SBMarketType.OVER_UNDER, SBMarketType.FT_1X2,
            SBMarketType.HOME_TEAM_TOTAL_CORNERS_OVER_UNDER
        ),
        SBSportIdEnum.Basketball to listOf(
            SBMarketType.HANDICAP1, SBMarketType.OVER_UNDER, SBMarketType.MONEY_LINE
        ),
        SBSportIdEnum.Tennis to listOf(
            SBMarketType.HANDICAP2, SBMarketType.MONEY_LINE
        ),
        SBSportIdEnum.Snooker to listOf(
            SBMarketType.HANDICAP3, SBMarketType.MONEY_LINE
        ),
        SBSportIdEnum.Baseball to listOf(
            SBMarketType.HANDICAP1, SBMarketType.OVER_UNDER, SBMarketType.MONEY_LINE
        ),
        SBSportIdEnum.Volleyball to listOf(
            SBMarketType.MATCH_POINT_HANDICAP, SBMarketType.MONEY_LINE
        ),
        SBSportIdEnum.Badminton to listOf(
            SBMarketType.HANDICAP1, SBMarketType.MONEY_LINE
        ),
        SBSportIdEnum.AmericanFootball to listOf(
            SBMarketType.HANDICAP, SBMarketType.OVER_UNDER, SBMarketType.MONEY_LINE
        ),
        SBSportIdEnum.PingPong to listOf(
            SBMarketType.HANDICAP2, SBMarketType.OVER_UNDER, SBMarketType.MONEY_LINE
        ),
        SBSportIdEnum.IceHockey to listOf(
            SBMarketType.HANDICAP, SBMarketType.OVER_UNDER, SBMarketType.MONEY_LINE
        ),
        SBSportIdEnum.Boxing to listOf(
            SBMarketType.OVER_UNDER, SBMarketType.MONEY_LINE
        ),
        SBSportIdEnum.BeachVolleyball to listOf(
            SBMarketType.HANDICAP2, SBMarketType.MONEY_LINE
        ),
        SBSportIdEnum.Handball to listOf(
            SBMarketType.HANDICAP, SBMarketType.OVER_UNDER, SBMarketType.MONEY_LINE
        )
    )

    // 赛事展示用玩法映射
    private val betTypeMap = mapOf(
        SBSportIdEnum.Soccer to listOf(
            SBMarketType.HANDICAP, SBMarketType.OVER_UNDER, SBMarketType.FT_1X2,
            SBMarketType.HOME_TEAM_TOTAL_CORNERS_OVER_UNDER
        ),
        SBSportIdEnum.Basketball to listOf(
            SBMarketType.HANDICAP1, SBMarketType.OVER_UNDER, SBMarketType.MONEY_LINE
        ),
        SBSportIdEnum.Tennis to listOf(
            SBMarketType.HANDICAP2, SBMarketType.MONEY_LINE
        ),
        SBSportIdEnum.Snooker to listOf(
            SBMarketType.HANDICAP3, SBMarketType.MONEY_LINE
        ),
        SBSportIdEnum.Baseball to listOf(
            SBMarketType.HANDICAP1, SBMarketType.OVER_UNDER
        ),
        SBSportIdEnum.Volleyball to listOf(
            SBMarketType.MATCH_POINT_HANDICAP, SBMarketType.MONEY_LINE
        ),
        SBSportIdEnum.Badminton to listOf(
            SBMarketType.HANDICAP1, SBMarketType.MONEY_LINE
        ),
        SBSportIdEnum.AmericanFootball to listOf(
            SBMarketType.HANDICAP, SBMarketType.OVER_UNDER
        ),
        SBSportIdEnum.PingPong to listOf(
            SBMarketType.HANDICAP2, SBMarketType.OVER_UNDER
        ),
        SBSportIdEnum.IceHockey to listOf(
            SBMarketType.HANDICAP, SBMarketType.OVER_UNDER
        ),
        SBSportIdEnum.Boxing to listOf(
            SBMarketType.OVER_UNDER, SBMarketType.MONEY_LINE
        ),
        SBSportIdEnum.BeachVolleyball to listOf(
            SBMarketType.HANDICAP2, SBMarketType.MONEY_LINE
        ),
        SBSportIdEnum.Handball to listOf(
            SBMarketType.HANDICAP, SBMarketType.OVER_UNDER
        )
    )

    /**
     * 将SB赛事数据转换为MatchVO
     */
    suspend fun convertMatchData(
        match: SBEvent,
        markets: List<SBMarket>,
        userId: Long?
    ): MatchVO {
        // beginTime falls back to 0 when the show time cannot be converted. isEnd defaults to true
        // when gameInfo is missing, so an event without game info reads as ended. isGoingLive
        // needs both status "running" and isLive.
        val matchVo = MatchVO(
            sportVendor = SportVendor.SB,
            sportIdEnum = AppSportIdEnum.fromSb(match.sportType),
            matchId = match.eventId.toString(),
            beginTime = SportTimeUtil.convertToSystemTimeZone(match.globalShowTime)?.time ?: 0L,
            competition = match.gameSession,
            isNeutral = match.gameInfo?.isNeutral ?: false,
            handicapStatistics = match.marketCount,
            servingSideEnum = buildCurrentServe(match),
            championshipName = null,
            year = null,
            animationList = null,
            leagueVO = buildLeagueVO(match),
            matchGameVOList = buildMatchGameVOList(match,markets),
            moneyLine = buildMoneyLine(match,markets),
            teamVOList = buildTeamVo(match),
            mediaLinkVo = MatchVO.MediaLinkVO(null,null,null,null,null,null),
            process = SBDisplayTime(match, true).covertMatchProcess(match),
            isGoingLive = match.eventStatus == "running" && match.isLive,
            isEnd = match.gameInfo?.isClosed ?: true, // 游戏是否关闭
            gameClock =SBClockVOConverter.convert(match)
        )

        // 如果有用户ID，查询是否已收藏
        matchVo.isFavouriteMatch = if (userId == null) {
            // Without a user id no favourite lookup is made.
            false
        } else {
            // The lookup key is built from the constructed matchVo, so this step must come after
            // the constructor.
            FavouriteSportDBManager.hasFavouriteMatchDO(
                SportVendor.SB,
                matchVo.toFavouriteMatchEntity(
                    userId,
                    SportVendor.SB
                )
            )
        }

        // Scores are set last, from both the built matchVo and the raw event.
        matchVo.scoreVOList = SBScoreUtil(matchVo,match).build()

        return  matchVo
    }

    /**
     * build MoneyLine
     */
    private fun buildMoneyLine(
        match: SBEvent,
        markets: List<SBMarket>
    ): List<AppMarketPendingBet> {
        val list = ArrayList<AppMarketPendingBet>()

        // Soccer fills the row from the full-time 1X2 market. Every other sport uses MONEY_LINE,
        // including an unrecognised sport for which fromIdSportId gives null.
        val sport = SBSportIdEnum.fromIdSportId(match.sportType)

        if (sport == SBSportIdEnum.Soccer) {
            // 1X2
            val market =
                markets.firstOrNull { it.eventId == match.eventId && it.betType == SBMarketType.FT_1X2.betType }

            // Unlike buildMatchGameVOList, the market is taken whatever its marketStatus, so a
            // non-running market still yields bets, each flagged isClose by buildBetEvent. A
            // missing or selection-less market gives placeholders instead.
            if (market == null) {
                list.addAll(buildEmptyBet(SBMarketType.FT_1X2))
                return list
            }

            if (market.selections.isEmpty()) {
                list.addAll(buildEmptyBet(SBMarketType.FT_1X2))
                return list
            }

            // One bet per selection, in the order the market lists them.
            market.selections.forEach { selection ->
                list.add(
                    SBBetUtil.buildBetEvent(
                        event = match,
                        targetMarket = SBMarketType.FT_1X2,
                        market = market,
                        selectionInfo = selection
                    )
                )
            }
            return list

        } else {
            // MONEY_LINE
            val market =
                markets.firstOrNull { it.eventId == match.eventId && it.betType == SBMarketType.MONEY_LINE.betType }

            if (market == null) {
                list.addAll(buildEmptyBet(SBMarketType.MONEY_LINE))
                return list
            }

            if (market.selections.isEmpty()) {
                list.addAll(buildEmptyBet(SBMarketType.MONEY_LINE))
                return list
            }

            market.selections.forEach { selection ->
                list.add(
                    SBBetUtil.buildBetEvent(
                        event = match,
                        targetMarket = SBMarketType.MONEY_LINE,
                        market = market,
                        selectionInfo = selection
                    )
                )
            }
            return list
        }
    }

    /**
     * 构建当前发球方
     */
    private fun buildCurrentServe(match: SBEvent): AppServingSideEnum? {
        // Only tennis, badminton, table tennis, volleyball and beach volleyball carry a serve.
        // Other sports, and any of these whose info block is missing, give null before fromSb is
        // reached.
        val sport = SBSportIdEnum.fromIdSportId(match.sportType)
        return when (sport) {
            SBSportIdEnum.Tennis -> match.tennisInfo?.currentServe
            SBSportIdEnum.Badminton -> match.badmintonInfo?.currentServe
            SBSportIdEnum.PingPong -> match.tableTennisInfo?.currentServe
            SBSportIdEnum.Volleyball -> match.volleyballInfo?.currentServe
            SBSportIdEnum.BeachVolleyball -> match.beachVolleyBallInfo?.currentServe
            else -> null
        }?.let { AppServingSideEnum.fromSb(it) }
    }

    /**
     * 构建队伍信息
     */
    private fun buildTeamVo(match: SBEvent): List<MatchVO.TeamVO> {
        // Home team comes first and away second. A missing teamInfo gives an empty list rather
        // than two blank teams, and missing logos become empty strings.
        return match.teamInfo?.let { teamInfo ->
            listOf(
                MatchVO.TeamVO(
                    id = teamInfo.homeId.toString(),
                    logoUrl = teamInfo.homeIconUrl ?: "",
                    teamName = teamInfo.homeName
                ),
                MatchVO.TeamVO(
                    id = teamInfo.awayId.toString(),
                    logoUrl = teamInfo.awayIconUrl ?: "",
                    teamName = teamInfo.awayName
                )
            )
        } ?: emptyList()
    }

    /**
     * 构建空投注占位
     */
    private fun buildEmptyBet(
        marketType: SBMarketType,
    ): List<AppMarketPendingBet> {
        // 创建投注事件
        val bet = AppMarketPendingBet(
            sportVendor = SportVendor.SB,
            playName = marketType.shortDisplayPlayName ?: marketType.displayPlayName ?: "",
            listPlayName = marketType.shortDisplayPlayName ?: marketType.displayPlayName ?: "",
        )

        // The play name prefers the short display name, then the full one, then an empty string.
        // 1X2 gets three slots and every other type two, so a row keeps its width. The same bet
        // instance fills every slot, so a change to one entry shows in all of them.
        return if (marketType == SBMarketType.FT_1X2) {
            listOf(bet, bet, bet)
        } else {
            listOf(bet, bet)
        }
    }

    /**
     * 构建比赛投注列表
     */
    private fun buildMatchGameVOList(
        match: SBEvent,
        markets: List<SBMarket>
    ): List<AppMarketPendingBet> {
        // An unrecognised sport, or one with no betTypeMap entry, gives an empty grid with no
        // placeholders.
        val sport = SBSportIdEnum.fromIdSportId(match.sportType) ?: return emptyList()
        // betTypeMap lists display types only. requestBetTypeMap additionally requests MONEY_LINE
        // for baseball, American football, table tennis, ice hockey and handball, which only
        // buildMoneyLine reads for those sports.
        val betTypes = betTypeMap[sport] ?: return emptyList()

        val list = ArrayList<AppMarketPendingBet>()

        // Output follows betTypeMap order, so entries are positional. For example, for basketball
        // with no running over/under market, the list is the HANDICAP1 selections, then two
        // placeholders, then the MONEY_LINE selections.
        betTypes.forEach { t ->
            val market = markets.firstOrNull {
                // Only a running market of this event counts here; if several match, the first in
                // the response wins.
                it.eventId == match.eventId &&
                        it.betType == t.betType &&
                        it.marketStatus == "running"
            }

            if (market == null) {
                list.addAll(buildEmptyBet(t))
                return@forEach
            }

            if (market.selections.isEmpty()) {
                list.addAll(buildEmptyBet(t))
                return@forEach
            }

            market.selections.forEach { selection ->
                list.add(
                    SBBetUtil.buildBetEvent(
                        event = match,
                        targetMarket = t,
                        market = market,
                        selectionInfo = selection
                    )
                )
            }
        }

        return list
    }

    /**
     * 构建联赛VO
     */
    private fun buildLeagueVO(match: SBEvent): MatchVO.LeagueVO {
        // The sort order falls back to 0 when leagueGroupingSort is null.
        return MatchVO.LeagueVO(
            id = match.leagueId.toString(),
            logoUrl = match.leagueIconUrl ?: "",
            name = match.leagueName,
            or = match.leagueGroupingSort?.toSafeInt() ?: 0
        )
    }

    // 赛事详情
    suspend fun convertSportDetailVO(
        events: List<SBEvent>,
        markets: List<SBMarket>,
        userId: Long?
    ): SportDetailVO? {
        // Returns null for an empty list and otherwise uses only the first event, even if more are
        // passed.
        if (events.isEmpty()) return null

        // Markets whose status is exactly "closed" are dropped for the tabs and odds.
        // convertMatchData still gets the unfiltered list and applies its own status checks.
        val filterMarkets = markets.filter { t -> t.marketStatus != "closed" }

        val categoryMarkets = filterMarkets.groupBy { it.category }

        // Odds are grouped by the hash of betTypeName, so markets sharing a bet type name land in
        // one group.
        val betTypeMarkets = filterMarkets.groupBy { it.betTypeName.hashCode() }

        val m = convertMatchData(events[0], markets, userId)

        return SportDetailVO(
            matchVo = m
        ).apply {
            // Tabs come from the category groups, and odds from the first event together with the
            // bet type groups.
            tabs = SBDetailOddTabBuild(categoryMarkets).buildDetailTab()
            odds = SBDetailOddBuild(events[0] , betTypeMarkets).buildDetailAllOdds()
        }
    }

    /**
     * 滚球
     */
    fun buildRollingBall(sports: List<SABASport>): SportSecondMatchMenuVO {
        // The live menu counts liveGameCount per sport.
        return buildSportMenu(sports, AppMatchPlayTypeEnum.RollingBall) { t -> t.liveGameCount }
    }

    /**
     * 早盘
     */
    fun buildEarly(sports: List<SABASport>): SportSecondMatchMenuVO {
        // Early and today both count gameCount, so the two menus get the same numbers and differ
        // only in play type.
        return buildSportMenu(sports, AppMatchPlayTypeEnum.Early) { t -> t.gameCount }
    }

    /**
     * 今日
     */
    fun buildToday(sports: List<SABASport>): SportSecondMatchMenuVO {
        return buildSportMenu(sports, AppMatchPlayTypeEnum.Today) { t -> t.gameCount }
    }

    /**
     * 串关
     */
    fun buildParlay(sports: List<SABASport>): SportSecondMatchMenuVO {
        // Parlay counts parlayGame and champion counts outrightGame.
        return buildSportMenu(sports, AppMatchPlayTypeEnum.Parlay) { t -> t.parlayGame }
    }

    /**
     * 冠军
     */
    fun buildChampion(sports: List<SABASport>): SportSecondMatchMenuVO {
        return buildSportMenu(sports, AppMatchPlayTypeEnum.Champion) { t -> t.outrightGame }
    }

    fun buildSportMenu(
        sports: List<SABASport>,
        playType: AppMatchPlayTypeEnum,
        countSelector: (SABASport) -> Int
    ): SportSecondMatchMenuVO {
        // typeCount starts at 0 and is set only after the children are added.
        val menuVO = SportSecondMatchMenuVO(playType, 0)

        menuVO.childVOList.addAll(
            sports.mapNotNull { sport ->
                val sportEnum = AppSportIdEnum.fromSb(sport.sportType)
                val c = countSelector(sport)
                // A sport is skipped when its selected count is zero or negative, or when fromSb
                // maps it to UnKnow. The remaining sports keep their input order.
                if (c <= 0 || sportEnum == AppSportIdEnum.UnKnow) {
                    null
                } else {
                    SportSecondMatchMenuVO.NormalChildVO(
                        sportIdEnum = sportEnum,
                        count = c
                    )
                }
            }
        )

        // The total is the sum over kept children, e.g. counts 5, 0 and 3 for three known sports
        // give two children and typeCount 8.
        menuVO.typeCount = menuVO.childVOList.sumOf { child -> child.count }

        return menuVO
    }

    fun buildGetEventRequestData(request: AppMatchListRequest): SBRequest {
        // type is null when the request has no sport. betTypes is then null too, and it is also
        // null when the sport has no requestBetTypeMap entry.
        val type = request.sportIdEnum?.toSB()
        val betTypes = type?.let {
            requestBetTypeMap[it]?.map { b -> b.betType }
        }
        return when (request.matchTypeEnum) {
            // Filter keys are written as literals equal to the constants at the top of this file.
            // Live requests match islive true and eventStatus "running", filter by league, sort by
            // time, page, and limit included markets to betTypes. No time window is sent.
            AppMatchPlayTypeEnum.RollingBall -> {
                // 滚球
                val eventFilter = ODataQueryBuilder()
                    .eq("sporttype", request.sportIdEnum?.toSB()?.sportId)
                    .eq("islive", true)
                    .eq("eventStatus","running")
                    .inList("leagueid", request.leagueIds?.map { it.toSafeInt() })
                    .eq("leagueid", request.leagueId)
                    .orderByTime(request)
                    .paging(request)
                    .build()

                val marketFilter = ODataQueryBuilder()
                    .inList("bettype", betTypes)
                    .build()

                SBRequest(
                    query = eventFilter,
                    includeMarkets = marketFilter
                )
            }

            // Parlay matches isparlay with no live flag. from and until are sent only when the
            // request gives beginTime or endTime, formatted by SportTimeUtil.
            AppMatchPlayTypeEnum.Parlay -> {
                // 串关
                val eventFilter = ODataQueryBuilder()
                    .eq("sporttype", request.sportIdEnum?.toSB()?.sportId)
                    .eq("isparlay", true)
                    .eq("leagueid", request.leagueId)
                    .inList("leagueid", request.leagueIds?.map { it.toSafeInt() })
                    .paging(request)
                    .orderByTime(request)
                    .build()

                val showBeginTime =
                    request.beginTime?.let { with(SportTimeUtil) { it.toFormattedDate() } }

                val showEndTime =
                    request.endTime?.let { with(SportTimeUtil) { it.toFormattedDate() } }

                val marketFilter = ODataQueryBuilder()
                    .inList("bettype", betTypes)
                    .build()

                SBRequest(
                    query = eventFilter,
                    from = showBeginTime,
                    until = showEndTime,
                    includeMarkets = marketFilter
                )
            }

            // Today matches non-live events in a fixed window from getTodayTimeFormat to the
            // end-of-day form of getTomorrowTimeFormat, ignoring the request's own times.
            AppMatchPlayTypeEnum.Today -> {
                // 今日
                val eventFilter = ODataQueryBuilder()
                    .eq("sporttype", request.sportIdEnum?.toSB()?.sportId)
                    .eq("islive", false)
                    .eq("leagueid", request.leagueId)
                    .inList("leagueid", request.leagueIds?.map { it.toSafeInt() })
                    .paging(request)
                    .orderByTime(request)
                    .build()

                val marketFilter = ODataQueryBuilder()
                    .inList("bettype", betTypes)
                    .build()

                SBRequest(
                    query = eventFilter,
                    from = SportTimeUtil.getTodayTimeFormat(),
                    until = SportTimeUtil.getTomorrowTimeFormat(endOfDay = true),
                    includeMarkets = marketFilter
                )

            }

            // Early also matches non-live events. from defaults to getTomorrowTimeFormat when
            // beginTime is absent, and until is sent only when endTime is given.
            AppMatchPlayTypeEnum.Early -> {
                // 早盘
                val eventFilter = ODataQueryBuilder()
                    .eq("sporttype", request.sportIdEnum?.toSB()?.sportId)
                    .eq("islive", false)
                    .eq("leagueid", request.leagueId)
                    .inList("leagueid", request.leagueIds?.map { it.toSafeInt() })
                    .paging(request)
                    .orderByTime(request)
                    .build()

                val showBeginTime =
                    request.beginTime?.let { with(SportTimeUtil) { it.toFormattedDate() } } ?: SportTimeUtil.getTomorrowTimeFormat()

                val showEndTime =
                    request.endTime?.let { with(SportTimeUtil) { it.toFormattedDate() } }

                val marketFilter = ODataQueryBuilder()
                    .inList("bettype", betTypes)
                    .build()

                SBRequest(
                    query = eventFilter,
                    from = showBeginTime,
                    until = showEndTime,
                    includeMarkets = marketFilter
                )

            }

            else -> {
                // 按赛事ID/联赛查询
                val eventFilter = ODataQueryBuilder()
                    .inList("eventId", request.matchIds?.map { it.toSafeInt() })
                    .inList("leagueid", request.leagueIds?.map { it.toSafeInt() })
                    .eq("leagueid", request.leagueId)
                    .orderByTime(request)
                    .build()

                // Any other play type filters only by match ids and leagues, sorts by time, and
                // sends no paging, time window or market filter.
                SBRequest(
                    query = eventFilter
                )
            }
        }
    }

    fun buildGetLeaguesRequestData(request: AppLeaguesRequest): SBRequest {
        // League requests filter by sport id, plus isparlay for parlay. No league, paging or bet
        // type filter is added for any play type.
        val type = request.sportId?.toSB()?.sportId
        return when (request.type) {
            // Live league requests send no time window.
            AppMatchPlayTypeEnum.RollingBall -> {
             // 滚球
                val eventFilter = ODataQueryBuilder()
                    .eq("sporttype", type)
                    .build()

                SBRequest(
                    query = eventFilter
                )
            }

            AppMatchPlayTypeEnum.Parlay -> {
                // 串关
                val eventFilter = ODataQueryBuilder()
                    .eq("sporttype", type)
                    .eq("isparlay", true)
                    .build()

                // Unlike the event request, parlay league requests always send a window. When the
                // request leaves them out, from defaults to getTomorrowTimeFormat and until to
                // getFormattedDateTime(8, endOfDay = false).
                val showBeginTime =
                    request.beginTime?.let { with(SportTimeUtil) { it.toFormattedDate() } } ?: SportTimeUtil.getTomorrowTimeFormat()

                val showEndTime =
                    request.endTime?.let { with(SportTimeUtil) { it.toFormattedDate() } } ?: SportTimeUtil.getFormattedDateTime(8, endOfDay = false)

                SBRequest(
                    query = eventFilter,
                    from = showBeginTime,
                    until = showEndTime
                )
            }

            // Uses the same fixed window as the Today event request.
            AppMatchPlayTypeEnum.Today -> {
                // 今日
                val eventFilter = ODataQueryBuilder()
                    .eq("sporttype", type)
                    .build()

                SBRequest(
                    query = eventFilter,
                    from = SportTimeUtil.getTodayTimeFormat(),
                    until = SportTimeUtil.getTomorrowTimeFormat(endOfDay = true)
                )

            }

            // Matches the event request's Early window, with from defaulting and until optional,
            // but has no islive filter.
            AppMatchPlayTypeEnum.Early -> {
                // 早盘
                val eventFilter = ODataQueryBuilder()
                    .eq("sporttype", type)
                    .build()

                val showBeginTime =
                    request.beginTime?.let { with(SportTimeUtil) { it.toFormattedDate() } } ?: SportTimeUtil.getTomorrowTimeFormat()

                val showEndTime =
                    request.endTime?.let { with(SportTimeUtil) { it.toFormattedDate() } }

                SBRequest(
                    query = eventFilter,
                    from = showBeginTime,
                    until = showEndTime
                )

            }

            else -> {
                // Other play types send only the sport filter.
                val eventFilter = ODataQueryBuilder()
                    .eq("sporttype", type)
                    .build()

                SBRequest(
                    query = eventFilter
                )
            }
        }
    }
}
