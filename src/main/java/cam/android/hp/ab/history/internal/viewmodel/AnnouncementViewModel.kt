/*
 * Loads paged announcement lists for the selected sport vendor, keeps them in an in-memory cache,
 * and reports every stage to the UI as AnnouncementResult values on a shared flow. The public
 * entry points all pass through notLoadGoToLoad. It either replays the cache or calls
 * getAnnouncementListInternal, which checks login, queries SportRepository on the IO dispatcher
 * and updates the cache and paging fields. Those fields, the loading flag and the load time are
 * mutable state shared by every entry point, and setSportVendor and clearCache reset them. Blank
 * titles are rebuilt from bracketed text in the content, and processMarqueeSuc flattens a Success
 * into one scrolling string.
 */
package cam.android.hp.ab.history.internal.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.sports.events.api.ISportsEventsRouter
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.announcement.Announcement
import cam.android.hp.sport.core.generic.request.AppAnnouncementListRequest
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * 赛事公告ViewModel
 */
class AnnouncementViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(), UiEventExtensions {

    /**
     * When true, the cache path in notLoadGoToLoad emits nothing, so only real network loads reach
     * the UI; set through bindOnce.
     */
    private var isBindOnce = false

    /**
     * Set synchronously before the request coroutine starts and cleared in its finally block;
     * notLoadGoToLoad drops calls while it is true.
     */
    private var isLoading = false
    /**
     * Becomes true only after a non-empty response; a vendor change or clearCache sets it back so
     * the next call goes to the network.
     */
    private var hasLoaded = false
    private var isLoadMore = false
    private var currentSportVendor: SportVendor = SportVendor.FB

    /**
     * One-based page number sent as current in the request; raised before a load-more and lowered
     * again when that load-more gets no flow, finds the user logged out, or throws.
     */
    private var currentPage = 1
    /**
     * Overwritten from each response; hasMore is what lets a later loadMore proceed or
     * short-circuit to NoMoreData.
     */
    private var totalPages = 1
    private var hasMore = true


    /**
     * Default MutableSharedFlow has no replay or buffer, so a result emitted while nobody collects
     * is dropped, and emit suspends until current collectors take it.
     */
    private val _announcementFlow = MutableSharedFlow<AnnouncementResult>()
    val announcementFlow: SharedFlow<AnnouncementResult> = _announcementFlow.asSharedFlow()

    /**
     * Written from the IO coroutine and read from callers on other threads; copy-on-write lets
     * readers iterate without locking, and toList() snapshots it before each emit.
     */
    private var cachedAnnouncements: MutableList<Announcement> = CopyOnWriteArrayList()
    /**
     * Zero makes isCacheExpired report true until the first successful load.
     */
    private var lastLoadTime = 0L

    sealed class AnnouncementResult {

        object Loading : AnnouncementResult()

        object NoMoreData : AnnouncementResult()

        object LoadMoreLoading : AnnouncementResult()

        object Refreshing : AnnouncementResult()

        object EmptyData : AnnouncementResult()

        object NotLogin : AnnouncementResult()

        /**
         * data is the whole cache snapshot, not just the newest page, even when isLoadMore is
         * true.
         */
        data class Success(
            val data: List<Announcement>,
            val isLoadMore: Boolean = false  // 标记是否是加载更多的数据
        ) : AnnouncementResult()

        data class Error(
            val message: String,
            val isLoadMore: Boolean = false  // 标记是否是加载更多时出错
        ) : AnnouncementResult()
    }

    /**
     * 设置体育类型
     */
    fun setSportVendor(vendor: SportVendor) {
        // Setting the same vendor again is a no-op and keeps the cached list.
        if (currentSportVendor != vendor) {
            currentSportVendor = vendor
            LogUtils.d(
                javaClass.simpleName,
                "setSportVendor: ${vendor}"
            )
            // 重置分页信息
            resetPagination()
            // 清空缓存，重新加载数据
            cachedAnnouncements.clear()
            // Forces the next getAnnouncementList to request instead of serving the old vendor's
            // cache.
            hasLoaded = false
        }
    }

    /**
     * 重置分页信息
     */
    private fun resetPagination() {
        // Touches only paging fields; callers that need an empty cache or a reset load time clear
        // those themselves.
        currentPage = 1
        totalPages = 1
        hasMore = true
        isLoadMore = false
    }

