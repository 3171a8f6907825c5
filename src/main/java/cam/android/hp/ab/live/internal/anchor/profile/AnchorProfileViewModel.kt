/*
 * Backs the anchor profile screen by holding a single AnchorDetailUiState flow and filling it from
 * the ILiveRouter service obtained through HPRouter. Each fetch method launches its own coroutine
 * in viewModelScope, caches the raw response in a remote* field, then calls one update* method
 * that rebuilds its slice of the state from the cached fields. Follow and like actions change
 * those cached responses in place after the server succeeds, then rebuild the affected slice.
 * argumentAnchorId must be set before the fetches run, because the detail, living and moments
 * requests return early without it. Moments are paged through anchorMomentCurrent, and later pages
 * are appended to the records already held.
 */
package cam.android.hp.ab.live.internal.anchor.profile

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.extension.orFalse
import cam.android.hp.ab.common.utils.ThemeUtils
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.live.api.router.source.AnchorDetailResp
import cam.android.hp.ab.live.api.router.source.AnchorFollowRequest
import cam.android.hp.ab.live.api.router.source.AnchorLikeRequest
import cam.android.hp.ab.live.api.router.source.AnchorMomentsRequest
import cam.android.hp.ab.live.api.router.source.AnchorMomentsResp
import cam.android.hp.ab.live.api.router.source.AnchorNewRequest
import cam.android.hp.ab.live.api.router.source.LiveItemData
import cam.android.hp.ab.live.api.router.source.LivePageResp
import cam.android.hp.ab.live.internal.livelist.gotoOtherLiveDetail
import cam.android.hp.ab.live.internal.livelist.gotoSportLiveDetail
import cam.android.hp.common.core.AppManager
import cam.android.hp.framework.viewmodel.UiEventExtensions
import cam.android.hp.processor.router.HPRouter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 主播详情页ViewModel
 * 管理页面状态、处理业务逻辑、调用API
 */
class AnchorProfileViewModel(override val savedStateHandle: SavedStateHandle) : ViewModel(), UiEventExtensions {

    // region UI State

    private val _uiState = MutableStateFlow(AnchorDetailUiState())

    /**
     * Read-only view of _uiState; only this ViewModel writes the state, always through update with
     * copy.
     */
    val uiState: StateFlow<AnchorDetailUiState> = _uiState.asStateFlow()

    // endregion

    // region Methods - Public API

    private var anchorMomentCurrent = 1
    /**
     * Page size sent with every moments request; the load-more check uses the size the server
     * returns instead.
     */
    private var anchorMomentSize = 20

    /**
     * 刷新页面数据
     */
    fun refresh() {
        // isRefreshing is cleared only by updateAnchorDetailUiState or by a failed detail fetch,
        // not by the other three fetches.
        _uiState.update { it.copy(isRefreshing = true) }
        fetchAnchorDetail()
        fetchAnchorIsLiving()
        // Resetting to page 1 makes the moments response replace the held records rather than be
        // appended to them.
        anchorMomentCurrent = 1
        fetchAnchorMoments()
        fetchLiveList()
    }

    /**
     * The page is advanced before fetching; if the fetch fails, fetchAnchorMoments rolls it back.
     */
    fun loadMore() {
        anchorMomentCurrent++
        fetchAnchorMoments()
    }

    /**
     * 关注按钮点击
     */
    fun onFollowClick() {
        fetchAnchorFollow()
    }

    /**
     * 赛事类直播点击
     */
    fun onMatchCardClick(context: Context, originalData: LiveItemData?) {
        // Navigation happens only when anchorId and eventId are both present; otherwise the click
        // is ignored.
        if(originalData != null && originalData.anchorId != null && originalData.eventId != null) {
            gotoSportLiveDetail(context, originalData.anchorId!!, originalData.eventId!!)
        }
    }

    /**
     * 娱乐直播卡片点击
     */
    fun onEntertainmentCardClick(context: Context, originalData: LiveItemData?) {
        // Same guard for entertainment cards, which navigate by live id and liveType instead.
        if(originalData != null && originalData.id != null && originalData.liveType != null) {
            gotoOtherLiveDetail(context, originalData.id!!, originalData.liveType!!)
        }

    }

    /**
     * Tab切换
     */
    fun onTabSelected(tab: AnchorTab) {
        // Changes only the selected tab; no data is fetched here.
        _uiState.update { it.copy(selectedTab = tab) }
    }

