/*
 * Adapts the SportVendor.IM sports service to the app-wide match repository. Each method builds a
 * request from an app-level request and calls IMModule.api or IMModule.cacheApi, then transforms
 * the vendor response into app view objects inside a Flow that runs upstream on Dispatchers.IO.
 * When the needed API object is null the method returns null instead of a flow. getMatchCount
 * fills the shared cacheIMSportDateCount list, and getMatchList later reads it to turn a beginTime
 * into an intervalDays parameter, so a day filter only applies after a count call has emitted.
 * Favourite rows are read and deleted through FavouriteSportDBManager, and updateFavourite reuses
 * getMatchList to prune them.
 */
package cam.android.hp.sport.core.im.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.IMatchRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.ReserveBetParamsResponse
import cam.android.hp.sport.core.generic.enu.AppMatchGetListOrderByType
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum
import cam.android.hp.sport.core.generic.match.AppScore
import cam.android.hp.sport.core.generic.match.MatchCountVO
import cam.android.hp.sport.core.generic.match.MatchResultDetailVO
import cam.android.hp.sport.core.generic.match.MatchResultVO
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.match.cache.FavouriteSportDBManager
import cam.android.hp.sport.core.generic.match.cache.entity.FavouriteMatchEntity
import cam.android.hp.sport.core.generic.match.champion.LeagueModel
import cam.android.hp.sport.core.generic.match.detail.SportDetailVO
import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO
import cam.android.hp.sport.core.generic.request.AppChampionsListRequest
import cam.android.hp.sport.core.generic.request.AppLeaguesRequest
import cam.android.hp.sport.core.generic.request.AppMatchCountRequest
import cam.android.hp.sport.core.generic.request.AppMatchDetailRequest
import cam.android.hp.sport.core.generic.request.AppMatchListRequest
import cam.android.hp.sport.core.generic.request.AppReserveBetParamsRequest
import cam.android.hp.sport.core.generic.utils.toSafeInt
import cam.android.hp.sport.core.im.IMMatchPlayTypeEnum
import cam.android.hp.sport.core.im.IMModule
import cam.android.hp.sport.core.im.request.GetLeagueCountRequest
import cam.android.hp.sport.core.im.request.IMEventRequest
import cam.android.hp.sport.core.im.request.ImMatchResultRequest
import cam.android.hp.sport.core.im.responses.IMSportDateCount
import cam.android.hp.sport.core.im.utils.IMChampionBuild
import cam.android.hp.sport.core.im.utils.IMMatchUtil
import cam.android.hp.sport.core.im.utils.parseEventDate
import cam.android.hp.sport.core.utils.SportTimeUtil
import unnamed.IMDataConvertUtils

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transform

/**
 * The only mutable state is cacheIMSportDateCount, so the same instance must serve both
 * getMatchCount and getMatchList for date filtering in the list call to work.
 */
class IMMatchRepositoryImpl : IMatchRepository {


