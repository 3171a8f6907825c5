/*
 * Sends sport data and betting requests to the repository of the vendor named by a SportVendor,
 * taken either from the request's sportVendor field or from a separate argument. Each of the four
 * vendors has one match repository and one bet repository. Both are created lazily and then kept
 * by this object, and getIMatchRepository and getIBetRepository choose between them. Most public
 * methods add no logic and return the vendor's Flow, or null, unchanged, so callers must handle a
 * null return. Reserve order status and the knockout bracket skip the routing and always use the
 * FB repositories.
 */
package cam.android.hp.sport.core

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.db.repository.DBBetRepositoryImpl
import cam.android.hp.sport.core.db.repository.DBMatchRepositoryImpl
import cam.android.hp.sport.core.fb.repository.FBBetRepositoryImpl
import cam.android.hp.sport.core.fb.repository.FBMatchRepositoryImpl
import cam.android.hp.sport.core.fb.responses.QueryReserveOrderResponse
import cam.android.hp.sport.core.generic.IBetRepository
import cam.android.hp.sport.core.generic.IMatchRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.announcement.AnnouncementResponse
import cam.android.hp.sport.core.generic.bet.MerchantConfigModel
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.generic.bet.PreSettlePriceResponse
import cam.android.hp.sport.core.generic.bet.ReserveBetParamsResponse
import cam.android.hp.sport.core.generic.bet.ReserveBetResponse
import cam.android.hp.sport.core.generic.bet.ReservePreSettleResponse
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum
import cam.android.hp.sport.core.generic.match.KnockoutBracketVO
import cam.android.hp.sport.core.generic.match.MatchCountVO
import cam.android.hp.sport.core.generic.match.MatchResultDetailVO
import cam.android.hp.sport.core.generic.match.MatchResultVO
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.match.cache.entity.FavouriteMatchEntity
import cam.android.hp.sport.core.generic.match.champion.LeagueModel
import cam.android.hp.sport.core.generic.match.detail.SportDetailVO
import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO
import cam.android.hp.sport.core.generic.record.PlaceBetRecordResponse
import cam.android.hp.sport.core.generic.request.AppAnnouncementListRequest
import cam.android.hp.sport.core.generic.request.AppBetMatchMarketRequest
import cam.android.hp.sport.core.generic.request.AppBetOrderStatusRequest
import cam.android.hp.sport.core.generic.request.AppCashOutReserveCancelRequest
import cam.android.hp.sport.core.generic.request.AppChampionsListRequest
import cam.android.hp.sport.core.generic.request.AppLeaguesRequest
import cam.android.hp.sport.core.generic.request.AppMatchCountRequest
import cam.android.hp.sport.core.generic.request.AppMatchDetailRequest
import cam.android.hp.sport.core.generic.request.AppMatchListRequest
import cam.android.hp.sport.core.generic.request.AppPlaceBetRecordRequest
import cam.android.hp.sport.core.generic.request.AppPlaceBetRequest
import cam.android.hp.sport.core.generic.request.AppReserveBetParamsRequest
import cam.android.hp.sport.core.generic.request.AppReserveBetRequest
import cam.android.hp.sport.core.generic.request.PreSettlePriceRequest
import cam.android.hp.sport.core.generic.request.PreSettleRequest
import cam.android.hp.sport.core.generic.request.ReservePreSettleRequest
import cam.android.hp.sport.core.generic.utils.OddCacheHelper
import cam.android.hp.sport.core.im.repository.IMBetRepositoryImpl
import cam.android.hp.sport.core.im.repository.IMMatchRepositoryImpl
import cam.android.hp.sport.core.sb.repository.SBBetRepositoryImpl
import cam.android.hp.sport.core.sb.repository.SBMatchRepositoryImpl

import kotlinx.coroutines.flow.Flow

/**
 *  描述：体育 Repository
 */
object SportRepository {
    /**
     * Each repository is built on first access with no locking, so a vendor that is never
     * requested never has its repositories constructed, and later calls reuse the stored instance.
     * With LazyThreadSafetyMode.NONE, that first access is expected to come from one thread at a
     * time.
     */
    private val fbMatchRepositoryImpl by lazy(LazyThreadSafetyMode.NONE) { FBMatchRepositoryImpl() }
    private val imMatchRepositoryImpl by lazy(LazyThreadSafetyMode.NONE) { IMMatchRepositoryImpl() }
    private val dbMatchRepositoryImpl by lazy(LazyThreadSafetyMode.NONE) { DBMatchRepositoryImpl() }
    private val sbMatchRepositoryImpl by lazy(LazyThreadSafetyMode.NONE) { SBMatchRepositoryImpl() }
    private val fbBetRepositoryImpl by lazy(LazyThreadSafetyMode.NONE) { FBBetRepositoryImpl() }
    private val imBetRepositoryImpl by lazy(LazyThreadSafetyMode.NONE) { IMBetRepositoryImpl() }
    private val dbBetRepositoryImpl by lazy(LazyThreadSafetyMode.NONE) { DBBetRepositoryImpl() }
    private val sbBetRepositoryImpl by lazy(LazyThreadSafetyMode.NONE) { SBBetRepositoryImpl() }

