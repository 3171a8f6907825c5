/*
 * Holds one live-stream listing as an immutable value, with anchor, chat room, event, league and
 * cover details, plus optional stream addresses in four formats.
 */
package cam.android.hp.ab.live.api.router.source

/**
 * Only eventId and the four stream URLs may be null; every other field must be supplied non-null.
 */
data class LiveListResp(
    val anchorId: String,
    val anchorName: String,
    val headUrl: String,
    val chatRoomId: String,
    val chatRoomNum: String,
    val eventId: String?,
    val eventName: String,
    val eventTime: String,
    val id: String,
    val leagueId: String,
    val leagueName: String,
    val liveType: Int,
    val mobileCoverPhotoUrl: String,
    val nightMobileCoverPhotoUrl: String,
    val status: Int,
    val title: String,
    val rtmpUrl: String?,
    val webrtcUrl: String?,
    val flvUrl: String?,
    val m3u8Url: String?
)
