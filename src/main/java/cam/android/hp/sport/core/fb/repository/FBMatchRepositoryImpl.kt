/*
 * Implements the generic match repository for the FB vendor. Each method turns an app-level
 * request into an FB parameter map or request object, calls FBModule.api, and converts the reply
 * into the app's view objects with a mapping extension. Remote methods return null when
 * FBModule.api is null; otherwise they return a cold Flow whose upstream work runs on
 * Dispatchers.IO through flowOn. Enum values become FB values through toFB conversions before any
 * call. Favourites are the only local state: updateFavourite reads them from
 * FavouriteSportDBManager, refreshes them through getMatchList and writes back the ones that
 * remain.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.FBMatchPlayTypeEnum
import cam.android.hp.sport.core.fb.FBModule
import cam.android.hp.sport.core.fb.request.FBGetOnSaleLeaguesRequest
import cam.android.hp.sport.core.fb.request.FBTopicMatchListRequest
import cam.android.hp.sport.core.fb.request.MatchResultInfoRequest
import cam.android.hp.sport.core.fb.request.MatchResultPageRequest
import cam.android.hp.sport.core.fb.responses.FBMerchantConfigModel
import cam.android.hp.sport.core.fb.utils.FBChampionBuild
import cam.android.hp.sport.core.generic.IMatchRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.ReserveBetParamsResponse
import cam.android.hp.sport.core.generic.enu.AppMatchGetListOrderByType
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum
import cam.android.hp.sport.core.generic.match.KnockoutBracketVO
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * @Description FB
 */
class FBMatchRepositoryImpl: IMatchRepository {
    /**
     * Only the language is sent to the statistical call. showFavourite and userId go to the
     * mapping step, so they shape the menu built from the reply, not the request.
     */
    override fun getMatchMenu(
        showFavourite: Boolean,
        userId: Long?,
        languageTypeEnum: AppSportLanguageTypeEnum
    ): Flow<List<SportSecondMatchMenuVO>>? {
        val params: MutableMap<String, String> = mutableMapOf(
            "languageType" to languageTypeEnum.toFB()
        )
        // run makes the api the receiver, so statistical resolves on it. A null api or a null
        // statistical result turns the whole chain into null.
        return FBModule.api?.run {
            statistical(params)?.mapMatchMenu(showFavourite, userId)
        }?.flowOn(Dispatchers.IO)
    }

    override fun getOnSaleLeagueList(request: AppLeaguesRequest): Flow<BaseResponse<List<MatchVO.LeagueVO>>>? {
        // A missing request type is sent as 0, while a missing sportId or sportIds is passed on as
        // null.
        val leagueRequest = FBGetOnSaleLeaguesRequest(
            sportId = request.sportId?.toFB(),
            sportIds = request.sportIds?.map { it.toFB() }?.toMutableList(),
            type = request.type?.toFB()?:0,
            beginTime = request.beginTime,
            endTime = request.endTime,
            languageType = request.languageTypeEnum.toFB()
        )
        return FBModule.api?.run {
            leagueFilter(leagueRequest)?.mapOnSaleLeagues()
        }?.flowOn(Dispatchers.IO)
    }

    override fun getChampions(request: AppChampionsListRequest): Flow<List<LeagueModel>>? {
        // Always asks for the first page, ordered by league and limited to the champion play type.
        // Only the sport, the language and the optional league filter depend on the request.
        val params: MutableMap<String, Any> = mutableMapOf(
            "current" to 1,
            "isPC" to "true",
            "languageType" to request.language.toFB(),
            "orderBy" to AppMatchGetListOrderByType.League.value,
            "sportId" to request.sportId.toFB(),
            "type" to FBMatchPlayTypeEnum.Champion.matchTypeId
        )
        request.leagueIds?.let {
            params["leagueIds"] = it
        }
        return FBModule.api?.run {
            getList(params)
        }?.map {
            // FBChampionBuild groups the records into champion events. A reply with no data or no
            // records emits an empty list instead of null.
            val championEvents = it.data?.records?.let { records ->
                FBChampionBuild(records).getChampionEvents()
            }.orEmpty()
            championEvents
        }?.flowOn(Dispatchers.IO)
    }