    // 缓存Key: 返回值
    val oddCache: LinkedHashMap<String, String> = OddCacheHelper.getMap()
    /**
     * Read from OddCacheHelper.getMap(), like oddCache, once when this object is first
     * initialised.
     */
    val oddSecondaryCache: LinkedHashMap<String, String> = OddCacheHelper.getMap()


    /**
     * Maps a vendor to its match repository. For example, SportVendor.IM gives
     * imMatchRepositoryImpl and creates it if this is the first IM request. The when has no else
     * branch, so adding a vendor value stops this compiling until a repository is mapped here, and
     * the same holds in getIBetRepository.
     */
    private fun getIMatchRepository(sportVendor: SportVendor): IMatchRepository {
        return when (sportVendor) {
            SportVendor.FB -> fbMatchRepositoryImpl
            SportVendor.IM -> imMatchRepositoryImpl
            SportVendor.DB -> dbMatchRepositoryImpl
            SportVendor.SB -> sbMatchRepositoryImpl
        }
    }

    /**
     * Bet-side counterpart of getIMatchRepository, chosen by the placing, record, settlement and
     * reserve calls below.
     */
    private fun getIBetRepository(sportVendor: SportVendor): IBetRepository {
        return when (sportVendor) {
            SportVendor.FB -> fbBetRepositoryImpl
            SportVendor.IM -> imBetRepositoryImpl
            SportVendor.DB -> dbBetRepositoryImpl
            SportVendor.SB -> sbBetRepositoryImpl
        }
    }


    /**
     * Unlike the request-object methods, the vendor comes as its own argument and is used only for
     * routing; only isLogin, userId and languageTypeEnum reach the repository, with userId allowed
     * to be null.
     */
    fun getMatchMenu(
        isLogin: Boolean,
        userId: Long?,
        sportVendor: SportVendor,
        languageTypeEnum: AppSportLanguageTypeEnum
    ): Flow<List<SportSecondMatchMenuVO>>? {
        return getIMatchRepository(sportVendor)
            .getMatchMenu(isLogin, userId, languageTypeEnum)
    }

    fun getOnSaleLeagueList(params: AppLeaguesRequest): Flow<BaseResponse<List<MatchVO.LeagueVO>>>? {
        return getIMatchRepository(params.sportVendor)
            .getOnSaleLeagueList(params)
    }

    fun getMatchDetail(
        params: AppMatchDetailRequest,
        userId: Long?
    ): Flow<BaseResponse<SportDetailVO>>? {
        return getIMatchRepository(params.sportVendor).getMatchDetail(params, userId)
    }

    /**
     * needFilterEndMatch is handed to the vendor repository untouched, so whether ended matches
     * are removed is decided there.
     */
    fun getMatchList(
        params: AppMatchListRequest,
        userId: Long?,
        needFilterEndMatch: Boolean
    ): Flow<BaseResponse<List<MatchVO>>>? {
        return getIMatchRepository(params.sportVendor).getMatchList(
            params,
            userId,
            needFilterEndMatch,
        )
    }

    fun getMatchCount(params: AppMatchCountRequest): Flow<BaseResponse<MatchCountVO>>? {
        return getIMatchRepository(params.sportVendor).getMatchCount(params)
    }

    /**
     * Routed to the bet repository rather than the match repository, and its Flow yields plain
     * strings, not a BaseResponse wrapper.
     */
    fun batchBetMatchMarketOfJumpLine(params: AppBetMatchMarketRequest): Flow<String>? {
        return getIBetRepository(params.sportVendor).batchBetMatchMarketOfJumpLine(params)
    }

    fun placeBet(params: AppPlaceBetRequest): Flow<BaseResponse<List<PlaceBetResultResponse>>>? {
        return getIBetRepository(params.sportVendor).placeBet(params)
    }

    fun placeBetRecordList(params: AppPlaceBetRecordRequest): Flow<BaseResponse<PlaceBetRecordResponse>>? {
        return getIBetRepository(params.sportVendor).placeBetRecordList(params)
    }

    fun announcementList(params: AppAnnouncementListRequest): Flow<BaseResponse<AnnouncementResponse>>? {
        return getIBetRepository(params.sportVendor).announcementList(params)
    }

    fun checkBetOrderStatus(params: AppBetOrderStatusRequest): Flow<BaseResponse<List<PlaceBetResultResponse>>>? {
        return getIBetRepository(params.sportVendor).checkBetOrderStatus(params)
    }

