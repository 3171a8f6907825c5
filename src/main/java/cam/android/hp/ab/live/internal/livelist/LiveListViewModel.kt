/*
 * Loads a live-streaming hall and four tab lists (MATCH, OTHER, ANCHOR, FOLLOW) from
 * LiveRepository into one immutable LiveListUiState held in a MutableStateFlow. It reports the end
 * of a load-more or a refresh through one-slot shared flows. selectTab, refresh and
 * loadMoreTabData each branch on the selected tab to a per-tab suspend loader. The paged loaders
 * share currentPage, isLoadingMore and hasMore, so paging is tracked for one tab at a time, and
 * selectTab and refresh reset those fields before loading. Likes and follows change the state at
 * once and are reverted if the repository call fails or throws.
 */
package cam.android.hp.ab.live.internal.livelist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.ThemeUtils
import cam.android.hp.ab.live.api.router.source.AnchorFollowListRequest
import cam.android.hp.ab.live.api.router.source.AnchorFollowRequest
import cam.android.hp.ab.live.api.router.source.AnchorFollowResp
import cam.android.hp.ab.live.api.router.source.AnchorMomentsLikeRequest
import cam.android.hp.ab.live.api.router.source.AnchorMomentsRequest
import cam.android.hp.ab.live.api.router.source.AnchorMomentsResp
import cam.android.hp.ab.live.api.router.source.AnchorNewRequest
import cam.android.hp.ab.live.api.router.source.LiveItemData
import cam.android.hp.ab.live.internal.source.LiveRepository
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.framework.viewmodel.UiEventExtensions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Every state change goes through _uiState.update with copy, so each emission is a new
 * LiveListUiState and collectors never see a half-applied change.
 */