    override fun getMatchDetail(
        params: AppMatchDetailRequest,
        userId: Long?
    ): Flow<BaseResponse<SportDetailVO>>? {
        // The parameter map holds only the language and the match id. userId is used only by the
        // mapping step.
        return FBModule.api?.run {
            getMatchDetail(
                mutableMapOf(
                    "languageType" to params.languageTypeEnum.toFB(),
                    "matchId" to params.matchId
                )
            )?.mapMatchDetail(userId)
        }?.flowOn(Dispatchers.IO)
    }

    override fun getMatchList(
        request: AppMatchListRequest,
        userId: Long?,
        needFilterEndMatch: Boolean
    ): Flow<BaseResponse<List<MatchVO>>>? {
        return FBModule.api?.run {
            // Each optional filter is added only when set, so absent values send no key at all.
            // current and size are left out unless positive, and list filters unless non-empty.
            // For example, current = 0 with size = 20 sends size but no current.
            val params = hashMapOf<String, Any>(
                "languageType" to request.languageTypeEnum.toFB()
            )
            request.leagueId?.apply { params["leagueId"] = this }
            request.leagueIds?.takeIf { it.isNotEmpty() }?.apply {
                params["leagueIds"] = this
            }
            request.current.takeIf { it > 0 }?.apply { params["current"] = this }
            request.orderByEnum?.apply { params["orderBy"] = this.toFB() }
            request.size.takeIf { it > 0 }?.apply { params["size"] = this }
            // Inside apply, toFB() is called on the enum receiver itself.
            request.matchTypeEnum?.apply { params["type"] = toFB() }
            request.sportIdEnum?.apply { params["sportId"] = toFB() }
            request.matchIds?.takeIf { it.isNotEmpty() }?.apply { params["matchIds"] = this }
            request.sportTypeEnumList?.takeIf { it.isNotEmpty() }?.apply {
                // map runs on the receiver list and converts each sport type to its FB id.
                params["sportIds"] = map { it.toFB() }
            }
            request.beginTime?.apply { params["beginTime"] = this }
            request.endTime?.apply { params["endTime"] = this }

            getList(params)?.mapMatchList(request, needFilterEndMatch, userId)
        }?.flowOn(Dispatchers.IO)
    }

    override fun getMatchCount(params: AppMatchCountRequest): Flow<BaseResponse<MatchCountVO>>? {
        return FBModule.api?.run {
            getMatchCount(
                hashMapOf<String, Any>().apply {
                    params.days?.let { this["days"] = it }
                    params.sportId?.let { this["sportId"] = it.toFB() }
                }
            )?.mapMatchCount()
        }?.flowOn(Dispatchers.IO)
    }

    override fun updateFavourite(userId: Long): Flow<String>? {
        // Favourites are read when updateFavourite is called, before any flow exists. The
        // filtering below uses that snapshot, not a list read at collection time.
        val favourites = FavouriteSportDBManager.suspendGetUserFavouriteMatchList(SportVendor.FB, userId)
        val matchIds = favourites.map { it.matchId }
        // With no stored favourites, no request is made and nothing is written.
        if (matchIds.isEmpty())
            return emptyFlow()

        // One page sized to hold every stored favourite, so none is dropped for lying beyond the
        // first page. needFilterEndMatch is true, so the returned list may be shorter than matchIds.
        return getMatchList(
            AppMatchListRequest(
                matchIds = matchIds,
                orderByEnum = AppMatchGetListOrderByType.TIME,
                matchTypeEnum = null,
                sportIdEnum = null,
                current = 1,
                size = matchIds.size,
                languageTypeEnum = AppSportLanguageTypeEnum.CHINESE,
                sportVendor = SportVendor.FB
            ),
            userId,
            true
        )?.map { response ->
            response.data?.let { matchVOList ->
                val favouriteMap: HashMap<String, MatchVO> = hashMapOf()
                // Keeps stored favourites in their stored order and drops those whose id the reply
                // lacks. For example, stored A, B, C with a reply of A and C leaves A and C. A
                // duplicate matchId in the reply just overwrites its map entry.
                val updateList = mutableListOf<FavouriteMatchEntity>().apply {
                    matchVOList.forEach {
                        favouriteMap[it.matchId] = it
                    }
                    favourites.forEach {
                        // The stored entry is kept as it is.
                        favouriteMap[it.matchId]?.also { _ ->
                            add(it)
                        }
                    }
                }
                // Replaces all of the user's FB favourites, so an empty data list clears them;
                // null data skips the write. In every case the flow emits an empty string.
                FavouriteSportDBManager.suspendReplaceAll(updateList, SportVendor.FB, userId)
            }
            ""
        }?.flowOn(Dispatchers.IO)
    }