    /**
     * Builds the second-level menu with one entry per play type that the vendor reports and
     * AppMatchPlayTypeEnum can map. Each entry carries the total count of its known sports and one
     * child per sport with a nonzero count. languageTypeEnum is not read.
     */
    override fun getMatchMenu(
        showFavourite: Boolean, userId: Long?, languageTypeEnum: AppSportLanguageTypeEnum
    ): Flow<List<SportSecondMatchMenuVO>>? {

        // transform runs once per upstream emission, so every new count result produces a freshly
        // built menu list.
        return IMModule.cacheApi?.getAllSportCount()?.transform {

            val maps = ArrayList<SportSecondMatchMenuVO>()

            // If data is null the list stays empty, and that also blocks the favourite entry
            // below.
            it.data?.forEach { response ->

                val matchPlayTypeEnum = IMMatchPlayTypeEnum.getMatchPlayType(response.matchType)

                // Play types for which imToApp gives null are dropped together with all their
                // sports.
                AppMatchPlayTypeEnum.imToApp(matchPlayTypeEnum)?.let { appEnum ->

                    val sportCount = response.sports.filter { AppSportIdEnum.fromIm(it.sportId) != AppSportIdEnum.UnKnow }

                    // The total includes zero-count sports. For example, sports with counts 5, 0
                    // and 3 give a total of 8 but only two children.
                    val matchPlayTypeMenuVO = SportSecondMatchMenuVO(appEnum, sportCount.sumOf { it.count })

                    maps.add(matchPlayTypeMenuVO)

                    // Zero-count sports are skipped as children even though they were counted in
                    // the total above, which adds zero.
                    sportCount.forEach{countVO->
                        if (countVO.count != 0) {
                            matchPlayTypeMenuVO.childVOList.add(
                                SportSecondMatchMenuVO.NormalChildVO(
                                    sportIdEnum = AppSportIdEnum.fromIm(countVO.sportId),
                                    count = countVO.count
                                )
                            )
                        }
                    }

                    // Children are sorted by ascending sortIndex. A child whose sportIdEnum is
                    // null gets Int.MAX_VALUE and so sorts last.
                    if (matchPlayTypeMenuVO.childVOList.size > 1) {
                        matchPlayTypeMenuVO.childVOList.sortWith { o1, o2 ->
                            compareValues(
                                o1.sportIdEnum?.sortIndex ?: Int.MAX_VALUE,
                                o2.sportIdEnum?.sortIndex ?: Int.MAX_VALUE
                            )
                        }
                    }
                }
            }

            // The favourite entry is added only when it is requested, a user id is known and at
            // least one play type survived mapping.
            if (showFavourite && userId != null && maps.isNotEmpty()) {
                maps.add(
                    FavouriteSportDBManager.getFavouriteMatchMenuVo(
                        SportVendor.IM, userId
                    )
                )
            }

            // Entries end up in ascending matchTypeId order. The favourite entry therefore takes
            // the place its own matchTypeId gives it, not the end of the list.
            if (maps.size > 1) {
                maps.sortWith { o1, o2 ->
                    compareValues(
                        o1.matchPlayTypeEnum.matchTypeId, o2.matchPlayTypeEnum.matchTypeId
                    )
                }
            }

            emit(maps)
        }?.flowOn(Dispatchers.IO)
    }

    /**
     * 赛事详情
     */
    override fun getMatchDetail(
        request: AppMatchDetailRequest, userId: Long?
    ): Flow<BaseResponse<SportDetailVO>>? {

        // Asks for exactly one event id. A request without a sportId sends 0.
        return IMModule.api?.getDetailEvent(
                IMEventRequest(
                    sportId = request.sportId?.toIM() ?: 0,
                    eventIds = mutableListOf(request.matchId)
                )
            )?.transform {

                // Only the first sport group and its first event are used. The response code is
                // always 1 with an empty message, and data is null when the group has no events
                // list.
                val detailEvent = it.sports.first()
                emit(
                    BaseResponse(
                        1, "",
                        detailEvent.events?.first()?.let { event ->
                            event.sportId = detailEvent.sportId
                            IMDataConvertUtils.convertSportDetailVO(
                                IMDataConvertUtils.convertMatchData(
                                    event, userId
                                ), detailEvent
                            )
                        })
                )
            }?.flowOn(Dispatchers.IO)
    }

    /**
     * Filled only by getMatchCount and read by getMatchList, which maps a requested day
     * (simpleDate) to its intervalDays. Each count emission replaces its contents.
     */
    var cacheIMSportDateCount: MutableList<IMSportDateCount> = ArrayList()

