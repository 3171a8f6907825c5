/*
 * Base view model for a sports match list that builds one paged match request and lets league
 * filters edit it, while subclasses load matches and report progress through a view-status state
 * flow. initParseData must run first, because matchListRequest, isFirstPage and the league setters
 * all read a lateinit request and throw before it is set. Only subclasses can write the mutable
 * status flow, and a collector started in initParseData sets isSuccessfulBefore on the first
 * success.
 */
package cam.android.hp.ab.sports.events.internal.sports.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cam.android.hp.ab.common.getSportVendor
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.sports.events.internal.source.model.PopularLeague
import cam.android.hp.ab.sports.events.internal.source.model.PopularLeagueCategories
import cam.android.hp.ab.sports.events.internal.sports.model.ChampionSportVO
import cam.android.hp.ab.sports.events.internal.sports.model.SportFirstNode
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.sport.core.generic.enu.AppMatchGetListOrderByType
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO
import cam.android.hp.sport.core.generic.request.AppMatchListRequest

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseSportsListViewModel(
    override val savedStateHandle: SavedStateHandle,
) : ViewModel(), UiEventExtensions {

    sealed class ViewStatus {

        object None : ViewStatus()

        /**
         * Each variant passes its typed list up as list and overrides the paging flags, so
         * consumers can read the shared fields without checking the variant.
         */
        sealed class Succeed(
            open val isLooper: Boolean,
            open val noMoreData: Boolean,
            val list: List<*>
        ) : ViewStatus() {

            class SucceedChampion(
                override val isLooper: Boolean,
                override val noMoreData: Boolean,
                val championSportVOList: List<ChampionSportVO>,
            ) : Succeed(isLooper, noMoreData, championSportVOList)

            class SucceedNormal(
                override val isLooper: Boolean,
                override val noMoreData: Boolean,
                val nodeList: List<SportFirstNode>,
            ) : Succeed(isLooper, noMoreData, nodeList)
        }

        /**
         * A plain class has no value equality, so each Error is a new value and the state flow
         * still emits an error that repeats the previous one.
         */
        class Error(time: Long = System.currentTimeMillis()) : ViewStatus()
    }

    protected val viewStatusMutableStateFlow = MutableStateFlow<ViewStatus>(ViewStatus.None)
    val viewStatusStateFlow: StateFlow<ViewStatus> = viewStatusMutableStateFlow

    var isSuccessfulBefore = false //曾经成功获取过比赛数据

    /**
     * 缓存数据
     */
    var cacheData: List<MatchVO>? = null

    abstract fun getMatchList(
        isRefresh: Boolean, // 是上啦刷新还是下拉加载更多？
        orderBy: AppMatchGetListOrderByType,
        forceRefresh: Boolean = false,
    )

    /**
     * 是否页面刷新 需要读取缓存数据
     */
    protected var isLoadingData = false

    /**
     * Set only in initParseData; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var matchListRequestBacking: AppMatchListRequest

    open val matchListRequest: AppMatchListRequest
        get() {
            return matchListRequestBacking
        }

    /**
     * Starts at page 1 with 50 items ordered by time; leagueId is filled only when childVo is a
     * HotChildVO, otherwise it is null. The !! throws if no sport vendor value is available yet.
     */
    protected open fun createMatchListRequestFromParseData(
        matchPlayTypeEnum: AppMatchPlayTypeEnum?,
        childVo: SportSecondMatchMenuVO.ChildVO?,
    ): AppMatchListRequest {
        return AppMatchListRequest(
            leagueId = (childVo as? SportSecondMatchMenuVO.HotChildVO)?.leagueId,
            orderByEnum = AppMatchGetListOrderByType.TIME,
            current = 1,
            size = 50,
            matchTypeEnum = matchPlayTypeEnum,
            sportIdEnum = childVo?.sportIdEnum,
            sportVendor = getSportVendor().value!!,
            languageTypeEnum = SportSettingCache.languageTypeEnum,
        )
    }

    fun initParseData(
        matchPlayTypeEnum: AppMatchPlayTypeEnum?,
        childVo: SportSecondMatchMenuVO.ChildVO?,
    ) {
        matchListRequestBacking = createMatchListRequestFromParseData(matchPlayTypeEnum, childVo)

        // A state flow replays its current value, so a status that is already Succeed sets the
        // flag at once; the collector stays active until viewModelScope is cleared.
        viewStatusStateFlow.onEach {
            if (it is ViewStatus.Succeed) {
                isSuccessfulBefore = true
            }
        }.launchIn(viewModelScope)
    }

    /**
     * 下拉刷新更多数据的时候用于循环请求直到请求到数据
     */
    abstract fun looperGetMatchList()

    /**
     * 是否是獲取第一頁數據
     */
    val isFirstPage: Boolean get() = (matchListRequestBacking.current == 1)

    /**
     * When isAllSelected is true, leaguesList is ignored and leagueIds becomes null.
     */
    fun setLeagueIdList(leaguesList: List<String>, isAllSelected: Boolean) {
        if (isAllSelected) {
            matchListRequestBacking.leagueIds = null
        } else {
            matchListRequestBacking.leagueIds = leaguesList
        }
    }

    /**
     * Also resets selectedCategoryId so the selected category and the request's league filter stay
     * in step.
     */
    fun clearLeagueIdList() {
        matchListRequestBacking.leagueIds = null
        selectedCategoryId.value = null
    }

    //region足球热门联赛相关
    val popularLeagueCategories = MutableStateFlow<List<PopularLeagueCategories>?>(null)

    val selectedCategoryId = MutableStateFlow<Int?>(null)

    /**
     * For example, id 3 matching a category with leagues "a" and "b" sets leagueIds to ["a", "b"].
     * If no category matches or its league list is empty, the id is still stored but leagueIds
     * keeps its previous value.
     */
    fun setSoccerPopularLeague(id: Int?) {
        selectedCategoryId.value = id
        if (id == null) {
            setLeagueIdList(emptyList(), true)
        } else {
            val ids = popularLeagueCategories.value
                ?.firstOrNull { it.id == id }
                ?.leagueList
                ?.map(PopularLeague::leagueId)
            if (ids != null && ids.isNotEmpty()) {
                setLeagueIdList(ids, false)
            }
        }
    }
    //endregion
}
