package cam.android.hp.ab.live.api.router.source

/**
 * 世界杯 - 事件
 */
data class WorldCupEventResp(
    val id: Long?,
    val depict: String?,
    val title: String?,
    val subTitle: String?,
    val status: Int?,
    val bannerUrls: List<EventBannerUrl>?,
    val enableNative: Int? = null,
    val topicPageShow: Int? = null
)
