/*
 * Drives a sports match detail screen. getMatchDetail runs the match-detail request inside a sport
 * login call and copies each result into SportDetailRepository under a mutex. It then publishes
 * the match, the view status and the favourite flag, and starts the dashboard load. The visible
 * tabs are recomputed from three flags: whether dashboard data exists, the backend chat room
 * switch, and the header state. Dashboard loading runs at most once per match through isLoaded,
 * which switchedMatchId clears before it requests the new match.
 */
package cam.android.hp.ab.sports.detail.internal.sports.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.constants.SportConstant
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.live.api.router.source.getMatchChatRoomEnabled
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.source.dashboard.SportDashboardRepository
import cam.android.hp.ab.sports.detail.internal.source.resp.RecommendOrdersResp
import cam.android.hp.ab.sports.detail.internal.utils.SportDetailUserUtil
import cam.android.hp.ab.sports.events.api.ISportsEventsRouter
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.match.toFavouriteMatchEntity
import cam.android.hp.sport.core.generic.match.cache.FavouriteSportDBManager
import cam.android.hp.sport.core.generic.request.AppMatchDetailRequest
import cam.android.hp.sport.core.generic.utils.toSafeInt
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SportDetailV2ViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(), UiEventExtensions {

    /**
     * Fixed set of tabs; label holds the display text and tabList decides which of them are shown.
     */
    sealed class DetailTab(val label: String) {
        object Bet : DetailTab("投注")
        object Chat : DetailTab("聊天室")
        object Dashboard : DetailTab("数据")
    }

    var isSuccessfulBefore = false

    private val _viewStatusStateFlow: MutableStateFlow<ViewStatus> = MutableStateFlow(ViewStatus.Loading)
    val viewStatusStateFlow: StateFlow<ViewStatus> = _viewStatusStateFlow.asStateFlow()

    private val _headerUiState: MutableStateFlow<HeaderUiState> = MutableStateFlow(HeaderUiState.Normal)
    /**
     * This is the backing mutable flow itself, so assigning to it directly skips the repeat-state
     * checks in changeHeaderUiState.
     */
    val headerUiState: MutableStateFlow<HeaderUiState> = _headerUiState

    private val _currentTab = MutableStateFlow<DetailTab>(DetailTab.Bet)
    val currentTab: StateFlow<DetailTab> = _currentTab.asStateFlow()

    /** 数据统计 Tab 是否展示 */
    private val _hasDashboardData = MutableStateFlow(false)

    /** 后台开关：是否显示聊天室（默认 true = 显示）。与 HeaderUiState 叠加后决定 Tab 展示。 */
    private val _matchChatRoomEnabled = MutableStateFlow(true)

    /** tab 列表：投注(Bet) + 聊天室(Chat，直播或后台开关开才加) + 数据(Dashboard，有数据才加) */
    val tabList: StateFlow<List<DetailTab>> = combine(_hasDashboardData, _matchChatRoomEnabled, _headerUiState) { hasDashboard, chatRoomEnabled, uiState ->
        val showChat = uiState is HeaderUiState.Live || chatRoomEnabled
        // Bet is always first. Chat shows while the header is Live or the backend switch is on.
        // Dashboard shows once data exists, e.g. Normal header, switch off and data present gives
        // [Bet, Dashboard]. Until the combine first emits, the list is [Bet, Chat].
        buildList<DetailTab> {
            add(DetailTab.Bet)
            if (showChat) add(DetailTab.Chat)
            if (hasDashboard) add(DetailTab.Dashboard)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, listOf(DetailTab.Bet, DetailTab.Chat))

    /** 记录当前 leagueId */
    var leagueId: String? = null
        /**
         * Written only by getMatchDetail from the latest match's league, so it stays null until a
         * detail result with a league arrives.
         */
        private set

    /**
     * Stays null until recommendOrders succeeds; a failure leaves the previous value.
     */
    private val _recommendOrdersFlow = MutableStateFlow<ArrayList<RecommendOrdersResp>?>(null)
    val recommendOrdersFlow: StateFlow<ArrayList<RecommendOrdersResp>?> = _recommendOrdersFlow.asStateFlow()

    private val _matchVOFlow = MutableStateFlow<MatchVO?>(null)
    val matchVOFlow: MutableStateFlow<MatchVO?> = _matchVOFlow

    /**
     * Has no replay, so a collector that subscribes after chooseLive emits misses that signal.
     */
    private val _chooseLiveFlow = MutableSharedFlow<String>()
    val chooseLiveFlow: SharedFlow<String> = _chooseLiveFlow

    /** 已拉取过直播 anchors 的比赛 id，同场比赛不再重复请求 */
    private var liveAnchorsFetchedForMatchId: String? = null

    /** 收藏赛事对象 */
    private val _isFavoriteMatch = MutableLiveData<Boolean>()
    /**
     * Has no value until the first successful detail result; toggleFavorite does nothing while it
     * is unset.
     */
    val isFavoriteMatch: LiveData<Boolean> = _isFavoriteMatch

    /**
     * Serialises SportDetailRepository.update calls so overlapping detail emissions do not write
     * the repository at the same time.
     */
    private val mutex = Mutex()

    /** 控制下拉是否能刷新 */
    private val _shouldRefreshData = MutableStateFlow(true)
    /**
     * When false, getMatchDetail returns at once and leaves every state flow untouched.
     */
    val shouldRefreshData: StateFlow<Boolean> = _shouldRefreshData.asStateFlow()


    /**
     * Kept for the ViewModel's lifetime so the non-empty collector is launched only once, even
     * after switchedMatchId clears isLoaded.
     */
    var checkNotEmptyJob: Job? = null

    var isLoaded = false


    fun setShouldRefreshData(shouldRefresh: Boolean) {
        _shouldRefreshData.value = shouldRefresh
    }

    /**
     * Reads matchId and the vendor from SportDetailRepository, so it must run after the repository
     * holds the current match, as getMatchDetail ensures. A second call for the same match returns
     * early.
     */
    fun loadDashboard(sportId: AppSportIdEnum) {
        if (isLoaded) {
            return
        }
        // 初始化数据
        SportDashboardRepository.initStrategy(sportId)
        // The string match id is converted with toSafeInt before it is passed as the dashboard
        // event id.
        val eventId = SportDetailRepository.matchId.toSafeInt()
        val channelId = SportConstant.getChannelId(SportDetailRepository.sportVendor)
        SportDashboardRepository.loadDashBoard(eventId, channelId)
        isLoaded = true
        if (checkNotEmptyJob == null) {
            checkNotEmptyJob = SportDashboardRepository.checkDataNotEmpty().onEach {
                _hasDashboardData.value = it
            }.launchIn(viewModelScope)
        }
    }

    /** 拉取聊天室开关配置 */
    fun fetchChatRoomConfig() = viewModelScope.launch {
        // Any failure is swallowed here, so the chat switch keeps its last value, initially true.
        runCatching {
            HPRouter.service(ILiveRouter::class.java).getChatRoomConfig().data
        }.onSuccess { data ->
            _matchChatRoomEnabled.value = data.getMatchChatRoomEnabled()
        }
    }

    /**
     * 获取比赛详情
     */
    fun getMatchDetail(matchId: String) {
        if (!_shouldRefreshData.value) {
            return
        }
        // The detail request is built only inside the loginSport callback. A null flow from
        // getMatchDetail means nothing is launched and the status does not change.
        HPRouter.service(ISportsEventsRouter::class.java).loginSport(SportDetailRepository.sportVendor, viewModelScope) {
            SportRepository.getMatchDetail(
                params = AppMatchDetailRequest(
                    matchId = matchId,
                    sportId = SportDetailRepository.sportId,
                    languageTypeEnum = SportSettingCache.getLanguageTypeEnum(),
                    sportVendor = SportDetailRepository.sportVendor,
                ), userId = SportDetailUserUtil.getUserId()
            )?.catch {
                // An upstream error ends this flow and moves the page to Error.
                LogUtils.exception("getMatchDetail", SportDetailRepository.sportVendor.sportVendor, it)
                LogUtils.printStackTrace(it)
                _viewStatusStateFlow.value = ViewStatus.Error()
            }?.onEach {
                val vo = it?.data
                // A null payload sets Error but only skips this emission, so later emissions can
                // still succeed.
                if (vo == null) {
                    _viewStatusStateFlow.value = ViewStatus.Error()
                    return@onEach
                }
                leagueId = vo.matchVo.leagueVO?.id
                // The repository update runs off the main thread, and onEach continues on
                // viewModelScope's dispatcher once it returns.
                withContext(Dispatchers.Default) {
                    mutex.withLock {
                        SportDetailRepository.update(vo)
                    }
                }
                // 本场首次加载 anchors
                val currentMatchId = vo.matchVo.matchId.toString()
                // Anchors are fetched once per match, and only for the match the repository
                // currently tracks. For example, the first result for "123" fetches them and later
                // refreshes of "123" skip it; a result for "456" fetches again.
                if (currentMatchId == SportDetailRepository.matchId &&
                    liveAnchorsFetchedForMatchId != currentMatchId
                ) {
                    withContext(Dispatchers.IO) {
                        SportDetailRepository.refreshMatchLiveAnchorsForCurrentEvent()
                    }
                    liveAnchorsFetchedForMatchId = currentMatchId
                }
                _matchVOFlow.value = vo.matchVo
                // Success and Error are plain classes, so each new instance is unequal to the last
                // and StateFlow emits it even when the status repeats.
                _viewStatusStateFlow.value = ViewStatus.Success()
                // Set on the main-thread scope, which LiveData's value setter requires.
                _isFavoriteMatch.value = vo.matchVo.isFavouriteMatch
                // 首次加载时从比赛数据填充 Repository.sportId
                if (SportDetailRepository.sportId == null) {
                    // Fills the sport id only when none was supplied, so an existing value is
                    // never overwritten.
                    SportDetailRepository.updateSportId(vo.matchVo.sportIdEnum)
                }
                // Called on every emission, but isLoaded makes only the first call per match do
                // any work.
                loadDashboard(vo.matchVo.sportIdEnum)
            }?.launchIn(viewModelScope)
        }
    }

    /**
     * 获取推荐投注注单
     */
    fun recommendOrders() {
        // The subscription is disposed when viewModelScope is cancelled. A null call result means
        // no request is made.
        SportDetailRepository.recommendOrders()?.`as`(AutoDispose.autoDisposable(viewModelScope.asScopeProvider()))?.subscribe({
            _recommendOrdersFlow.value = it.data
        }, {
            LogUtils.error(this::class.java.simpleName, it.stackTraceToString())
        })
    }

    /**
     * 修改动画 UI 状态
     */
    fun changeHeaderUiState(headerUiState: HeaderUiState) {
        // A repeated Video or a repeated Animation is ignored; any other transition is written.
        if (_headerUiState.value is HeaderUiState.Video && headerUiState is HeaderUiState.Video) {
            return
        }
        if (_headerUiState.value is HeaderUiState.Animation && headerUiState is HeaderUiState.Animation) {
            return
        }
        _headerUiState.value = headerUiState
    }

    fun getHeaderUiState(): HeaderUiState {
        return _headerUiState.value!!
    }

    /**
     * 切换赛事
     */
    fun switchedMatchId(matchId: String) {
        // Clearing isLoaded lets the new match reload its dashboard. If refresh is disabled, the
        // status stays at Loading.
        isLoaded = false
        _viewStatusStateFlow.value = ViewStatus.Loading
        getMatchDetail(matchId)
    }

    /**
     * 修改当前 Tab
     */
    fun changeCurrentTab(tab: DetailTab) {
        _currentTab.value = tab
    }

    fun chooseLive() {
        // Anchors are always fetched again here, without the once-per-match check, before the
        // empty-string signal tells collectors to pick a live stream.
        viewModelScope.launch {
            // 重拉一次 anchors 后再通知选择直播
            withContext(Dispatchers.IO) {
                SportDetailRepository.refreshMatchLiveAnchorsForCurrentEvent()
            }
            _chooseLiveFlow.emit("")
        }
    }

    override fun onCleared() {
        SportDashboardRepository.clearCache()
    }

    /**
     * 切换收藏状态
     */
    fun toggleFavorite() = viewModelScope.launch {
        // The favourite flag, the match and the user id are all required; if any is missing the
        // toggle does nothing.
        val isFavorite = _isFavoriteMatch.value ?: return@launch
        val matchVO = _matchVOFlow.value ?: return@launch
        val userId = SportDetailUserUtil.getUserId() ?: return@launch

        val entity = matchVO.toFavouriteMatchEntity(userId, matchVO.sportVendor)
        val success = if (isFavorite) {
            FavouriteSportDBManager.deleteFavouriteMatch(matchVO.sportVendor, entity)
        } else {
            FavouriteSportDBManager.addFavouriteMatch(matchVO.sportVendor, entity)
        }
        // The local flag flips only when the database add or delete reports success, so a failed
        // write leaves the UI unchanged.
        if (success) {
            _isFavoriteMatch.value = !isFavorite
        }
    }

    /**
     * 比赛详情页 - 标头 动画 UI 状态
     */
    sealed class HeaderUiState {
        /** 普通状态 */
        object Normal : HeaderUiState()

        /** 显示老虎机 */
        object Animation : HeaderUiState()

        /** 显示视频 */
        object Video : HeaderUiState()

        /** 直播中 */
        object Live : HeaderUiState()
    }

    /**
     * 页面状态
     */
    sealed class ViewStatus {

        /**
         * 加载中
         */
        object Loading : ViewStatus()

        /**
         * 成功
         */
        class Success(private val time: Long = System.currentTimeMillis()) : ViewStatus()

        /**
         * 错误
         */
        class Error(private val time: Long = System.currentTimeMillis()) : ViewStatus()
    }

}