    /**
     * Loads one page of matches and converts it to MatchVO, dropping ended matches. It can also
     * delete favourite rows for requested match ids that the response did not return.
     */
    override fun getMatchList(
        request: AppMatchListRequest, userId: Long?, needFilterEndMatch: Boolean
    ): Flow<BaseResponse<List<MatchVO>>>? {

        // current and size are always sent, and each other parameter only when the request field
        // is non-null.
        return IMModule.cacheApi?.getEventInfoMBT(HashMap<String, Any>().apply {
            put("current", request.current)
            put("size", request.size)
            request.sportIdEnum?.also { this.put("sportIds", it.toIM()) }
            request.matchTypeEnum?.also { this.put("market", it.toIM()) }
            request.orderByEnum?.also { this.put("sort", it.toIM()) }
            request.leagueIds?.also { this.put("competitionIds", it) }
            request.matchIds?.also { this.put("eventIds", it) }
            // Matching compares simpleDate with beginTime.toString(). For example, beginTime
            // 86400000 matches only a cached day whose simpleDate is "86400000". With no match or
            // an empty cache, intervalDays is omitted and the list is not restricted by day.
            request.beginTime?.also {
                this@IMMatchRepositoryImpl.cacheIMSportDateCount
                    .find { count -> count.simpleDate == it.toString() }
                    ?.let { count -> this.put("intervalDays", count.intervalDays) }
            }
        })?.transform {

            // Starts as the requested match ids. Each id found in the response is removed, so what
            // remains are requested matches that the response did not return.
            val needFilterSportEventIds = ArrayList<String>()
            request.matchIds?.also {

                // An empty or null matchIds leaves this list empty, so no favourite can be
                // deleted.
                if (request.matchIds!!.isNotEmpty()) {
                    needFilterSportEventIds.addAll(request.matchIds!!)
                }
            }

            // A requested sport id overwrites each record's sportId before conversion. Ids are
            // removed before the ended filter runs, so an ended match that is still in the
            // response is hidden from the result but not deleted from favourites.
            val matches = it.data?.records?.map { matchData ->

                request.sportIdEnum?.also { sportIdEnum ->

                    matchData.sportId = sportIdEnum.toIM()
                }

                IMDataConvertUtils.convertMatchData(matchData, userId).also { match ->

                    needFilterSportEventIds.remove(match.matchId)
                }
            }?.filter { !it.isEnd }

            // Favourite rows are deleted only when the caller asks for it, a user id is present
            // and the response holds records.
            if (needFilterEndMatch) {
                if (needFilterSportEventIds.isNotEmpty() && userId != null && matches != null) {
                    // Deletes one favourite row per missing id, for this vendor and user, on the
                    // IO dispatcher.
                    needFilterSportEventIds.forEach { matchId ->
                        FavouriteSportDBManager.deleteFavouriteMatch(
                            SportVendor.IM, userId, matchId
                        )
                    }
                }
            }

            // Upstream code and message pass through unchanged. data is null when the response had
            // no data or no records.
            emit(BaseResponse(it.code, it.message, matches))
        }?.flowOn(Dispatchers.IO)
    }


    /**
     * Fetches per-day match counts, keeps the days with nonzero intervalDays, and caches them for
     * getMatchList as a side effect of collection.
     */
    override fun getMatchCount(params: AppMatchCountRequest): Flow<BaseResponse<MatchCountVO>>? {

        return IMModule.cacheApi?.getSportDateCount(HashMap<String, Any>().apply {
            put("market", 1)
            params.sportId?.also { this.put("sportIds", it.toIM()) }
        })?.transform {

            val matches = it.data?.filter { imSportDateCount->
                imSportDateCount.intervalDays != 0
                /**
                 * count可能大于 0, intervalDays 可能等于 0,需要处理掉
                 */
            }

            // The cache is cleared before refilling. A response with null data therefore leaves it
            // empty, and later list calls send no intervalDays.
            this@IMMatchRepositoryImpl.cacheIMSportDateCount.clear()
            matches?.also { list->

                this@IMMatchRepositoryImpl.cacheIMSportDateCount.addAll(list)
            }

            // dayCount is the number of kept days, not the number of matches. Days with intervalDays
            // 0, 1 and 2 give count 2. A day whose simpleDate is not a number is left out of
            // dayLeagueVOList but still counted.
            val matchCountVO = matches?.let { list ->
                MatchCountVO(dayCount = list.size,
                    dayLeagueVOList = list.mapNotNull {
                        it.simpleDate.toLongOrNull()?.let { timestamp ->
                            MatchCountVO.DayLeagueVO(timestamp, it.count)
                        }
                    }, null)

            }
            // The third MatchCountVO field is always null here.
            emit(BaseResponse(it.code, it.message, matchCountVO))
        }?.flowOn(Dispatchers.IO)
    }

