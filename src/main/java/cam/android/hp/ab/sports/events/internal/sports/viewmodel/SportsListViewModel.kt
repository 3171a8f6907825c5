/*
 * Loads pages of matches through a shared request object, groups them into league header nodes
 * with match child nodes, and publishes the result as a view status for a two-level list.
 * getMatchList moves the page and sort order and looperGetMatchList repeats the current page; both
 * feed realGetMatchList, whose flow clears the loading flag, emits Succeed or Error and then
 * refreshes the popular league categories. collapseAll, checkExpandStatus and onFavoriteChange
 * edit the nodes of the last Succeed state in place and publish them again. Expand state lives in
 * _expandStatus, while loading state and view status come from BaseSportsListViewModel.
 */
package cam.android.hp.ab.sports.events.internal.sports.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.extension.getSafeZero
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.sports.events.internal.source.SportListRepository
import cam.android.hp.ab.sports.events.internal.sports.model.SportFirstNode
import cam.android.hp.ab.sports.events.internal.sports.model.SportSecondNode
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppMatchGetListOrderByType
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.match.cache.entity.FavouriteMatchEntity
import cam.android.hp.sport.core.generic.request.AppMatchListRequest
import com.chad.library.adapter.base.entity.node.BaseNode
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

open class SportsListViewModel(
    override val savedStateHandle: SavedStateHandle,
) : BaseSportsListViewModel(savedStateHandle) {

    /**
     * Starts as true, so the list is treated as fully expanded until collapseAll or
     * checkExpandStatus changes it.
     */
    private val _expandStatus = MutableLiveData(true)
    val expandStatus: LiveData<Boolean> get() = _expandStatus

    override fun getMatchList(
        isRefresh: Boolean,
        orderBy: AppMatchGetListOrderByType,
        forceRefresh: Boolean
    ) {
        // This is the same request object as the inherited property, so page and order changes
        // stay on it and later polling calls reuse them.
        val matchListRequest = matchListRequest
        if (isRefresh) {
            // The page never goes below 1: for example, current 1 becomes 0 here and is set back
            // to 1.
            matchListRequest.current--
            if (matchListRequest.current <= 1) {
                matchListRequest.current = 1
            }
        } else {
            matchListRequest.current++
        }
        matchListRequest.orderByEnum = orderBy
        realGetMatchList(matchListRequest, isLooper = false, false, forceRefresh = forceRefresh)
    }

    override fun looperGetMatchList() {
        // Polls the current page again without changing it and with isLooper true, so the success
        // state it emits carries that flag.
        realGetMatchList(matchListRequest, true, false, false)
    }

    protected fun realGetMatchList(
        matchListRequest: AppMatchListRequest,
        isLooper: Boolean,
        needFilterEndMatch: Boolean,
        forceRefresh: Boolean
    ) {
        // A call made while a load is in progress is dropped unless forceRefresh is set.
        if (isLoadingData && !forceRefresh) {
            isLoadingData = true
            return
        }

        // Language and vendor are written onto the shared request before each call. The !! throws
        // if the sportVendor value is null.
        matchListRequest.languageTypeEnum = SportSettingCache.getLanguageTypeEnum()
        matchListRequest.sportVendor = sportVendor.value!!
        // If the repository returns null, the safe calls skip the whole chain, so nothing is
        // launched and isLoadingData stays as it was.
        SportRepository.getMatchList(
            params = matchListRequest,
            userId = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.userData?.id,
            needFilterEndMatch = needFilterEndMatch
        )?.onStart {
            isLoadingData = true
        }?.catch { throwable ->
            isLoadingData = false
            LogUtils.exception("getMatchList", matchListRequest.sportVendor.sportVendor, throwable)
            // On failure the error is logged and Error replaces any list shown, and no popular
            // league refresh runs.
            viewStatusMutableStateFlow.value = ViewStatus.Error()
        }?.onCompletion {
            isLoadingData = false
        }?.onEach { appMatchList ->
            isLoadingData = false
            val list = groupByLeague(
                appMatchList?.data,
                matchListRequest.orderByEnum ?: AppMatchGetListOrderByType.League
            )
            // Counts matches across all groups. With a page size of 20 and 15 matches returned,
            // noMoreData is true.
            val size = (list?.sumOf { it.childNode.size }).getSafeZero()
            val noMoreData = size < matchListRequest.size
            LogUtils.d(javaClass.simpleName, "interval getMatchList ==> size = $size, noMoreData = $noMoreData, isLooper = $isLooper")
            viewStatusMutableStateFlow.value = ViewStatus.Succeed.SucceedNormal(
                isLooper,
                noMoreData,
                list.orEmpty()
            )
            // Runs only after a successful page, so popular league categories follow the current
            // vendor and match type.
            refreshPopularLeagueCategories()
        }?.launchIn(viewModelScope)
    }

    fun collapseAll() {
        // Flips the shared flag. The nodes below copy the new value, and a null value falls back
        // to expanded.
        _expandStatus.value = expandStatus.value?.not()

        with(viewStatusMutableStateFlow.value) {
            if (this is ViewStatus.Succeed.SucceedNormal) {
                val result = nodeList
                result?.forEach {
                    it.isExpanded = expandStatus.value ?: true
                }
                // The nodes were changed in place, and republishing them keeps isLooper and
                // noMoreData so observers redraw with the new expand state.
                viewStatusMutableStateFlow.value = ViewStatus.Succeed.SucceedNormal(
                    isLooper,
                    noMoreData,
                    nodeList
                )
            }
        }
    }

    /**
     * Returns null only in League mode when data is null. TIME mode returns an empty list instead.
     */
    fun groupByLeague(data: List<MatchVO>?, orderByEnum: AppMatchGetListOrderByType): List<SportFirstNode>? = when (orderByEnum) {
        // 時間
        AppMatchGetListOrderByType.TIME -> {
            val result = mutableListOf<SportFirstNode>()
            var lastChildren: MutableList<BaseNode> = mutableListOf()
            // This holds the league name of the previous match, not an id, so grouping below
            // compares names.
            var lastLeagueId = ""
            data?.forEach {
                // Only consecutive matches merge. For names A, A, B, A the result is three groups:
                // A with 2 matches, B with 1 and A with 1.
                if (lastLeagueId == it.leagueVO?.name) {
                    // 相同聯賽名稱, add進children之前, 先將上一筆的last屬性還原
                    if (lastChildren.isNotEmpty()) {
                        // Only the final child of each run keeps isGroupEnd = true, so the previous
                        // last child is replaced by a copy with isLast = false before appending.
                        lastChildren[lastChildren.lastIndex] =
                            (lastChildren.last() as SportSecondNode).copy(isGroupEnd = false)
                    }

                    lastChildren.add(
                        SportSecondNode(
                            matchVO = it,
                            isGroupEnd = true
                        )
                    )
                } else {
                    val lastParent = SportFirstNode(
                        title = it.leagueVO?.name ?: "",
                        icon = it.leagueVO?.logoUrl ?: "",
                        leagueId = it.leagueVO?.id ?: "",
                        handicapNames = it.matchGameVOList.groupBy { item -> item.listPlayName }.keys.toList().take(3)
                    ).apply {
                        childNode.add(SportSecondNode(matchVO = it, isGroupEnd = true))
                    }
                    result.add(lastParent)
                    // Later matches from the same league are appended to this parent's own child
                    // list through this reference.
                    lastChildren = lastParent.childNode
                    lastLeagueId = it.leagueVO?.name ?: ""
                }
            }
            result
        }
        // 聯賽
        AppMatchGetListOrderByType.League -> {
            // groupBy keeps the order in which each league id first appears, and all matches with
            // a null league id form one group. Title, icon and handicap names come from the
            // group's first match.
            data?.groupBy { it.leagueVO?.id }?.map { entity ->
                SportFirstNode(
                    title = entity.value.firstOrNull()?.leagueVO?.name ?: "",
                    icon = entity.value.firstOrNull()?.leagueVO?.logoUrl ?: "",
                    leagueId = entity.value.firstOrNull()?.leagueVO?.id ?: "",
                    handicapNames = entity.value.firstOrNull()?.matchGameVOList?.groupBy { item -> item.listPlayName }?.keys?.toList()?.take(3)
                        ?: emptyList()
                ).apply {
                    // Only the last match of each league gets isGroupEnd true.
                    entity.value.forEachIndexed { index, appMatchVO ->
                        childNode.add(SportSecondNode(matchVO = appMatchVO, isGroupEnd = index == entity.value.lastIndex))
                    }
                }
            }
        }
    }

    fun checkExpandStatus() {
        // Does nothing unless the current state is SucceedNormal.
        val viewStatus = viewStatusStateFlow.value as? ViewStatus.Succeed.SucceedNormal
        viewStatus?.let {
            var status = true
            // The result is true only if every group is expanded, and also when the node list is
            // null or empty.
            viewStatus.nodeList?.forEach {
                status = status && it.isExpanded
            }
            _expandStatus.value = status
        }
    }

    fun refreshPopularLeagueCategories() {
        try {
            // FB maps to 1 and IM maps to 2, and any other vendor maps to -1.
            val sportVendorId = when(sportVendor.value) {
                SportVendor.FB -> 1
                SportVendor.IM -> 2
                else -> -1
            }
            val transmissionType = when(sportVendor.value) {
                SportVendor.FB -> 1
                SportVendor.IM -> 2
                else -> -1
            }
            // Match types not listed here map to -1.
            val matchListType = when(matchListRequest.matchTypeEnum) {
                AppMatchPlayTypeEnum.RollingBall -> 1
                AppMatchPlayTypeEnum.Parlay -> 2
                AppMatchPlayTypeEnum.Today -> 3
                AppMatchPlayTypeEnum.Early -> 4
                AppMatchPlayTypeEnum.Champion -> 7
                else -> -1
            }

            // A -1 in any field skips the request and clears the categories.
            if (sportVendorId != -1 && transmissionType != -1 && matchListType != -1) {
                SportListRepository.getPopularLeagueCategories(
                    sportVendorId,
                    transmissionType,
                    matchListType
                ).`as`(
                    AutoDispose.autoDisposable(
                        viewModelScope.asScopeProvider()
                    )
                ).subscribe({ result ->
                    popularLeagueCategories.value = result
                }, { thr ->
                    LogUtils.printStackTrace(thr)
                })
            } else {
                popularLeagueCategories.value = null
            }

        } catch (throwable: Exception) {
            // Exceptions thrown while building or subscribing clear the categories.
            popularLeagueCategories.value = null
            LogUtils.exception(
                "refreshPopularLeagueCategories",
                "獲取熱門聯賽配置失敗",
                throwable
            )
        }
    }

    open fun onFavoriteChange(newList: List<FavouriteMatchEntity>) {
        // Each match's favourite flag becomes true when its id appears in the new list and false
        // otherwise.
        val favMatchIds = newList.map { it.matchId }
        val viewStatus = viewStatusMutableStateFlow.value
        if(viewStatus is ViewStatus.Succeed) {
            val matchList = viewStatus.list as? List<SportFirstNode>
            if(matchList != null) {
                matchList.forEach { group ->
                    (group.childNode as? List<SportSecondNode>)?.forEach { match ->
                        match.matchVO.isFavouriteMatch = favMatchIds.contains(match.matchVO.matchId)
                    }
                }
                // The state is republished as SucceedNormal even if it was another Succeed
                // subtype, with its isLooper and noMoreData carried over.
                viewStatusMutableStateFlow.value = ViewStatus.Succeed.SucceedNormal(
                    viewStatus.isLooper,
                    viewStatus.noMoreData,
                    matchList
                )
            }
        }
    }
}