    fun preSettle(params: PreSettleRequest): Flow<BaseResponse<Boolean>>? {
        return getIBetRepository(params.sportVendor).preSettle(params)
    }

    fun getPreSettlePrice(request: PreSettlePriceRequest): Flow<BaseResponse<PreSettlePriceResponse>>? {
        return getIBetRepository(request.sportVendor).getPreSettlePrice(request)
    }

    fun reservePreSettle(request: ReservePreSettleRequest): Flow<BaseResponse<ReservePreSettleResponse>>? {
        return getIBetRepository(request.sportVendor).reservePreSettle(request)
    }

    fun cashOutReserveCancel(request: AppCashOutReserveCancelRequest): Flow<BaseResponse<Boolean>>? {
        return getIBetRepository(request.sportVendor).cashOutReserveCancel(request)
    }

    fun getChampions(request: AppChampionsListRequest): Flow<List<LeagueModel>>? {
        return getIMatchRepository(request.sportVendor).getChampions(request)
    }

    /**
     * The only suspend function in this object, so it must be called from a coroutine. By
     * contrast, getFavourite below returns a plain list directly instead of a Flow.
     */
    suspend fun updateFavourite(sportVendor: SportVendor, userId: Long): Flow<String>? {
        return getIMatchRepository(sportVendor).updateFavourite(userId)
    }

    fun getFavourite(sportVendor: SportVendor, userId: Long): List<FavouriteMatchEntity>? {
        return getIMatchRepository(sportVendor).getFavourite(userId)
    }

    /**
     * Routing uses the separate sportVendor argument, not params.sportVendor as getMatchList does,
     * so the repository follows the argument even if the request names another vendor.
     */
    fun getMatchResult(
        sportVendor: SportVendor, params: AppMatchListRequest
    ): Flow<BaseResponse<List<MatchResultVO>>>? {
        return getIMatchRepository(sportVendor).getMatchResult(params)
    }

    fun getMatchResultDetail(sportVendor: SportVendor, matchId: Int): Flow<List<MatchResultDetailVO>>? {
        return getIMatchRepository(sportVendor).getMatchResultDetail(matchId)
    }

    /**
     * Although it serves reserve bets, this call goes to the match repository, while reserveBet
     * and the other reserve calls go to the bet repository.
     */
    fun getReserveBetParams(request: AppReserveBetParamsRequest): Flow<BaseResponse<ReserveBetParamsResponse>>? {
        return getIMatchRepository(request.sportVendor)
            .getReserveBetParams(request)
    }

    fun getMerchantDetail(sportVendor: SportVendor): Flow<BaseResponse<MerchantConfigModel>>? {
        return getIBetRepository(sportVendor)
            .getMerchantDetail()
    }

    fun reserveBet(request: AppReserveBetRequest): Flow<BaseResponse<ReserveBetResponse>>? {
        return getIBetRepository(request.sportVendor).reserveBet(request)
    }

    fun reserveBetRecordList(params: AppPlaceBetRecordRequest): Flow<BaseResponse<PlaceBetRecordResponse>>? {
        return getIBetRepository(params.sportVendor).reserveBetRecordList(params)
    }

    /**
     * cancelReserveBet and updateReserveBet identify the reservation only by reserveId, with the
     * vendor given separately. unitStake and odds are forwarded as the strings received.
     */
    fun cancelReserveBet(sportVendor: SportVendor, reserveId: String): Flow<BaseResponse<Any>>? {
        return getIBetRepository(sportVendor).cancelReserveBet(reserveId)
    }

    fun updateReserveBet(
        sportVendor: SportVendor,
        reserveId: String,
        unitStake: String,
        odds: String
    ): Flow<BaseResponse<Any>>? {
        return getIBetRepository(sportVendor).updateReserveBet(reserveId, unitStake, odds)
    }

    /**
     * Always served by the FB bet repository whatever vendor placed the order, since there is no
     * SportVendor parameter; reading fbBetRepositoryImpl creates the FB instance if it does not
     * exist yet.
     */
    fun checkReserveOrderStatus(reserveId: String, languageType: String): Flow<BaseResponse<List<QueryReserveOrderResponse>>>? {
        return fbBetRepositoryImpl
            .queryReserveOrderStatus(reserveId, languageType)
    }

    /**
     * Both ids default to null and are passed on as given, so a caller may supply either, both or
     * neither. Like checkReserveOrderStatus, this always uses the FB match repository.
     */
    fun getWorldCupKnockoutBracket(
        topicId: Int? = null,
        leagueId: Int? = null,
        languageType: String,
    ): Flow<BaseResponse<KnockoutBracketVO>>? {
        return fbMatchRepositoryImpl.getWorldCupKnockoutBracket(topicId, leagueId, languageType)
    }
}