    /**
     * 联赛信息
     */
    override fun getOnSaleLeagueList(request: AppLeaguesRequest): Flow<BaseResponse<List<MatchVO.LeagueVO>>>? {

        // beginTime is formatted as yyyy/MM/dd using the device's default locale and time zone. A
        // null beginTime sends an empty filterDate.
        val date = when (val beginTime = request.beginTime) {
            null -> ""
            else -> SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(
                Date(
                    beginTime
                )
            )
        }

        // request.sportId and request.type are required, and a null in either throws before any
        // request is made. isCombo is always false.
        return IMModule.api?.getLeagueList(
                GetLeagueCountRequest(
                    sportId = request.sportId!!.toIM(),
                    filterDate = date,
                    market = request.type!!.toIM(),
                    isCombo = false
                )
            )?.transform {

                // Code is fixed at 1 with an empty message, so the upstream status is not carried
                // over.
                val response = BaseResponse<List<MatchVO.LeagueVO>>(1, "")

                val leagueList = ArrayList<MatchVO.LeagueVO>()

                // map is used only for its side effect. Every league gets its count and no hot
                // flag, because the response does not supply one.
                it.competitionCount.map { count ->
                    leagueList.add(
                        MatchVO.LeagueVO(
                            id = count.competitionId,
                            logoUrl = IMMatchUtil.getLeagueLogo(count.competitionId),
                            name = count.competitionName,
                            matchCount = count.count,
                            hot = false,
                            or = 0,
                            sid = AppSportIdEnum.fromIm(count.sportId)
                        )
                    )
                }

                // copy keeps the fixed code and message and only sets data.
                emit(response.copy(data = leagueList))
            }?.flowOn(Dispatchers.IO)
    }

    /**
     * 冠军赛事
     */
    override fun getChampions(request: AppChampionsListRequest): Flow<List<LeagueModel>>? {

        // Requests the first page of up to 500 outright events. When records are present,
        // request.sportId must be non-null or the build step throws. Null records emit an empty
        // list.
        return IMModule.cacheApi?.getOutrightEvents(HashMap<String, Any>().apply {
            put("current", 1)
            put("size", 500)
            request.sportId?.also { this.put("sportIds", it.toIM()) }
            put("market", 4)
            put("sort", 1)
        })?.transform { response->
            emit(
                response.data?.records?.let { championEvents->
                    IMChampionBuild(
                        records = championEvents, sportId = request.sportId!!.toIM().toString()
                    ).getChampionEvents()
                } ?: emptyList(),
            )
        }?.flowOn(Dispatchers.IO)

    }

    /**
     * Reads the favourite ids when this method is called, not when the returned flow is collected.
     * No favourites gives emptyFlow, which completes without emitting. If getMatchList returns
     * null, this method also returns null.
     */
    override fun updateFavourite(userId: Long): Flow<String>?
    {
        val favouriteMatchIds = FavouriteSportDBManager.suspendGetUserFavouriteMatchList(
            SportVendor.IM, userId
        ).map { it.matchId }

        return if (favouriteMatchIds.isEmpty()) {
            emptyFlow()
        } else {
            // Loads one page sized to hold every favourite with end filtering on, so favourites
            // absent from the response are removed from the database. The empty string only
            // signals that this finished.
            getMatchList(
                request = AppMatchListRequest(
                    current = 1,
                    orderByEnum = AppMatchGetListOrderByType.TIME,
                    size = favouriteMatchIds.size,
                    matchTypeEnum = AppMatchPlayTypeEnum.Favourite,
                    sportIdEnum = AppSportIdEnum.UnKnow,
                    matchIds = favouriteMatchIds,
                    sportVendor = SportVendor.IM,
                    languageTypeEnum = AppSportLanguageTypeEnum.CHINESE
                ),
                userId = userId,
                needFilterEndMatch = true
            )?.transform {
                emit("")
            }
        }
    }

