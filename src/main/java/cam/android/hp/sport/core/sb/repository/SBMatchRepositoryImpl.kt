/*
 * Implements the match repository for the SB vendor. It requests data through SBMatchRepository
 * and its SBAPI, then maps raw responses into app view objects through the Flow and collector
 * wrappers in this package. Most methods return null when the underlying request source is null.
 * Most also apply flowOn(Dispatchers.IO), so requests and mapping run off the collector's context.
 * Stored favourite ids come from FavouriteSportDBManager.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.IMatchRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.ReserveBetParamsResponse
import cam.android.hp.sport.core.generic.enu.AppMatchGetListOrderByType
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum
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
import cam.android.hp.sport.core.sb.utils.ODataQueryBuilder
import cam.android.hp.sport.core.sb.utils.SBDataConvertUtils
import cam.android.hp.sport.core.utils.SportTimeUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class SBMatchRepositoryImpl : IMatchRepository {
    /**
     * Returns null if getSports() is null. Otherwise each pair of sports responses becomes one
     * sorted menu list.
     */
    override fun getMatchMenu(
        showFavourite: Boolean,
        userId: Long?,
        languageTypeEnum: AppSportLanguageTypeEnum
    ) = SBMatchRepository.getSports()
            ?.let { MatchMenuFlow(it, showFavourite, userId).flowOn(Dispatchers.IO) }

    /**
     * Returns null when SBAPI() is null. The event, requested without markets, and its markets are
     * fetched for the same eventId. combine emits once both have emitted, then again on each new
     * value, rebuilding the detail from the latest pair.
     */
    override fun getMatchDetail(
        request: AppMatchDetailRequest,
        userId: Long?
    ): Flow<BaseResponse<SportDetailVO>>? = SBMatchRepository.SBAPI()?.run {
        val eventReq = getEvent(ODataQueryBuilder().eq("eventId", request.matchId.toInt()).build(), language = "cs", includeMarkets = "none")

        val marketsReq = getMarkets(ODataQueryBuilder().eq("eventId", request.matchId.toInt()).build(), language = "cs")

        eventReq.combine(marketsReq) { eventResp, marketsResp ->
            val event = eventResp.events
            val markets = marketsResp.markets
            val vo = SBDataConvertUtils.convertSportDetailVO(event, markets, userId)
            BaseResponse(0, "", vo)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Query building is left to SBMatchRepository.getMatchList. Each events response becomes one
     * list of match view objects for userId.
     */
    override fun getMatchList(
        request: AppMatchListRequest,
        userId: Long?,
        needFilterEndMatch: Boolean
    ) = SBMatchRepository.getMatchList(request)
            ?.let { MatchListFlow(it, userId).flowOn(Dispatchers.IO) }

    /**
     * Counts events of the requested sport from getTomorrowTimeFormat() until
     * getFormattedDateTime(8). Returns null when SBAPI() is null.
     */
    override fun getMatchCount(params: AppMatchCountRequest): Flow<BaseResponse<MatchCountVO>>? = SBMatchRepository.SBAPI()
            ?.getEvent(ODataQueryBuilder().eq("sporttype", params.sportId?.toSB()?.sportId).build(), from = SportTimeUtil.getTomorrowTimeFormat(), until = SportTimeUtil.getFormattedDateTime(8))
            ?.let { MatchCountFlow(it).flowOn(Dispatchers.IO) }

    /**
     * The collector reuses params to pick live or total game counts per league.
     */
    override fun getOnSaleLeagueList(params: AppLeaguesRequest): Flow<BaseResponse<List<MatchVO.LeagueVO>>>? =
        SBMatchRepository.getLeagueFilter(params)
            ?.let { OnSaleLeagueFlow(it, params).flowOn(Dispatchers.IO) }

    /**
     * Outrights of the requested sport become league lists. Returns null when SBAPI() is null.
     */
    override fun getChampions(request: AppChampionsListRequest): Flow<List<LeagueModel>>? {
        return SBMatchRepository.SBAPI()?.getOutRight(ODataQueryBuilder().eq("sporttype", request.sportId.toSB().sportId).build(), language = "cs")?.let { ChampionsFlow(it).flowOn(Dispatchers.IO) }
    }

    /**
     * With no stored SB favourites, an empty flow is returned, so a collector completes without
     * any emission. Otherwise it fetches page 1 of up to 50 matches for those ids, ordered by
     * time. It returns null if getMatchList returns null.
     */
    override fun updateFavourite(userId: Long): Flow<String>? {
        val matchIds = FavouriteSportDBManager.suspendGetUserFavouriteMatchList(SportVendor.SB, userId).map { it.matchId }
        return if (matchIds.isEmpty()) {
            emptyFlow()
        } else {
            getMatchList(
                AppMatchListRequest(
                    current = 1,
                    orderByEnum = AppMatchGetListOrderByType.TIME,
                    size = 50,
                    matchTypeEnum = AppMatchPlayTypeEnum.Favourite,
                    matchIds = matchIds,
                    sportVendor = SportVendor.SB,
                    languageTypeEnum = AppSportLanguageTypeEnum.CHINESE
                ),
                userId,
                needFilterEndMatch = true
            )?.let { FavouriteFlow(it) }
        }
    }

    /**
     * Reads the value currently held by what getUserFavouriteMatchList returns, instead of
     * observing it. The result may be null.
     */
    override fun getFavourite(userId: Long): List<FavouriteMatchEntity>? {
        return FavouriteSportDBManager.getUserFavouriteMatchList(SportVendor.SB, userId).value
    }

    override fun getMatchResult(params: AppMatchListRequest): Flow<BaseResponse<List<MatchResultVO>>>? {
        return flowOf()
    }

    override fun getMatchResultDetail(matchId: Int): Flow<List<MatchResultDetailVO>>? {
        return flowOf()
    }

    override fun getReserveBetParams(request: AppReserveBetParamsRequest): Flow<BaseResponse<ReserveBetParamsResponse>>? {
        return null
    }
}