    private fun notLoadGoToLoad(
        forceRefresh: Boolean = false,
        loadMore: Boolean = false
    ) {
        LogUtils.d(
            javaClass.simpleName,
            "notLoadGoToLoad, forceRefresh: $forceRefresh, loadMore: $loadMore"
        )

        // 防止重复请求
        if (isLoading) {
            LogUtils.d(javaClass.simpleName, "正在加载中，跳过重复请求")
            return
        }

        // 如果是加载更多但没有更多数据，发射无更多数据状态
        if (loadMore && !hasMore) {
            LogUtils.d(javaClass.simpleName, "没有更多数据了")
            viewModelScope.launch {
                _announcementFlow.emit(
                    AnnouncementViewModel.AnnouncementResult.NoMoreData
                )
            }
            return
        }

        // The cache is emptied before the request, so a refresh that returns nothing or fails
        // leaves no cached items.
        if (forceRefresh) {
            // 刷新时重置分页
            resetPagination()
            cachedAnnouncements.clear()
        }

        // Only FB advances the page, so a load-more for another vendor would request the current
        // page again.
        if (loadMore && currentSportVendor == SportVendor.FB) {
            // 只有FB平台支持加载更多
            currentPage++
            isLoadMore = true
        }

        // Any one condition sends a request. Example: five cached items loaded two minutes ago,
        // hasLoaded true and no flags, so every test is false and the cache path runs.
        if (forceRefresh ||
            loadMore ||
            !hasLoaded ||
            isCacheExpired() ||
            cachedAnnouncements.isEmpty()
        ) {
            getAnnouncementListInternal(forceRefresh, loadMore)
        } else {
            // With isBindOnce false the cached snapshot is re-emitted as a plain (non-load-more)
            // Success.
            if (!isBindOnce) {
                // 使用缓存数据
                LogUtils.d(
                    javaClass.simpleName,
                    "使用缓存数据，数量: ${cachedAnnouncements.size}"
                )
                viewModelScope.launch {
                    _announcementFlow.emit(
                        AnnouncementViewModel.AnnouncementResult.Success(
                            cachedAnnouncements.toList()
                        )
                    )
                }
            }
        }
    }

    /**
     * 刷新数据
     */
    fun refresh() {
        LogUtils.d(javaClass.simpleName, "refresh")
        notLoadGoToLoad(true, false)
    }

    /**
     * 加载更多（仅FB平台支持）
     */
    fun loadMore() {
        // Non-FB vendors get NoMoreData straight away and never reach the request path.
        if (currentSportVendor == SportVendor.FB) {
            LogUtils.d(javaClass.simpleName, "loadMore for FB")
            notLoadGoToLoad(false, true)
        } else {
            LogUtils.d(javaClass.simpleName, "loadMore called for non-FB platform")
            viewModelScope.launch {
                _announcementFlow.emit(AnnouncementViewModel.AnnouncementResult.NoMoreData)
            }
        }
    }

    /**
     * 检查缓存是否过期
     */
    private fun isCacheExpired(): Boolean {
        val currentTime = System.currentTimeMillis()
        // 300000 ms is five minutes. Example: a load at t=1,000,000 counts as expired from
        // t=1,300,001 onward.
        return currentTime - lastLoadTime > 300000L
    }

    /**
     * 获取赛事公告列表
     */
    fun getAnnouncementList(forceRefresh: Boolean = false) {
        LogUtils.d(
            javaClass.simpleName, "getAnnouncementList ${this}"
        )
        notLoadGoToLoad(forceRefresh, false)
    }