class LiveListViewModel(
    override val savedStateHandle: SavedStateHandle
) : ViewModel(), UiEventExtensions {

    companion object {
        /**
         * Sent as the page size in each paged request; calcHasMore also uses it as the fallback
         * threshold when the server gives no page count.
         */
        private const val PAGE_SIZE = 10
        private const val TAG = "LiveListViewModel"
        /**
         * liveTypes filter sent by the MATCH tab loader; OTHER_LIVE_TYPES below is the filter for
         * the OTHER tab loader, so both tabs share one repository call.
         */
        private val MATCH_LIVE_TYPES = listOf(LiveType.MATCH.type)
        private val OTHER_LIVE_TYPES = listOf(LiveType.ENTERTAINMENT.type, LiveType.WITHDRAW.type)
    }

    /** 是否正在加载更多，防止重复触发 */
    private var isLoadingMore = false

    internal val _uiState = MutableStateFlow(LiveListUiState())

    /**
     * Read-only view of _uiState for the UI; loaders also read _uiState.value directly to check
     * selectedTab and hasMore before and after a request.
     */
    val uiState: StateFlow<LiveListUiState> = _uiState.asStateFlow()

    /** 加载更多完成通知（已加载结果、错误、是否已无更多数据） */
    private val _loadMoreEvent = MutableSharedFlow<LoadMoreResult>(extraBufferCapacity = 1)

    /**
     * With no replay, an event emitted while nothing collects is dropped, and tryEmit fails when
     * the single buffer slot is still full, so the UI must be collecting before it triggers a
     * load-more.
     */
    val loadMoreEvent: SharedFlow<LoadMoreResult> = _loadMoreEvent.asSharedFlow()

    /** 刷新完成通知 */
    private val _refreshEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Emitted once per refresh call from a finally block, so the UI can stop its pull-to-refresh
     * indicator whether the load succeeded, failed or threw.
     */
    val refreshEvent: SharedFlow<Unit> = _refreshEvent.asSharedFlow()

    /** 当前 Tab 列表为空时发出，用于显示空态 */
    val submitTabEmpty: Flow<Unit> = TabEmptyStateFlow(uiState).filter { it }.map { }

    /** 跳转主播页后清空待跳转 id */
    fun clearAnchorNavigation() {
        // After this, later uiState emissions carry a null id until something sets it again.
        _uiState.update { it.copy(navigateToAnchorUid = null) }
    }

    // ==================== 公开方法 ====================

    /** 当前页码，供 AnchorFeed / Match / Other 列表分页使用 */

    private var currentPage = 1

    /**
     * Page, lock and hasMore are reset before launching, so the loader's load-more guards do not
     * block and the next load-more asks for page 2.
     */
    fun refresh() {
        // 重置页码
        currentPage = 1

        // 重置加载更多锁
        isLoadingMore = false

        // 重置是否还有更多数据
        _uiState.update { it.copy(hasMore = true) }

        // coroutineScope waits for the child launch to finish, so the finally block runs only
        // after the tab loader returns, or after cancellation or an exception.
        viewModelScope.launch {
            try {
                coroutineScope {
                    launch {
                        // selectedTab is read when the child coroutine runs, not when refresh was
                        // called, so a tab switch in between decides which list is reloaded.
                        val tab = _uiState.value.selectedTab
                        when (tab) {
                            LiveTab.MATCH -> loadMatchLiveListInternal(false)
                            LiveTab.OTHER -> loadOtherLiveListInternal(false)
                            LiveTab.ANCHOR -> loadAnchorFeedInternal(false)
                            // The follow loader takes no page argument because that list is not
                            // paged.
                            LiveTab.FOLLOW -> loadFollowListInternal()
                        }
                    }
                }
            } finally {
                _refreshEvent.tryEmit(Unit)
            }
        }
    }

    /** 时间格式化，供列表转换时使用 */
    private val timeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())

    // ==================== 直播流 LiveDialog ====================

    /** 请求直播Tab数据 */
    fun fetchLiveHall() {
        viewModelScope.launch {
            loadLiveHallInternal()
        }
    }

    /**
     * Fetches the hall summary and fills the big card, upcoming cards, grid, tab counts and
     * avatars in one state update. A non-zero code returns early and leaves the state as it was.
     * Exceptions are logged and swallowed.
     */
    internal suspend fun loadLiveHallInternal() {
        try {
            val response = LiveRepository.getLiveHall()
            if (response.code != 0) {
                LogUtils.error(TAG, "getLiveHall failed: ${response.message}")
                return
            }
            val data = response.data
            // 如果当前正在直播的列表为空，则请求浮层banner
            if (data?.livingList?.records.isNullOrEmpty()) {
                // Runs when livingList or its records are null or empty, including when data
                // itself is null. The banner request runs in its own coroutine and is not awaited.
                _uiState.update { it.copy(livingBigItem = null) }
                fetchLiveBanner()
            }
            // By this point the banner request may already be running while the rest of the update
            // is skipped.
            if (data == null) return

            // 网格卡片为奇数时补一个携带主播头像的占位项
            val pair = data.anchorList?.records
                ?.map { AnchorAvatarInfo(it.headUrl.orEmpty(), it.status == 1) }
                ?.take(5)
                .orEmpty()
                .let { avatars ->
                    data.livingList?.records
                        ?.drop(1)
                        ?.map { LivingGridItem.DataItem(it.toCardInfo()) }
                        .orEmpty()
                        .let { gridCards ->
                            if (gridCards.isNotEmpty() && gridCards.size % 2 != 0) {
                                // The first live record becomes the big card, so grid cards come
                                // from records after it. With 4 records, 3 cards remain, which is
                                // odd, so a placeholder holding up to 5 anchor avatars is added
                                // and anchorAvatarUrls is empty. With 5 records, 4 cards remain,
                                // and the avatars go to anchorAvatarUrls instead. An avatar is
                                // marked online when its anchor status equals 1.
                                gridCards + LivingGridItem.Placeholder(avatars) to emptyList()
                            } else {
                                // An even or empty grid gets no placeholder, so the avatars are
                                // published on their own through anchorAvatarUrls.
                                gridCards to avatars
                            }
                        }
                }

            _uiState.update {
                // The big card is built with toCardInfo(true), while upcoming and grid cards use
                // the default form.
                it.copy(
                    livingBigItem = data.livingList?.records?.firstOrNull()?.toCardInfo(true),
                    livingSoonItems = data.upcomingList?.records?.map { item -> item.toCardInfo() }.orEmpty(),
                    livingGridItems = pair.first,
                    tabCount = data.tabCount,
                    anchorAvatarUrls = pair.second
                )
            }

        } catch (e: Exception) {
            LogUtils.error(TAG, e.stackTraceToString())
        }
    }

    /** 请求Tab直播浮层数据 */
    private fun fetchLiveBanner() {
        // Night mode is read when the banner is requested, then sent as darkMode 1 or 0.
        val isDarkMode = ThemeUtils.isNightMode()
        val params = mapOf("darkMode" to if (isDarkMode) 1 else 0)
        viewModelScope.launch {
            try {
                // Exceptions are caught here because this coroutine is launched apart from
                // loadLiveHallInternal's try block.
                fetchLiveBannerInternal(params)

            } catch (e: Exception) {
                LogUtils.error(TAG, e.stackTraceToString())
            }
        }
    }

    // ==================== Tab切换 ====================

    /**
     * 切换Tab
     * @param tab 目标Tab
     * @param isAutoNextTab 空态时自动尝试下一个Tab
     */
    fun selectTab(tab: LiveTab, isAutoNextTab: Boolean = false) {
        // 重置页码和加载更多状态
        currentPage = 1
        // currentPage and isLoadingMore are shared by all tabs, so switching starts the new tab at
        // page 1 and clears a lock that a load-more on the old tab may still hold.
        isLoadingMore = false
        // Setting selectedTab before the request matters: each loader compares it with its own tab
        // when the response arrives, to decide whether to move currentPage and hasMore.
        _uiState.update { it.copy(selectedTab = tab, hasMore = true) }
        when (tab) {
            // With isAutoNextTab, an empty or failed MATCH result moves on to OTHER, and an empty
            // or failed OTHER result moves on to ANCHOR, where the chain ends.
            LiveTab.MATCH -> fetchMatchLiveList(isAutoNextTab)
            LiveTab.OTHER -> fetchOtherLiveList(isAutoNextTab)
            LiveTab.ANCHOR -> fetchAnchorFeed()
            LiveTab.FOLLOW -> fetchFollowList()
        }
    }

    // ==================== 加载更多 ====================

    /** 根据当前Tab加载更多数据 */
    fun loadMoreTabData() {
        // Dispatches on the tab selected now; each loader guards against a concurrent load-more
        // and against hasMore being false.
        when (_uiState.value.selectedTab) {
            LiveTab.FOLLOW -> loadMoreFollowList()
            LiveTab.ANCHOR -> loadMoreAnchorFeed()
            LiveTab.MATCH -> loadMoreMatchList()
            LiveTab.OTHER -> loadMoreOtherList()
        }
    }

    // ==================== 关注列表 ====================

    private fun fetchFollowList() {
        viewModelScope.launch {
            loadFollowListInternal()
        }
    }

    /** 关注列表接口无分页，loadMore 直接标记到底 */
    private fun loadMoreFollowList() {
        // Reports success with hasMore false at once, so the UI ends its load-more footer without
        // making a request.
        _loadMoreEvent.tryEmit(LoadMoreResult(LiveTab.FOLLOW, success = true, hasMore = false))
    }

    // ==================== 主播图文 ====================

    private fun fetchAnchorFeed() {
        viewModelScope.launch {
            loadAnchorFeedInternal(false)
        }
    }

    private fun loadMoreAnchorFeed() {
        viewModelScope.launch {
            loadAnchorFeedInternal(true)
        }
    }

    // ==================== 列表加载Tab单独封装 ====================

    /** 加载关注列表 */
    internal suspend fun loadFollowListInternal() {
        val userDataDataBlock = DataCentral.getDataBlock(UserDataDataBlock::class.java)
        val loginUserId = userDataDataBlock?.loginUserId
        // With no logged-in user, the follow list is cleared and no request is made. hasMore is
        // forced false only while FOLLOW is the selected tab, so another tab's paging is not
        // touched.
        if (loginUserId == null) {
            _uiState.update { state ->
                state.copy(
                    followItems = emptyList(),
                    hasMore = if (state.selectedTab == LiveTab.FOLLOW) false else state.hasMore
                )
            }
            return
        }
        try {
            val request = AnchorFollowListRequest(loginUserId)
            val response = LiveRepository.followAnchorList(request)
            // A failed code keeps the previous followItems.
            if (response.code != 0) {
                LogUtils.error(TAG, "getFollowList failed: ${response.message}")
                return
            }
            // A null data field gives an empty list, which replaces the current followItems.
            val items = response.data?.map { it.toFollowItem() }.orEmpty()
            _uiState.update { state ->
                state.copy(
                    followItems = items,
                    hasMore = if (state.selectedTab == LiveTab.FOLLOW) false else state.hasMore
                )
            }
        } catch (e: Exception) {
            LogUtils.error(TAG, e.stackTraceToString())
        }
    }

    /** 将AnchorFollowResp转换为FollowAnchorItem，标签按逗号拆分并去掉空白项 */
    private fun AnchorFollowResp.toFollowItem(): FollowAnchorItem {
        // Labels are split on commas and blank entries are removed, so "hot,,new" gives ["hot",
        // "new"]; entries are not trimmed. Missing ids become 0, and each item is built with its
        // final argument set to true.
        return FollowAnchorItem(
            anchorId ?: 0L,
            headUrl.orEmpty(),
            nickName.orEmpty(),
            introduction.orEmpty(),
            label?.split(",")?.filter { it.isNotBlank() }.orEmpty(),
            true
        )
    }

    /**
     * 主播图文列表
     * @param isLoadMore true: 追加下一页; false: 刷新重置
     */
    internal suspend fun loadAnchorFeedInternal(isLoadMore: Boolean) {
        // Only load-more is locked; a refresh or tab load runs even while a load-more is in
        // flight.
        if (isLoadMore && isLoadingMore) return
        // Reports success with no more data, so the UI stops asking without a network call.
        if (isLoadMore && !_uiState.value.hasMore) {
            _loadMoreEvent.tryEmit(LoadMoreResult(LiveTab.ANCHOR, true, false))
            return
        }

        // A load-more asks for the page after the last stored one: if currentPage is 2, page 3 is
        // requested. A refresh always asks for page 1.
        val page = if (isLoadMore) currentPage + 1 else 1
        if (isLoadMore) isLoadingMore = true

        try {
            val response = LiveRepository.getAnchorMoments(
                AnchorMomentsRequest(current = page, size = PAGE_SIZE)
            )
            if (response.code == 0) {
                val data = response.data
                val items = data?.records?.filterNotNull()
                    ?.map { it.toAnchorFeedItem() }
                    .orEmpty()
                val hasMore = calcHasMore(data?.current, data?.pages, items.size)
                // currentPage is shared, so it is moved only if ANCHOR is still selected; a late
                // response after a tab switch must not shift the new tab's page.
                if (_uiState.value.selectedTab == LiveTab.ANCHOR) {
                    currentPage = page
                }
                // A load-more appends to the existing feed and a refresh replaces it, while
                // hasMore is written only if ANCHOR is still the selected tab.
                _uiState.update { state ->
                    state.copy(
                        anchorFeedItems = if (isLoadMore) state.anchorFeedItems + items else items,
                        hasMore = if (state.selectedTab == LiveTab.ANCHOR) hasMore else state.hasMore
                    )
                }
                // A refresh emits no load-more event; refresh completion is reported by refresh()
                // itself.
                if (isLoadMore) {
                    _loadMoreEvent.tryEmit(LoadMoreResult(LiveTab.ANCHOR, true, hasMore))
                }
            } else {
                LogUtils.error(TAG, "fetchAnchorMoments failed: ${response.message}")
                // On failure the feed and page stay as they were, so the next load-more retries
                // the same page.
                if (isLoadMore) _loadMoreEvent.tryEmit(LoadMoreResult(LiveTab.ANCHOR, false))
            }
        } catch (e: Exception) {
            LogUtils.error(TAG, e.stackTraceToString())
            if (isLoadMore) _loadMoreEvent.tryEmit(LoadMoreResult(LiveTab.ANCHOR, false))
        } finally {
            // The lock is released in finally, so a failed or thrown load-more does not block
            // later ones.
            if (isLoadMore) isLoadingMore = false
        }
    }

    /** 将主播图文条目转换为AnchorFeedItem */
    private fun AnchorMomentsResp.AnchorMomentsItemResp.toAnchorFeedItem(): AnchorFeedItem {
        // createTime is taken as epoch milliseconds and shown as "MM-dd HH:mm" in the default
        // locale; a missing time gives an empty string, and a missing like count gives 0.
        return AnchorFeedItem(
            id ?: 0L,
            anchorId ?: 0L,
            headUrl.orEmpty(),
            nickName.orEmpty(),
            createTime?.let { timeFormat.format(Date(it)) }.orEmpty(),
            copyWriting.orEmpty(),
            getPhotoList(),
            likeCount ?: 0,
            isLiked
        )
    }

    // ==================== 赛事Tab ====================

    fun fetchMatchLiveList(isAutoNextTab: Boolean = false) {
        viewModelScope.launch {
            loadMatchLiveListInternal(false, isAutoNextTab)
        }
    }

    private fun loadMoreMatchList() {
        viewModelScope.launch {
            loadMatchLiveListInternal(true)
        }
    }

    /**
     * 赛事直播列表
     * @param isLoadMore true: 追加下一页; false: 刷新重置
     */
    internal suspend fun loadMatchLiveListInternal(isLoadMore: Boolean, isAutoNextTab: Boolean = false) {
        // Follows the same paging rules as the anchor feed loader, with the MATCH type filter and
        // the logged-in user id, which may be null.
        if (isLoadMore && isLoadingMore) return
        if (isLoadMore && !_uiState.value.hasMore) {
            _loadMoreEvent.tryEmit(LoadMoreResult(LiveTab.MATCH, true, false))
            return
        }

        val userId = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.loginUserId
        val page = if (isLoadMore) currentPage + 1 else 1
        if (isLoadMore) isLoadingMore = true

        try {
            val response = LiveRepository.liveList(
                AnchorNewRequest(
                    current = page,
                    size = PAGE_SIZE,
                    liveTypes = MATCH_LIVE_TYPES,
                    userId = userId
                )
            )

            if (response.code == 0) {
                val data = response.data
                val items = data?.records
                    ?.map { it.toMatchItem() }
                    .orEmpty()
                // Example: current 1 and pages 3 gives true; current 3 and pages 3 gives false.
                val hasMore = calcHasMore(data?.current, data?.pages, items.size)
                if (_uiState.value.selectedTab == LiveTab.MATCH) {
                    currentPage = page
                }
                _uiState.update { state ->
                    state.copy(
                        matchItems = if (isLoadMore) state.matchItems + items else items,
                        hasMore = if (state.selectedTab == LiveTab.MATCH) hasMore else state.hasMore
                    )
                }
                // Only a refresh can trigger the automatic step to OTHER, and only when it
                // returned no items.
                if (isLoadMore) {
                    _loadMoreEvent.tryEmit(LoadMoreResult(LiveTab.MATCH, true, hasMore))
                } else if (items.isEmpty() && isAutoNextTab) {
                    // 自动尝试下一个Tab
                    selectTab(LiveTab.OTHER, true)
                }
            } else {
                // A failed code on an auto-switch refresh also moves to OTHER; a thrown exception
                // does not, because the catch block handles only load-more.
                LogUtils.error(TAG, "getMatchList failed: ${response.message}")
                if (isLoadMore) {
                    _loadMoreEvent.tryEmit(LoadMoreResult(LiveTab.MATCH, false))
                } else if (isAutoNextTab) {
                    // 自动尝试下一个Tab
                    selectTab(LiveTab.OTHER, true)
                }
            }
        } catch (e: Exception) {
            LogUtils.error(TAG, e.stackTraceToString())
            if (isLoadMore) _loadMoreEvent.tryEmit(LoadMoreResult(LiveTab.MATCH, false))
        } finally {
            if (isLoadMore) isLoadingMore = false
        }
    }

    // ==================== 其他Tab ====================

    private fun fetchOtherLiveList(isAutoNextTab: Boolean = false) {
        viewModelScope.launch {
            loadOtherLiveListInternal(false, isAutoNextTab)
        }
    }

    private fun loadMoreOtherList() {
        viewModelScope.launch {
            loadOtherLiveListInternal(true)
        }
    }

    /**
     * 其他直播列表
     * @param isLoadMore true: 追加下一页; false: 刷新重置
     */
    internal suspend fun loadOtherLiveListInternal(isLoadMore: Boolean, isAutoNextTab: Boolean = false) {
        // Same flow as the MATCH loader, using OTHER_LIVE_TYPES and mapping each record with
        // toCardInfo.
        if (isLoadMore && isLoadingMore) return
        if (isLoadMore && !_uiState.value.hasMore) {
            _loadMoreEvent.tryEmit(LoadMoreResult(LiveTab.OTHER, true, false))
            return
        }

        val userId = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.loginUserId
        val page = if (isLoadMore) currentPage + 1 else 1
        if (isLoadMore) isLoadingMore = true

        try {
            val response = LiveRepository.liveList(
                AnchorNewRequest(
                    current = page,
                    size = PAGE_SIZE,
                    liveTypes = OTHER_LIVE_TYPES,
                    userId = userId
                )
            )

            if (response.code == 0) {
                val data = response.data
                val items = data?.records
                    ?.map { it.toCardInfo() }
                    .orEmpty()
                val hasMore = calcHasMore(data?.current, data?.pages, items.size)
                if (_uiState.value.selectedTab == LiveTab.OTHER) {
                    currentPage = page
                }
                _uiState.update { state ->
                    state.copy(
                        otherLiveItems = if (isLoadMore) state.otherLiveItems + items else items,
                        hasMore = if (state.selectedTab == LiveTab.OTHER) hasMore else state.hasMore
                    )
                }
                // On an empty auto-switch refresh, ANCHOR is selected without isAutoNextTab, so
                // the automatic chain stops there.
                if (isLoadMore) {
                    _loadMoreEvent.tryEmit(LoadMoreResult(LiveTab.OTHER, true, hasMore))
                } else if (items.isEmpty() && isAutoNextTab) {
                    // 自动尝试下一个Tab
                    selectTab(LiveTab.ANCHOR)
                }
            } else {
                LogUtils.error(TAG, "getOtherLiveList failed: ${response.message}")
                if (isLoadMore) {
                    _loadMoreEvent.tryEmit(LoadMoreResult(LiveTab.OTHER, false))
                } else if (isAutoNextTab) {
                    // 自动尝试下一个Tab
                    selectTab(LiveTab.ANCHOR)
                }
            }
        } catch (e: Exception) {
            LogUtils.error(TAG, e.stackTraceToString())
            if (isLoadMore) _loadMoreEvent.tryEmit(LoadMoreResult(LiveTab.OTHER, false))
        } finally {
            if (isLoadMore) isLoadingMore = false
        }
    }

    // ==================== 业务Action ====================

    /**
     * 返回本页是否还有更多数据
     * 优先用 current/pages 判断，pages <= 0 时用 returnedSize >= PAGE_SIZE 回退
     */
    private fun calcHasMore(current: Int?, pages: Int?, returnedSize: Int): Boolean {
        // The server page count is used when it is present and positive: current 2 with pages 3
        // gives true. Otherwise a full page is taken to mean more may follow: 10 returned items
        // give true and 7 give false.
        return if (current == null || pages == null || pages <= 0) {
            returnedSize >= PAGE_SIZE
        } else {
            current < pages
        }
    }


    /** 点赞主播图文 */
    fun onLikeClick(postId: Long) {
        // The like count and isLiked change before the request, so the UI responds at once; a null
        // user id is sent as is.
        val userId = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.loginUserId
        // 乐观更新点赞数
        _uiState.update { state ->
            state.copy(
                anchorFeedItems = state.anchorFeedItems.map { item ->
                    if (item.id == postId) item.copy(likeCount = item.likeCount + 1, isLiked = true) else item
                }
            )
        }
        viewModelScope.launch {
            try {
                // flag is always 1 here, so this path only sends a like.
                val request = AnchorMomentsLikeRequest(
                    flag = 1,
                    momentsId = postId,
                    userId = userId
                )
                // A non-zero code or an exception calls rollbackLike, which takes one off the
                // count and clears isLiked.
                val response = LiveRepository.clickLike(request)
                if (response.code != 0) {
                    LogUtils.error(TAG, "clickLike failed: ${response.message}")
                    // 回退乐观更新
                    rollbackLike(postId)
                }
            } catch (e: Exception) {
                LogUtils.error(TAG, e.stackTraceToString())
                // 回退乐观更新
                rollbackLike(postId)
            }
        }
    }

    /** 回退点赞数 */
    internal fun rollbackLike(postId: Long) {
        // Applies to every feed item with this id. It subtracts one from whatever the count is
        // now, so it undoes exactly the optimistic +1 only if nothing else changed the item in
        // between.
        _uiState.update { state ->
            state.copy(
                anchorFeedItems = state.anchorFeedItems.map { item ->
                    if (item.id == postId) item.copy(likeCount = item.likeCount - 1, isLiked = false) else item
                }
            )
        }
    }

    /** 关注/取消关注主播 */
    fun onFollowClick(anchorId: Long, status: Int) {
        // The follow flags are flipped before the request; status is sent unchanged as the target
        // state.
        val userId = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.loginUserId
        // 乐观更新
        toggleFollowState(anchorId)
        viewModelScope.launch {
            val flag = status // 1 关注，0 取消关注（调用方传入目标状态）
            try {
                val request = AnchorFollowRequest(
                    anchorId = anchorId,
                    status = flag,
                    userId = userId
                )
                // On a non-zero code or an exception, toggleFollowState runs again; flipping twice
                // restores the earlier flags.
                val response = LiveRepository.followAnchor(request)
                if (response.code != 0) {
                    LogUtils.error(TAG, "followAnchor failed: ${response.message}")
                    // 回退
                    toggleFollowState(anchorId)
                }
            } catch (e: Exception) {
                LogUtils.error(TAG, e.stackTraceToString())
                // 回退
                toggleFollowState(anchorId)
            }
        }
    }

    /** 切换所有列表中该主播的isFollow状态 */
    internal fun toggleFollowState(anchorId: Long) {
        // Flips the flag for this anchor in livingSoonItems, matchItems, followItems and
        // otherLiveItems. livingBigItem, livingGridItems and anchorFeedItems are left as they are.
        _uiState.update { state ->
            state.copy(
                livingSoonItems = state.livingSoonItems.toggleCardFollow(anchorId),
                matchItems = state.matchItems.map { item ->
                    // LiveMatchItem没有status，使用isFollowed
                    if (item.anchorId == anchorId) item.copy(isFollowed = !item.isFollowed) else item
                },
                followItems = state.followItems.map { item ->
                    // FollowAnchorItem没有status。这里使用isFollowed，取反。
                    if (item.anchorId == anchorId) item.copy(isFollowed = !item.isFollowed) else item
                },
                otherLiveItems = state.otherLiveItems.toggleCardFollow(anchorId)
            )
        }
    }

    /** 切换卡片列表中该主播的isFollow状态 */
    private fun List<LivingSmallCardInfo>.toggleCardFollow(anchorId: Long): List<LivingSmallCardInfo> {
        // Maps every card and flips isFollow only where anchorId matches, so several cards for one
        // anchor all flip together.
        return map { info ->
            if (info.anchorId == anchorId) info.copy(isFollow = !info.isFollow) else info
        }
    }

    // ==================== 数据转换扩展 ====================

    /** 将LiveItemData转换为LiveMatchItem（用于赛事tab） */

    private fun LiveItemData.toMatchItem(): LiveMatchItem {
        // The event name is split on "vs" ignoring case, so "Lakers VS Celtics" gives home
        // "Lakers" and away "Celtics" after trimming. A name with no "vs" becomes the home team,
        // and the away name is empty.
        val matchNames = eventName?.split("vs", ignoreCase = true)

        // Missing ids become 0, and isLiving is true only when status equals 1; eventTime is
        // formatted the same way as feed times.
        return LiveMatchItem(
            id = id ?: 0L,
            anchorId = this.anchorId ?: 0L,
            matchId = this.eventId ?: 0L,

            anchorAvatarUrl = headUrl.orEmpty(),
            anchorName = anchorName.orEmpty(),
            leagueName = leagueName.orEmpty(),

            homeTeamName = matchNames?.getOrNull(0)?.trim().orEmpty(),
            homeTeamLogo = homeTeamPicUrl.orEmpty(),
            awayTeamName = matchNames?.getOrNull(1)?.trim().orEmpty(),
            awayTeamLogo = awayTeamPicUrl.orEmpty(),

            matchTime = this.eventTime?.let { timeFormat.format(Date(it)) }.orEmpty(),
            liveType = liveType ?: 0,
            liveLabel = convertLiveLabel(liveType),
            isLiving = status == 1,
            isFollowed = isFollowed ?: false,

            )
    }


}
