/*
 * Adapts the DB sport vendor's data source to the app's generic match repository. Most methods
 * first turn an app play type and sport into a DB menu id with DBMatchRepository.getMenuId. They
 * then take the flow returned by DBMatchRepository or DBModule.api, map each raw response into app
 * view objects, and move that work onto Dispatchers.IO. Where the chain uses safe calls, a missing
 * source flow makes the method return null. The only mutable state is cacheData, which
 * getMatchList writes and also falls back to when its flow fails.
 */
package cam.android.hp.sport.core.db.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.db.DBMatchPlayTypeEnum
import cam.android.hp.sport.core.db.DBModule
import cam.android.hp.sport.core.db.request.DBChampionListRequest
import cam.android.hp.sport.core.db.request.DBListRequest
import cam.android.hp.sport.core.db.request.DateMenuListPBRequest
import cam.android.hp.sport.core.db.utils.DBChampionBuild
import cam.android.hp.sport.core.db.utils.DBDataConvertUtils
import cam.android.hp.sport.core.generic.IMatchRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.ReserveBetParamsResponse
import cam.android.hp.sport.core.generic.enu.AppMatchGetListOrderByType
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

class DBMatchRepositoryImpl : IMatchRepository {
    /**
     * Each menu entry becomes a top-level menu carrying its count, and each sub-entry becomes a
     * per-sport child. A favourites menu can be appended to the list. Top-level menus are then
     * sorted by DB play-type order and children by sport order. Returns null when
     * DBMatchRepository.menu() yields no flow.
     */
    override fun getMatchMenu(
        showFavourite: Boolean,
        userId: Long?,
        languageTypeEnum: AppSportLanguageTypeEnum
    ): Flow<List<SportSecondMatchMenuVO>>? = DBMatchRepository.menu()?.map { response ->
        val result = mutableListOf<SportSecondMatchMenuVO>()
        // The map is used only for its side effect of filling result. A null response leaves the
        // list empty apart from a possible favourites entry.
        response?.map {
            val match = AppMatchPlayTypeEnum.dbToApp(it.menuType)
            val domainMatchPlayType = DBMatchPlayTypeEnum.getMatchPlayType(it.menuType)
            // An entry whose menuType is unknown to either enum is dropped together with all of
            // its sub-entries.
            if (domainMatchPlayType != null && match != null) {
                val firstMatchMenuVO = SportSecondMatchMenuVO(match, it.getCount())
                result.add(firstMatchMenuVO)

                // Sub-entries with a null field1 are skipped. field1 is narrowed to Int before the
                // sport lookup.
                it.subList.map { leagueCount ->
                    leagueCount.field1?.let { sportId ->
                        firstMatchMenuVO.childVOList.add(
                            SportSecondMatchMenuVO.NormalChildVO(
                                AppSportIdEnum.fromDB(sportId.toInt()), leagueCount.getCount()
                            )
                        )
                    }
                }

            }
        }
        // The favourites menu needs both the flag and a user id. It is appended last, so its final
        // position comes from the sort below.
        if (showFavourite && userId != null) {
            result.add(
                FavouriteSportDBManager.getFavouriteMatchMenuVo(
                    SportVendor.DB, userId
                )
            )
        }
        //菜单排序
        if (result.size > 1) {
            // A menu with no DB play-type counterpart gets key 0 and ties with the first enum
            // constant. sortBy is stable, so tied menus keep their insertion order.
            result.sortBy { menu ->
                DBMatchPlayTypeEnum.getMatchPlayType(AppMatchPlayTypeEnum.appToDB(menu.matchPlayTypeEnum)?.matchTypeId)?.ordinal
                    ?: 0
            }
        }
        //子菜单按球类排序
        result.forEach { menu ->
            if (menu.matchPlayTypeEnum != AppMatchPlayTypeEnum.HOT) {
                // Children of the HOT menu keep the server's order. Elsewhere, children with no
                // sportIdEnum get Int.MAX_VALUE and move to the end.
                if (menu.childVOList.size > 1) {
                    menu.childVOList.sortBy { child ->
                        child.sportIdEnum?.sortIndex ?: Int.MAX_VALUE
                    }
                }
            }
        }
        result
    }?.flowOn(Dispatchers.IO)