    /**
     * 内部方法：实际执行网络请求
     */
    private fun getAnnouncementListInternal(
        forceRefresh: Boolean = false,
        loadMore: Boolean = false
    ) {
        LogUtils.d(
            javaClass.simpleName,
            "getAnnouncementListInternal, forceRefresh: $forceRefresh, loadMore: $loadMore"
        )

        // Set on the calling thread before launch, so a second call made right after this one is
        // already rejected by the guard.
        isLoading = true
        viewModelScope.launch(Dispatchers.IO) {
            try {

                // 根据不同情况发射不同的加载状态
                when {
                    loadMore -> {
                        LogUtils.d(
                            this@AnnouncementViewModel.javaClass.simpleName,
                            "LoadMoreLoading ${Thread.currentThread()}"
                        )
                        viewModelScope.launch {
                            _announcementFlow.emit(AnnouncementViewModel.AnnouncementResult.LoadMoreLoading)
                        }
                    }

                    forceRefresh -> {
                        LogUtils.d(
                            this@AnnouncementViewModel.javaClass.simpleName,
                            "Refreshing ${Thread.currentThread()}"
                        )
                        viewModelScope.launch {
                            _announcementFlow.emit(AnnouncementViewModel.AnnouncementResult.Refreshing)
                        }
                    }

                    else -> {
                        LogUtils.d(
                            this@AnnouncementViewModel.javaClass.simpleName,
                            "Loading ${Thread.currentThread()}"
                        )
                        viewModelScope.launch {
                            _announcementFlow.emit(AnnouncementViewModel.AnnouncementResult.Loading)
                        }
                    }
                }

                // The router service decides login per vendor; a logged-out user gets NotLogin and
                // no request is made.
                if (HPRouter.service(ISportsEventsRouter::class.java)
                        .isLoginSport(currentSportVendor)
                ) {
                    val request = AppAnnouncementListRequest(
                        current = currentPage,
                        sportVendor = currentSportVendor,
                        languageTypeEnum = SportSettingCache.getLanguageTypeEnum()
                    )
                    val result = SportRepository.announcementList(request)
                    // A null flow means nothing is collected below and no result is emitted; only
                    // the page number is rolled back.
                    if (result == null && loadMore) {
                        currentPage--
                    }
                    // Every response the flow emits is handled in turn; when data is null,
                    // totalPages falls back to 1 and hasMore to false.
                    result?.collect { response ->
                        val lists = response.data?.lists
                        val isEmpty = lists.isNullOrEmpty()
                        val total = response.data?.total ?: 0
                        val size = response.data?.size ?: 10
                        val current = response.data?.current ?: 1
                        totalPages = response.data?.getTotalPages() ?: 1
                        hasMore = response.data?.hasMore() ?: false

                        LogUtils.d(
                            this@AnnouncementViewModel.javaClass.simpleName,
                            "收到响应: code=${response.code}, message=${response.message}, hasData=${!isEmpty}, total=$total, size=$size, current=$current, totalPages=$totalPages, hasMore=$hasMore"
                        )

                        // An empty load-more keeps the existing items and only stops paging, while
                        // an empty first load or refresh wipes the cache and reports EmptyData.
                        if (isEmpty) {
                            LogUtils.d(this@AnnouncementViewModel.javaClass.simpleName, "数据为空")
                            if (loadMore) {
                                // 加载更多时空数据，不清空现有数据
                                hasMore = false
                                viewModelScope.launch {
                                    _announcementFlow.emit(AnnouncementViewModel.AnnouncementResult.NoMoreData)
                                }
                            } else {
                                // 首次加载或刷新时空数据，清空现有数据
                                cachedAnnouncements.clear()
                                viewModelScope.launch {
                                    _announcementFlow.emit(AnnouncementViewModel.AnnouncementResult.EmptyData)
                                }
                            }
                        } else {
                            // Items are copied with a filled-in title, so a blank server title is
                            // replaced before caching.
                            val announcementList = lists?.map { announcement ->
                                announcement.copy(
                                    title = getProcessedTitle(
                                        announcement.title,
                                        announcement.content
                                    )
                                )
                            } ?: emptyList()

                            // 根据加载类型更新缓存
                            if (loadMore) {
                                // 加载更多：追加数据到现有缓存
                                cachedAnnouncements.addAll(announcementList)
                            } else {
                                // 刷新或首次加载：替换所有数据
                                cachedAnnouncements.clear()
                                cachedAnnouncements.addAll(announcementList)
                            }

                            // Only non-empty responses update the load time and hasLoaded, so an
                            // empty result leaves the cache counted as expired or never loaded.
                            lastLoadTime = System.currentTimeMillis()
                            hasLoaded = true

                            LogUtils.d(
                                this@AnnouncementViewModel.javaClass.simpleName,
                                "加载成功，数据量: ${cachedAnnouncements.size}, isLoadMore: $loadMore, hasMore: $hasMore ${Thread.currentThread()}"
                            )

                            viewModelScope.launch {
                                _announcementFlow.emit(
                                    AnnouncementViewModel.AnnouncementResult.Success(
                                        cachedAnnouncements.toList(),
                                        loadMore
                                    )
                                )
                            }
                        }
                    }
                } else {
                    LogUtils.d(
                        this@AnnouncementViewModel.javaClass.simpleName,
                        "用户未登录 ${Thread.currentThread()}"
                    )
                    // Undoes the increment made in notLoadGoToLoad so a retry asks for the same
                    // page.
                    if (loadMore) {
                        currentPage--
                    }
                    viewModelScope.launch {
                        _announcementFlow.emit(AnnouncementViewModel.AnnouncementResult.NotLogin)
                    }
                }

            } catch (e: Exception) {

                LogUtils.d(
                    this@AnnouncementViewModel.javaClass.simpleName,
                    "Exception Thread.currentThread() = ${Thread.currentThread()}"
                )

                // Exceptions with a null message fall back to a fixed error text.
                val errorMessage = e.message ?: "网络请求异常"
                LogUtils.printStackTrace(e, this@AnnouncementViewModel.javaClass.simpleName, errorMessage)

                // 如果是加载更多失败，回退页码
                if (loadMore) {
                    currentPage--
                    isLoadMore = false
                }

                viewModelScope.launch {
                    _announcementFlow.emit(
                        AnnouncementViewModel.AnnouncementResult.Error(
                            errorMessage,
                            loadMore
                        )
                    )
                }
            } finally {
                // Runs after collect finishes or throws, so a new request is only accepted once
                // the flow has completed.
                isLoading = false
                isLoadMore = false
            }
        }
    }