    override fun getFavourite(userId: Long): List<FavouriteMatchEntity>? {
        // Returns a single read of the value the manager currently holds, not a stream of updates.
        return FavouriteSportDBManager.getUserFavouriteMatchList(SportVendor.FB, userId).value
    }

    /**
     * matchType is fixed at 1 whatever params.matchTypeEnum holds, and league ids become Int
     * through toSafeInt. current and size pass through unchecked, unlike getMatchList, which drops
     * non-positive values.
     */
    override fun getMatchResult(params: AppMatchListRequest): Flow<BaseResponse<List<MatchResultVO>>>? {
        return FBModule.api?.run {
            matchResultPage(
                MatchResultPageRequest(
                    sportId = params.sportIdEnum?.toFB(),
                    beginTime = params.beginTime,
                    endTime = params.endTime,
                    languageType = params.languageTypeEnum.toFB(),
                    leagueIds = params.leagueIds?.map { it.toSafeInt() },
                    current = params.current,
                    size = params.size,
                    matchType = 1
                )
            )?.mapMatchResult()
        }?.flowOn(Dispatchers.IO)
    }

    override fun getMatchResultDetail(matchId: Int): Flow<List<MatchResultDetailVO>>? {
        // The language is fixed to "CMN" and not taken from a parameter.
        return FBModule.api?.run {
            matchResultInfo(
                MatchResultInfoRequest(
                    matchId = matchId,
                    languageType = "CMN"
                )
            )?.mapMatchResultDetail()
        }?.flowOn(Dispatchers.IO)
    }

    override fun getReserveBetParams(request: AppReserveBetParamsRequest): Flow<BaseResponse<ReserveBetParamsResponse>>? {
        // matchId and marketId are always sent. optionType, currencyId and languageType are sent
        // only when non-null, and languageType goes as given, without toFB.
        val params: MutableMap<String, Any> = mutableMapOf<String, Any>().apply {
            this["matchId"] = request.matchId
            this["marketId"] = request.marketId
            request.optionType?.let { this["optionType"] = it }
            request.currencyId?.let { this["currencyId"] = it }
            request.languageType?.let { this["languageType"] = it }
        }
        return FBModule.api?.run {
            getReserveParams(params)?.mapReserveBetParams()
        }?.flowOn(Dispatchers.IO)
    }

    /**
     * Has no override, so callers reach it only through this class. The reply gets flowOn but no
     * mapping.
     */
    fun getMerchantDetail(): Flow<BaseResponse<FBMerchantConfigModel>>? {
        return FBModule.api?.getMerchantDetail()?.flowOn(Dispatchers.IO)
    }

    /**
     * topicId and leagueId default to null and pass through unchanged, so either can be left out.
     * languageType is required and sent as given.
     */
    fun getWorldCupKnockoutBracket(topicId: Int? = null, leagueId: Int? = null, languageType: String): Flow<BaseResponse<KnockoutBracketVO>>? {
        return FBModule.api?.run {
            getTopicMatchList(
                FBTopicMatchListRequest(
                    languageType = languageType,
                    id = topicId,
                    leagueId = leagueId
                )
            )?.mapWorldCupKnockoutBracket()
        }?.flowOn(Dispatchers.IO)
    }
}