    /**
     * Returns null only when DBModule.api is missing. The detail, cached-category and odds flows
     * are zipped, so the n-th emission combines the n-th item of each. Output stops as soon as the
     * shortest of the three completes.
     */
    override fun getMatchDetail(
        params: AppMatchDetailRequest, userId: Long?
    ): Flow<BaseResponse<SportDetailVO>>? {
        if (DBModule.api == null) return null
        val matchDetailFlow = DBMatchRepository.getMatchDetailPB(params.matchId.toString())!!
        val categoryListResponse =
            DBMatchRepository.getCacheCategoryList(params.sportId?.toDB().toString(), params.matchId)!!
        val betHtml5UrlFlow = DBMatchRepository.getMatchOddsInfoPB(params.matchId, "0", "")!!
        return matchDetailFlow.zip(categoryListResponse) { matchDetailResponse, cate ->
            Pair(matchDetailResponse, cate)
        }.zip(betHtml5UrlFlow) { (matchDetailResponse, cate), betHtml5Url ->
            Triple(matchDetailResponse, cate, betHtml5Url)
        }.map {
            // The domain MatchVO is built first because convertSportDetailVO takes it together
            // with the raw detail, the categories and the odds info.
            val domainMatchVO = DBDataConvertUtils.convertMatchData(it.first!!, userId)
            val detail = DBDataConvertUtils.convertSportDetailVO(
                domainMatchVO, it.first, it.second, it.third
            )
            // Code 0 with an empty message gives the same success shape that the other methods
            // return.
            BaseResponse(0, "", detail)
        }

    }

    /**
     * Holds the last non-empty list produced by getMatchList on this instance. It stays null until
     * a non-empty list arrives, and failed getMatchList flows emit it instead of an error.
     */
    var cacheData: List<MatchVO>? = null

    /**
     * The play type is turned into a DB table id, and the table id plus the sport into a menu id.
     * The page number goes to cpn and the page size to cps.
     */
    override fun getMatchList(
        params: AppMatchListRequest, userId: Long?, needFilterEndMatch: Boolean
    ): Flow<BaseResponse<List<MatchVO>>>? {
        val dbTableId = AppMatchPlayTypeEnum.appToDB(params.matchTypeEnum)?.matchTypeId
        val menu = DBMatchRepository.getMenuId(dbTableId, params.sportIdEnum?.toDB())
        return DBMatchRepository.getMatchList(
            DBListRequest(
                euid = menu.toString(),
                sort = params.orderByEnum?.toDB(),
                type = dbTableId,
            ).apply {
                cpn = params.current
                cps = params.size
            }
        )?.map {
            val data = it?.data
            // A null response or null data produces a response whose data is null, not an empty
            // list.
            val domainList = if (it != null && data != null) {
                data.map { matchPB ->
                    DBDataConvertUtils.convertMatchData(matchPB, userId)
                }
            } else null

            // Empty or null results never overwrite the cache, so a later failure still returns
            // the last real list.
            if (domainList?.isNotEmpty() == true) {
                cacheData = domainList
            }
            BaseResponse(0, "", domainList)
        }?.catch {
            emit(BaseResponse(0, "", cacheData))
        }?.flowOn(Dispatchers.IO)
    }

    /**
     * Always uses the Early play type's menu for the requested sport. Dated entries become day
     * counts, and the "其他日期" entry is returned separately with the flag true. A null list gives
     * null data.
     */
    override fun getMatchCount(params: AppMatchCountRequest): Flow<BaseResponse<MatchCountVO>>? {
        val menuId =
            DBMatchRepository.getMenuId(AppMatchPlayTypeEnum.Early.toDB(), params.sportId?.toDB())
                .toString()
        return DBMatchRepository.getDateMenuListPB(DateMenuListPBRequest(menuId))?.map {
            val countVO = it?.let { list ->
                val result = list.filterNot { DBDateMenuList ->
                    //过滤全部与其他
                    DBDateMenuList.menuName == "所有日期" || DBDateMenuList.menuName == "其他日期"
                }.map { date ->
                    MatchCountVO.DayLeagueVO(date.field1.toLong(), date.count)
                }
                // find takes only the first "其他日期" entry, so any later duplicate is ignored.
                val otherCount = list.find { menu ->
                    menu.menuName == "其他日期"
                }?.let { data ->
                    MatchCountVO.DayLeagueVO(data.field1.toLong(), data.count, true)
                }
                MatchCountVO(0, result, otherCount)
            }
            BaseResponse(0, "", countVO)
        }?.flowOn(Dispatchers.IO)
    }