    /**
     * Returns the value held by the favourite list holder at call time, without subscribing to
     * later changes.
     */
    override fun getFavourite(userId: Long): List<FavouriteMatchEntity>? {

        return  FavouriteSportDBManager.getUserFavouriteMatchList(
                SportVendor.IM, userId
            ).value
    }



    /**
     * Fetches finished matches and builds one MatchResultVO per event. Supplied begin and end
     * times use a pattern with a zone offset. Missing ones fall back to SportTimeUtil helpers in
     * yyyy/MM/dd, so the two date formats differ depending on input. A missing sport sends 0.
     */
    override fun getMatchResult(params: AppMatchListRequest): Flow<BaseResponse<List<MatchResultVO>>>? {

        return IMModule.cacheApi?.getMatchResult(
            ImMatchResultRequest(
                sportId = params.sportIdEnum?.toIM() ?: 0,
                startDate = params.beginTime?.let { beginTime ->
                    with(SportTimeUtil) { beginTime.toFormattedDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ") }
                } ?: SportTimeUtil.getFormattedDateTime(-7, "yyyy/MM/dd"),
                endDate = params.endTime?.let { endTime ->
                    with(SportTimeUtil) { endTime.toFormattedDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ") }
                } ?: SportTimeUtil.getTodayTimeFormat("yyyy/MM/dd"),
                languageCode = params.languageTypeEnum.toIM(),
                programmeIds = params.leagueIds?.map {
                    // Each league id is converted with toSafeInt, and null leagueIds sends null
                    // programmeIds.
                    it.toSafeInt()
                })
        )?.transform {

            val leagueList = ArrayList<MatchResultVO>()

            // map is used only for its side effect of flattening competitions into the list. Every
            // event repeats its competition's league with matchCount 0. Null data or competitions
            // gives an empty list.
            it.data?.competitions?.map { competition ->

                competition.events.map { match ->

                    leagueList.add(
                        MatchResultVO(
                            sportVendor = SportVendor.IM,
                            sportIdEnum = AppSportIdEnum.fromIm(competition.sportId),
                            leagueVO = MatchVO.LeagueVO(
                                id = competition.competitionId.toString(),
                                logoUrl = IMMatchUtil.getLeagueLogo(competition.competitionId.toString()),
                                name = competition.competitionName,
                                matchCount = 0,
                                hot = false,
                                or = 0,
                                sid = AppSportIdEnum.fromIm(competition.sportId)
                            ),
                            matchId = match.eventId.toString(),
                            beginTime = match.eventDate.parseEventDate(),
                            teamVOList = listOf(
                                MatchVO.TeamVO(
                                    id = match.homeTeamId.toString(),
                                    logoUrl = IMMatchUtil.getTeamLogo(match.homeTeamId),
                                    teamName = match.homeTeam
                                ), MatchVO.TeamVO(
                                    id = match.awayTeamId.toString(),
                                    logoUrl = IMMatchUtil.getTeamLogo(match.awayTeamId),
                                    teamName = match.awayTeam
                                )
                            ),
                            fullTimeScore = IMMatchUtil.fullTimeScore(match).run {
                                // Elements 0 and 1 of each score helper's result become the two
                                // AppScore values, so each helper must return at least two
                                // entries.
                                AppScore(this[0], this[1])
                            },
                            firstHalfScore = IMMatchUtil.firstTimeScore(match).run {
                                AppScore(this[0], this[1])
                            },
                            secondHalfScore = IMMatchUtil.secondTimeScore(match).run {
                                AppScore(this[0], this[1])
                            })
                    )
                }
            }

            // Code is always 1 with an empty message, whatever the upstream response said.
            emit(BaseResponse(
                code = 1, message = "", data = leagueList.toList()
            ))

        }?.flowOn(Dispatchers.IO)
    }


    override fun getMatchResultDetail(matchId: Int): Flow<List<MatchResultDetailVO>>? {
        // Returns a flow that emits nothing and completes immediately.
        return flowOf()
    }

    override fun getReserveBetParams(request: AppReserveBetParamsRequest): Flow<BaseResponse<ReserveBetParamsResponse>>? {
        // Returns null, which elsewhere in this class is what callers receive when no flow is
        // available.
        return null
    }

}
