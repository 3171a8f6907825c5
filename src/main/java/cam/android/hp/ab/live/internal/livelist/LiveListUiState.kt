package cam.android.hp.ab.live.internal.livelist

import cam.android.hp.ab.live.api.router.source.LiveHallTabCount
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
)