    override fun getReserveBetParams(request: AppReserveBetParamsRequest): Flow<BaseResponse<ReserveBetParamsResponse>>? {
        return null
    }

    /**
     * Empty flows rather than null mean a collector completes at once with no value.
     */
    override fun getMatchResult(params: AppMatchListRequest): Flow<BaseResponse<List<MatchResultVO>>>? =
        flowOf()

    override fun getMatchResultDetail(matchId: Int): Flow<List<MatchResultDetailVO>>? = flowOf()

    /**
     * When type is null, getMenuId receives null while getLeagueFilter receives 0. A null filter
     * list still yields an empty, non-null data list.
     */
    override fun getOnSaleLeagueList(params: AppLeaguesRequest): Flow<BaseResponse<List<MatchVO.LeagueVO>>>? {
        val menuId =
            DBMatchRepository.getMenuId(params.type?.toDB(), params.sportId?.toDB()).toString()
        return DBMatchRepository.getLeagueFilter(
            menuId, params.type?.toDB() ?: 0, params.beginTime.toString()
        )?.map {
            val response = BaseResponse<List<MatchVO.LeagueVO>>(0, "")
            val leagueList = mutableListOf<MatchVO.LeagueVO>()
            it?.map { filter ->
                leagueList.add(
                    MatchVO.LeagueVO(
                        filter.id,
                        DBModule.imgDomain() + "/" + filter.picUrlthumb,
                        filter.nameText,
                        filter.tournamentLevel,
                        filter.hotStatus == 1,
                        sid = AppSportIdEnum.fromDB(filter.sportId.toInt())
                    )
                )
            }
            // copy keeps the code 0 and empty message set when response was created, and only
            // replaces data.
            response.copy(data = leagueList)
        }?.flowOn(Dispatchers.IO)
    }

    override fun getChampions(request: AppChampionsListRequest): Flow<List<LeagueModel>>? {
        val menuId = DBMatchRepository.getMenuId(
            DBMatchPlayTypeEnum.Champion.matchTypeId, request.sportId.toDB()
        )
        // A menu id of 0 means the sport has no champion menu. An empty flow is returned without
        // calling the API.
        if (menuId == 0) return emptyFlow()
        val dbRequest = DBChampionListRequest(menuId.toString(), 1)
        // Goes to DBModule.api directly, so a missing API gives null. A response with null data
        // maps to an empty list.
        return DBModule.api?.getChampionMatchList(dbRequest)?.map {
            it.data?.let { data -> DBChampionBuild(data).getChampionEvents() } ?: emptyList()
        }?.flowOn(Dispatchers.IO)
    }

    /**
     * Reads the stored favourite ids first and returns an empty flow when there are none.
     * Otherwise it loads the first page of up to 50 matches in time order, which also refreshes
     * cacheData.
     */
    override fun updateFavourite(userId: Long): Flow<String>? {
        val matchIds = FavouriteSportDBManager.suspendGetUserFavouriteMatchList(SportVendor.DB, userId).map {
            it.matchId
        }
        if (matchIds.isEmpty()) return emptyFlow()
        return getMatchList(
            AppMatchListRequest(
                orderByEnum = AppMatchGetListOrderByType.TIME,
                current = 1,
                size = 50,
                sportIdEnum = null,
                matchIds = matchIds,
                sportVendor = SportVendor.DB,
                languageTypeEnum = AppSportLanguageTypeEnum.CHINESE
            ), userId, true
        )?.map {
            ""
        }
    }

    /**
     * Returns the manager's current snapshot through value instead of observing it, and triggers
     * no loading of its own.
     */
    override fun getFavourite(userId: Long): List<FavouriteMatchEntity>? {
        return FavouriteSportDBManager.getUserFavouriteMatchList(SportVendor.DB, userId).value
    }
}