    // endregion

    // region API 请求

    internal var argumentAnchorId: Long? = null

    /**
     * Last successful responses; each update* method reads all of its cached fields, so an
     * arriving response is merged with whatever the others already hold.
     */
    private var remoteAnchorDetailResp: AnchorDetailResp? = null
    private var remoteAnchorIsLivingResp: Boolean? = null
    private var remoteAnchorMomentsResp: AnchorMomentsResp? = null
    private var remoteLiveResp: LivePageResp<LiveItemData>? = null

    /**
     * 动态点赞点击
     */
    fun onLikeClick(anchorNewsId: Long?) {
        fetchAnchorMomentLike(anchorNewsId)
    }

    /**
     * 获取主播详情
     */
    fun fetchAnchorDetail() {
        viewModelScope.launch {
            // Without an anchor id the coroutine ends before any request or state change.
            val anchorId = argumentAnchorId ?: return@launch
            val result = runCatching {
                val router = HPRouter.service(ILiveRouter::class.java)
                val response = router.getAnchorDetail(anchorId)
                // Null data is turned into an exception so it takes the failure branch, with the
                // whole response in the log message.
                response.data ?: throw Exception("Response: $response")
            }
            result.onSuccess {
                remoteAnchorDetailResp = it
                updateAnchorDetailUiState()
            }
            result.exceptionOrNull()?.let {
                LogUtils.error(this, "主播详情页 详情: $it")
                // Stops the refresh indicator even though no detail arrived.
                _uiState.update { state -> state.copy(isRefreshing = false) }
            }
        }
    }

    fun fetchAnchorIsLiving() {
        viewModelScope.launch {
            val anchorId = argumentAnchorId ?: return@launch
            val result = runCatching {
                val router = HPRouter.service(ILiveRouter::class.java)
                val response = router.getAnchorIsLiving(anchorId)
                response.data ?: throw Exception("Response: $response")
            }
            result.onSuccess {
                remoteAnchorIsLivingResp = it
                // The living flag feeds AnchorInfo.isLiving; the rebuild also sets the loading
                // flags and isRefreshing to false, even if the detail response has not arrived
                // yet.
                updateAnchorDetailUiState()
            }
            result.exceptionOrNull()?.let { LogUtils.error(this, "主播详情页 是否在直播: $it") }
        }
    }

    /**
     * 获取主播动态
     */
    fun fetchAnchorMoments() {
        // The page is captured before launching, so the request and any rollback use the page from
        // call time even if loadMore runs again meanwhile.
        val page = anchorMomentCurrent
        viewModelScope.launch {
            val anchorId = argumentAnchorId ?: return@launch
            val result = runCatching {
                val router = HPRouter.service(ILiveRouter::class.java)
                val request = AnchorMomentsRequest(anchorId, page, anchorMomentSize)
                val response = router.getAnchorMoments(request)
                response.data ?: throw Exception("Response: $response")
            }
            result.onSuccess {
                val records = remoteAnchorMomentsResp?.records ?: emptyList()
                // Pages after the first are prepended with the held records, e.g. 20 held plus a
                // page 2 of 20 gives 40; a page 1 response replaces them.
                if(it.current != 1) {
                    it.records = records + it.records.orEmpty()
                }
                remoteAnchorMomentsResp = it
                _uiState.update {
                    val currentRecord = (remoteAnchorMomentsResp?.current ?: 0)
                    val currentSize = (remoteAnchorMomentsResp?.size ?: 0)
                    // Load more stays enabled while current × size < total, e.g. 2 × 20 = 40 < 45
                    // is true, but on page 3, 60 ≥ 45 disables it.
                    val totalRecord =(remoteAnchorMomentsResp?.total ?: 0)
                    it.copy(
                        isEnableLoadMore = currentRecord * currentSize < totalRecord
                    )
                }
                updateAnchorMomentsUiState()
            }
            result.exceptionOrNull()?.let {
                LogUtils.error(this, "主播详情页 动态: $it")
                // Rolls back only if no later loadMore has moved the counter, e.g. a failed page 3
                // while the counter is 3 sets it to 2, so the next loadMore asks for 3 again.
                if (page > 1 && anchorMomentCurrent == page) anchorMomentCurrent = page - 1
            }
        }
    }

