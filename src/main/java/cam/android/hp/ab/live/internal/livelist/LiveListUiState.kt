package cam.android.hp.ab.live.internal.livelist

import cam.android.hp.ab.live.api.router.source.LiveHallTabCount
import cam.android.hp.ab.sports.detail.api.param.SportDetailParam
import cam.android.hp.ab.live.internal.livelist.adapter.LiveBannerDisplayItem

/** 直播大厅页面 UI 状态 */
data class LiveListUiState(
    val selectedTab: LiveTab = LiveTab.MATCH,
    // 正在直播
    val livingBigItem: LivingSmallCardInfo? = null,
    val livingSoonItems: List<LivingSmallCardInfo> = emptyList(),
    val livingGridItems: List<LivingGridItem> = emptyList(),
    // 赛事
    val matchItems: List<LiveMatchItem> = emptyList(),
    // 全部
    val anchorFeedItems: List<AnchorFeedItem> = emptyList(),
    // 关注
    val followItems: List<FollowAnchorItem> = emptyList(),
    val otherLiveItems: List<LivingSmallCardInfo> = emptyList(),
    val hasMore: Boolean = true,
    // 横幅
    val bannerItems: List<LiveBannerDisplayItem> = emptyList(),
    // 顶部类型 Tab 数量
    val tabCount: LiveHallTabCount? = null,
    // 头像组件
    val anchorAvatarUrls: List<AnchorAvatarInfo> = emptyList(),
    // 首次加载中
    val isLoading: Boolean = false,
    // 回看赛事卡片：仅一张时直接进入体育详情
    val reviewMatchCards: List<ReviewMatchCard> = emptyList(),
    // 待跳转的主播 id，跳转后清空
    val navigateToAnchorUid: Long? = null,
    // 世界杯卡片边框（世界杯开启时）
    val worldCupFrame: Boolean = false,
    // 播放来源与全屏结果
    val source: LivePlaySource = LivePlaySource(),
    val fullscreenSuccess: Boolean = false,
)

/** 回看赛事卡片 */
data class ReviewMatchCard(val biz: SportDetailParam)

/** 播放来源 */
data class LivePlaySource(val isFullscreenPlay: Boolean = false)