    /**
     * 获取缓存的数据（用于外部手动获取）
     */
    fun getCachedAnnouncements(): List<Announcement> {
        // Returns the live cache list itself, so the caller sees later loads and clears.
        return cachedAnnouncements
    }

    /**
     * 清除缓存
     */
    fun clearCache() {
        // Zeroing lastLoadTime together with hasLoaded means the next call always goes to the
        // network.
        cachedAnnouncements.clear()
        resetPagination()
        hasLoaded = false
        lastLoadTime = 0L
        LogUtils.d(javaClass.simpleName, "缓存已清除")
    }

    /**
     * 检查并处理标题
     */
    fun getProcessedTitle(title: String, content: String): String {
        // A title made only of whitespace also counts as blank and is rebuilt from the content.
        return if (title.isBlank()) {
            extractTitleFromContent(content)
        } else {
            title
        }
    }

    /**
     * 从内容中提取标题
     */
    private fun extractTitleFromContent(content: String): String {
        // Blank content yields the fixed default title.
        if (content.isBlank()) {
            return "赛事公告"
        }

        // 定义正则表达式模式，匹配[xxx]结构
        val pattern = Pattern.compile("\\[(.*?)]")
        val matcher = pattern.matcher(content)

        // 尝试匹配第一个[]内容
        if (matcher.find()) {
            val extractedTitle = matcher.group(1)?.trim()
            // Empty or whitespace-only brackets such as "[ ]" fall through to the default title.
            if (!extractedTitle.isNullOrBlank()) {
                return "${extractedTitle}赛事"
            }
        }

        // 如果没有找到[]结构或者提取的内容为空，返回默认值
        return "赛事公告"
    }

    /**
     * 获取当前加载状态信息
     */
    fun getLoadingState(): LoadingState {
        // Returns a point-in-time copy of the shared fields; later loads do not change it.
        return LoadingState(
            isLoading = isLoading,
            hasLoaded = hasLoaded,
            hasData = cachedAnnouncements.isNotEmpty(),
            lastLoadTime = lastLoadTime,
            hasMore = hasMore,
            currentPage = currentPage,
            totalPages = totalPages
        )
    }

    /**
     * 加载状态数据类
     */
    data class LoadingState(
        val isLoading: Boolean,
        val hasLoaded: Boolean,
        val hasData: Boolean,
        val lastLoadTime: Long,
        val hasMore: Boolean,
        val currentPage: Int,
        val totalPages: Int
    )

    /**
     * Builds one marquee string from at most the first ten items' content, joined by eight spaces.
     * Example: a single item "A" becomes "A        A", so the ticker has text to loop. Three items
     * become "A        B        C", and an empty list gives an empty string.
     */
    fun processMarqueeSuc(result: AnnouncementViewModel.AnnouncementResult.Success): String {

        // 获取前10条公告内容（第10条之后的忽略）
        val announcementContents = result.data
            .take(10) // 最多取前10条
            .map { it.content }

        return when {
            announcementContents.size == 1 -> {
                // 如果只有一条公告，则跑两遍这一条
                val singleContent = announcementContents[0]
                "$singleContent        $singleContent"
            }

            else -> {
                // 如果有0条或多条公告，则正常处理
                announcementContents.joinToString(separator = "        ")
            }
        }
    }

    /**
     * Sets whether the cache path in notLoadGoToLoad should stay silent.
     */
    fun bindOnce(isBindOnce: Boolean) {
        this.isBindOnce = isBindOnce
    }
}
