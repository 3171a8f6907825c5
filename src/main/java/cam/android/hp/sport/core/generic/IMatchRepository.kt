/*
 * Defines the data contract for match data: menus, match lists and counts, results and result
 * details, champion leagues, match detail, favourites, on-sale leagues and reserve-bet parameters.
 * Return shapes differ. Some emit BaseResponse wrappers, others emit plain lists or strings, and
 * getFavourite returns a nullable list directly rather than a Flow. getMatchResult reuses the
 * match-list request type. A nullable userId is accepted for menus, lists and detail, but the
 * favourite methods require a non-null userId.
 */
package cam.android.hp.sport.core.generic

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.bet.ReserveBetParamsResponse
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum
import cam.android.hp.sport.core.generic.match.MatchCountVO
import cam.android.hp.sport.core.generic.match.MatchResultDetailVO
import cam.android.hp.sport.core.generic.match.MatchResultVO
import cam.android.hp.sport.core.generic.match.MatchVO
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
import kotlinx.coroutines.flow.Flow

/**
 * Every Flow-returning method here is nullable, so callers need a null check before collecting.
 * getFavourite can return null as well as an empty list, and callers must treat the two cases
 * separately.
 */
interface IMatchRepository {

    /**
     * get match menu data.
     */
    fun getMatchMenu(showFavourite: Boolean, userId: Long?, languageTypeEnum: AppSportLanguageTypeEnum): Flow<List<SportSecondMatchMenuVO>>?

    /**
     * get match list data.
     */
    fun getMatchList(request: AppMatchListRequest, userId: Long?, needFilterEndMatch: Boolean): Flow<BaseResponse<List<MatchVO>>>?

    /**
     * get match count data.
     */
    fun getMatchCount(request: AppMatchCountRequest): Flow<BaseResponse<MatchCountVO>>?

    /**
     * get match result data.
     */
    fun getMatchResult(params: AppMatchListRequest): Flow<BaseResponse<List<MatchResultVO>>>?

    /**
     * get champions list data.
     */
    fun getChampions(request: AppChampionsListRequest): Flow<List<LeagueModel>>?

    /**
     * get match detail info.
     */
    fun getMatchDetail(request: AppMatchDetailRequest, userId: Long?): Flow<BaseResponse<SportDetailVO>>?

    /**
     * get Favourite result.
     */
    fun getFavourite(userId: Long): List<FavouriteMatchEntity>?

    /**
     * update Favourite.
     */
    fun updateFavourite(userId: Long): Flow<String>?

    /**
     * get match result.
     */
    fun getMatchResultDetail(matchId: Int): Flow<List<MatchResultDetailVO>>?

    fun getOnSaleLeagueList(request: AppLeaguesRequest): Flow<BaseResponse<List<MatchVO.LeagueVO>>>?

    /**
     * Get reserve bet params
     */
    fun getReserveBetParams(request: AppReserveBetParamsRequest): Flow<BaseResponse<ReserveBetParamsResponse>>?
}
