package cam.android.hp.ab.live.api.router.source

/**
 * One live room of a live list page (live plaza, anchor profile, World Cup anchors).
 */
data class LiveItemData(
    val id: Long? = null,
    val anchorId: Long? = null,
    val anchorName: String? = null,
    val headUrl: String? = null,
    val eventId: Long? = null,
    val eventName: String? = null,
    val eventTime: Long? = null,
    val leagueName: String? = null,
    val homeTeamPicUrl: String? = null,
    val awayTeamPicUrl: String? = null,
    val liveType: Int? = null,
    val status: Int? = null,
    val title: String? = null,
    val mobileCoverPhotoUrl: String? = null,
    val nightMobileCoverPhotoUrl: String? = null,
    val rtmpUrl: String? = null,
    val webrtcUrl: String? = null,
    val flvUrl: String? = null,
    val m3u8Url: String? = null,
    var isFollowed: Boolean? = null
)