    /**
     * 主播关注
     */
    fun fetchAnchorFollow() {
        viewModelScope.launch {
            val anchorId = argumentAnchorId ?: return@launch
            val result = runCatching {
                // Status 0 is sent when the anchor is currently followed and 1 otherwise; an
                // unknown follow state counts as not followed.
                val followType = if (remoteAnchorDetailResp?.isFollowed.orFalse()) 0 else 1
                val router = HPRouter.service(ILiveRouter::class.java)
                val request = AnchorFollowRequest(anchorId = anchorId, status = followType)
                val response = router.followAnchor(request)
                response.data ?: throw Exception("Response: $response")
            }
            result.onSuccess {
                // The local flag is flipped after success instead of fetching the detail again;
                // fansCount is left unchanged.
                remoteAnchorDetailResp?.let { resp -> resp.isFollowed = !remoteAnchorDetailResp?.isFollowed.orFalse()  }
                updateAnchorDetailUiState()
                // 同步关注状态到该主播的直播列表数据
                this@AnchorProfileViewModel.remoteLiveResp?.records?.forEach { item ->
                    if(item.anchorId == anchorId) {
                        // Keeps the cached live items consistent so entertainment cards show the
                        // new follow state.
                        item.isFollowed = remoteAnchorDetailResp?.isFollowed
                    }
                }
                // Cards are rebuilt only when at least one cached live item belongs to this
                // anchor.
                if(this@AnchorProfileViewModel.remoteLiveResp?.records?.firstOrNull { item -> item.anchorId == anchorId } != null) {
                    updateMatchAndEntertainmentUiState()
                }
                // The toast text comes from the flag after flipping.
                CommonToastAlertUtil.showSuccess(AppManager.currentActivity(),if (remoteAnchorDetailResp?.isFollowed == true) "关注成功" else "取消关注成功")
            }
            result.exceptionOrNull()?.let { LogUtils.error(this, "主播详情页 关注: $it") }
        }
    }

    /**
     * 动态点赞
     */
    fun fetchAnchorMomentLike(anchorNewsId: Long?) {
        viewModelScope.launch {
            // This local holds the news id, not an anchor id; a null id means no request.
            val anchorId = anchorNewsId ?: return@launch
            val result = runCatching {
                val router = HPRouter.service(ILiveRouter::class.java)
                val request = AnchorLikeRequest(anchorNewsId = anchorId)
                val response = router.anchorLike(request)
                response.data ?: throw Exception("Response: $response")
            }
            result.onSuccess {
                // Liked ids are kept only in memory, and isLiked is derived from this set when
                // moments are rebuilt.
                recordMomentsLikedId.add(anchorId)
                // Increments likeCount of the matching cached record in place, treating null as 0;
                // a later page-1 refresh replaces it with server data.
                remoteAnchorMomentsResp?.let {
                    it.records?.find { record ->
                        record?.id == anchorId
                    }?.let { record ->
                        record.likeCount = (record.likeCount ?: 0) + 1
                    }
                }
                updateAnchorMomentsUiState()
            }
            result.exceptionOrNull()?.let { LogUtils.error(this, "主播详情页 动态点赞: $it") }
        }
    }

    private val recordMomentsLikedId = mutableSetOf<Long>()

    /** 拉取主播赛事列表 */
    fun fetchLiveList() {
        viewModelScope.launch {
            val result = runCatching {
                val router = HPRouter.service(ILiveRouter::class.java)
                // Requests one page of up to 100 items for live types 1, 4 and 5, the same types
                // the card builder splits on; argumentAnchorId is passed even when null.
                val request = AnchorNewRequest(1, 100, arrayListOf(1, 4, 5), anchorId = argumentAnchorId)
                val response = router.liveList(request)
                response.data ?: throw Exception("Response: $response")
            }
            result.onSuccess {
                remoteLiveResp = it
                updateMatchAndEntertainmentUiState()
            }
            result.exceptionOrNull()?.let { LogUtils.error(this, "主播详情页 赛事: $it") }
        }
    }

    // endregion

