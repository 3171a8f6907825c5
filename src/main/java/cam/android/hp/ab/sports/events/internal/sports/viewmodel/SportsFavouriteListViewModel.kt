/*
 * Shows a user's favourite matches in a league-grouped list. createMatchListRequestFromParseData
 * builds the first request from a FavouriteChildVO and stores its sport in sportIdEnumFavourite.
 * getMatchList reads that field and, for a logged-in user, reloads the favourite match ids from
 * the local database before paging and delegating to realGetMatchList. onFavoriteChange prunes the
 * list already on screen to the matches still favourited, so unfavouriting hides a row without a
 * network fetch.
 */
package cam.android.hp.ab.sports.events.internal.sports.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.sports.events.internal.sports.model.SportFirstNode
import cam.android.hp.ab.sports.events.internal.sports.model.SportSecondNode
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.sport.core.generic.enu.AppMatchGetListOrderByType
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.cache.FavouriteSportDBManager
import cam.android.hp.sport.core.generic.match.cache.entity.FavouriteMatchEntity
import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO
import cam.android.hp.sport.core.generic.request.AppMatchListRequest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 自选赛事列表界面的ViewModel
 */
class SportsFavouriteListViewModel(override val savedStateHandle: SavedStateHandle) : SportsListViewModel(savedStateHandle) {

    /**
     * Set only in createMatchListRequestFromParseData; it stays null until that runs, and becomes
     * null for a non-favourite child, so getMatchList then skips the database lookup.
     */
    private var sportIdEnumFavourite: AppSportIdEnum? = null

    override fun createMatchListRequestFromParseData(
        matchPlayTypeEnum: AppMatchPlayTypeEnum?,
        childVo: SportSecondMatchMenuVO.ChildVO?,
    ): AppMatchListRequest {
        // The safe cast gives null for any other ChildVO type, leaving matchIds and
        // sportIdEnumFavourite null while sportIdEnum is still taken from childVo.
        val favouriteChildVO: SportSecondMatchMenuVO.FavouriteChildVO? = childVo as? SportSecondMatchMenuVO.FavouriteChildVO
        this@SportsFavouriteListViewModel.sportIdEnumFavourite = favouriteChildVO?.sportIdEnum
        // The first request asks for page 1 with 50 matches ordered by time, and it needs
        // sportVendor to already hold a value.
        return AppMatchListRequest(
            current = 1,
            sportIdEnum = childVo?.sportIdEnum,
            orderByEnum = AppMatchGetListOrderByType.TIME,
            size = 50,
            matchTypeEnum = matchPlayTypeEnum,
            matchIds = favouriteChildVO?.matchIdList,
            sportVendor = sportVendor.value!!,
            languageTypeEnum = SportSettingCache.getLanguageTypeEnum(),
        )
    }

    override fun getMatchList(
        isRefresh: Boolean,
        orderBy: AppMatchGetListOrderByType,
        forceRefresh: Boolean,
    ) {
        // Launched in viewModelScope because the favourite-id lookup suspends; the shared request
        // object is changed in place before it is passed on.
        viewModelScope.launch {
            val currentMatchListRequest = this@SportsFavouriteListViewModel.matchListRequest
            val sportId = this@SportsFavouriteListViewModel.sportIdEnumFavourite?.sportId
            val userDataDataBlock = DataCentral.getDataBlock(UserDataDataBlock::class.java)
            val userId = userDataDataBlock?.getLoginUserId()
            // Ids are replaced only when both the sport and the logged-in user are known;
            // otherwise the request keeps whatever matchIds it already had.
            if (sportId != null && userId != null) {
                currentMatchListRequest.matchIds =
                    FavouriteSportDBManager.suspendGetFavouriteMatchIdList(
                        sportVendor = currentMatchListRequest.sportVendor,
                        userId = userId,
                        sportId = sportId,
                    )
                LogUtils.d(currentMatchListRequest::class.java.simpleName, "favourite sports getMatchList sportId = $sportId, userId = $userId, matchIds = ${currentMatchListRequest.matchIds}")
            }
            // A refresh resets paging to 1; loading more advances it, so page 3 becomes page 4.
            if (isRefresh) {
                currentMatchListRequest.current = 1
            } else {
                currentMatchListRequest.current++
            }
            currentMatchListRequest.orderByEnum = orderBy
            realGetMatchList(currentMatchListRequest, isRefresh, true, forceRefresh)
        }
    }

    override fun onFavoriteChange(newList: List<FavouriteMatchEntity>) {
        // A set gives a constant-time membership test for each match row below.
        val newIds = newList.map { it.matchId }.toSet()

        viewStatusMutableStateFlow.update { state ->
            when (state) {
                // Only a Succeed state carries a list to prune, so loading or error states are
                // returned unchanged.
                !is ViewStatus.Succeed -> {
                    LogUtils.d(TAG, "onFavoriteChange: state is not Succeed, skipping update")
                    state
                }

                else -> {
                    val oldList: List<SportFirstNode> = state.list as? List<SportFirstNode> ?: run {
                        LogUtils.w(TAG, "onFavoriteChange: list is not List<SportFirstNode>, skipping update")
                        return@update state
                    }

                    val updatedList: List<SportFirstNode> = oldList.mapNotNull { firstNode ->
                        val secondNodes: List<SportSecondNode> = firstNode.childNode.filterIsInstance<SportSecondNode>()
                        // A league with children but no SportSecondNode among them is dropped; a
                        // league with mixed children keeps only its SportSecondNode rows.
                        if (secondNodes.isEmpty() && firstNode.childNode.isNotEmpty()) {
                            LogUtils.w(TAG, "onFavoriteChange: childNode contains non-SportSecondNode elements")
                            return@mapNotNull null
                        }
                        val filtered = secondNodes.filter { secondNode -> secondNode.matchVO.matchId in newIds }

                        // A league whose matches have all been unfavourited disappears from the
                        // list.
                        if (filtered.isEmpty()) {
                            return@mapNotNull null
                        }

                        // isGroupEnd is recomputed because the old last row may be gone. With rows
                        // A, B, C and C removed, B becomes the group end.
                        val updatedChildren = filtered.mapIndexed { index, secondNode ->
                            secondNode.copy(isGroupEnd = index == filtered.lastIndex)
                        }

                        // A new first node is built with the same header fields, so the child list
                        // of the previous state is left untouched.
                        SportFirstNode(
                            title = firstNode.title,
                            icon = firstNode.icon,
                            leagueId = firstNode.leagueId,
                            currentHandicapPosition = firstNode.currentHandicapPosition,
                            handicapNames = firstNode.handicapNames,
                        ).also { newFirstNode ->
                            newFirstNode.childNode.addAll(updatedChildren)
                        }
                    }
                    // The result is always SucceedNormal, even when every league was removed, and
                    // it keeps the previous isLooper and noMoreData flags.
                    ViewStatus.Succeed.SucceedNormal(
                        isLooper = state.isLooper,
                        noMoreData = state.noMoreData,
                        nodeList = updatedList,
                    )
                }
            }
        }
    }

    companion object {
        private const val TAG = "SportsFavouriteListVM"
    }
}