    fun updateAnchorDetailUiState() {
        // Rebuilding the detail state also clears anchorInfoLoading, anchorProfileLoading and isRefreshing.
        // This happens after follow and live-status updates as well.
        _uiState.update {
            // AnchorInfo and AnchorProfile are rebuilt from both cached responses, so any response
            // not yet received leaves its fields null.
            it.copy(
                anchorInfo = AnchorInfo(
                    avatarUrl = remoteAnchorDetailResp?.headUrl,
                    isLiving = remoteAnchorIsLivingResp,
                    name = remoteAnchorDetailResp?.nickName,
                    tags = remoteAnchorDetailResp?.getLabelList(),
                    fansCount = remoteAnchorDetailResp?.followCount,
                    description = remoteAnchorDetailResp?.introduction,
                    isFollowed = remoteAnchorDetailResp?.isFollowed
                ),
                anchorInfoLoading = false,
                anchorProfile = AnchorProfile(
                    height = remoteAnchorDetailResp?.height,
                    weight = remoteAnchorDetailResp?.weight,
                    birthday = remoteAnchorDetailResp?.birthday,
                    hometown = remoteAnchorDetailResp?.home,
                    hobbies = remoteAnchorDetailResp?.hobby,
                    relationshipStatus = remoteAnchorDetailResp?.relationshipStatus,
                    photoWall = remoteAnchorDetailResp?.getPhotoWallList()
                ),
                anchorProfileLoading = false,
                isRefreshing = false
            )
        }
    }

    /**
     * Rebuilds the whole post list from the cached records and sets isLoadMoreFinished back to
     * false.
     */
    fun updateAnchorMomentsUiState() {
        _uiState.update {
            it.copy(
                dynamicPosts = remoteAnchorMomentsResp?.records.orEmpty().filterNotNull().map {
                    DynamicPost(
                        id = it.id,
                        publishDate = it.createTime?.let { TimeUtils.getFormatDate(it, "MM-dd") },
                        publishTime = it.createTime?.let { TimeUtils.getFormatDate(it, "HH:mm") },
                        content = it.copyWriting,
                        images = it.getPhotoList(),
                        likeCount = it.likeCount,
                        isLiked = recordMomentsLikedId.contains(it.id)
                    )
                },
                dynamicPostsLoading = false,
                isLoadMoreFinished = false
            )
        }
    }

    /**
     * Splits the cached live items by liveType: 1 becomes match cards, 4 and 5 become
     * entertainment cards, and any other type is dropped.
     */
    fun updateMatchAndEntertainmentUiState() {

        _uiState.update {
            it.copy(
                matchCards = remoteLiveResp?.records.orEmpty().filter { it.liveType == 1 }.map {
                    // "A vs B" gives home A and away B; a name without the separator yields null
                    // for both team names.
                    val teamNames = it.eventName?.split(" vs ")?.takeIf { it.count() >= 2 }
                    LiveCard.MatchCard(
                        id = it.id,
                        leagueName = it.leagueName,
                        matchTime = it.eventTime?.let { TimeUtils.getFormatDate(it, "MM-dd HH:mm") },
                        homeTeamName = teamNames?.getOrNull(0),
                        homeTeamLogo = it.homeTeamPicUrl,
                        awayTeamName = teamNames?.getOrNull(1),
                        awayTeamLogo = it.awayTeamPicUrl,
                        status = when (it.status) {
                            // Only status 1 counts as live; every other value, including null,
                            // shows as upcoming.
                            1 -> MatchStatus.LIVE
                            else -> MatchStatus.UPCOMING
                        },
                        originalData = it
                    )
                },
                entertainmentCards = remoteLiveResp?.records.orEmpty().filter { it.liveType == 4 || it.liveType == 5 }.map {
                    // The cover is chosen from the night mode at build time, so it changes only
                    // when these cards are rebuilt.
                    LiveCard.EntertainmentCard(
                        id = it.id,
                        coverUrl = if(ThemeUtils.isNightMode()) it.nightMobileCoverPhotoUrl else it.mobileCoverPhotoUrl,
                        anchorAvatarUrl = it.headUrl,
                        anchorName = it.anchorName,
                        title = it.title,
                        isLive = it.status == 1,
                        startTime = it.eventTime?.let { TimeUtils.getFormatDate(it, "MM-dd HH:mm") },
                        isFollowed = it.isFollowed.orFalse(),
                        categoryTag = when (it.liveType) {
                            // The tag label follows the same liveType values used by the filter
                            // above.
                            4 -> "娱乐直播"
                            5 -> "充提直播"
                            else -> "赛事直播"
                        },
                        originalData = it
                    )
                },
                liveCardsLoading = false
            )
        }
    }

}
