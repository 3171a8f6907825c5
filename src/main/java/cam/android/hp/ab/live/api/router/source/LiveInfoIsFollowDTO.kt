/*
 * Holds one live-stream record parsed from JSON by Gson, with stream addresses, match and league
 * data, viewing statistics and a follow flag, each mapped from the key named in its SerializedName
 * annotation. Every field is nullable and defaults to null, so a key that is absent from the
 * response leaves its field null. Only status and onlineStatus feed the derived checks at the end,
 * which read the current state and keep no state of their own.
 */
package cam.android.hp.ab.live.api.router.source

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which lets Gson create an instance before it fills the fields present in the JSON.
 */
data class LiveInfoIsFollowDTO(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("chatRoomId")
    val chatRoomId: String? = null,

    @SerializedName("chatRoomNum")
    val chatRoomNum: Long? = null,

    @SerializedName("anchorId")
    val anchorId: Long? = null,

    @SerializedName("anchorName")
    val anchorName: String? = null,

    @SerializedName("headUrl")
    val headUrl: String? = null,

    @SerializedName("eventId")
    val eventId: Long? = null,

    @SerializedName("eventName")
    val eventName: String? = null,

    @SerializedName("sportId")
    val sportId: Int? = null,

    @SerializedName("sportName")
    val sportName: String? = null,

    @SerializedName("leagueId")
    val leagueId: Int? = null,

    @SerializedName("leagueName")
    val leagueName: String? = null,

    @SerializedName("liveType")
    val liveType: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("streamName")
    val streamName: String? = null,

    @SerializedName("rtmpServerUrl")
    val rtmpServerUrl: String? = null,

    @SerializedName("rtmpKeyStr")
    val rtmpKeyStr: String? = null,

    @SerializedName("webrtcServerUrl")
    val webrtcServerUrl: String? = null,

    @SerializedName("webrtcKeyStr")
    val webrtcKeyStr: String? = null,

    @SerializedName("rtmpUrl")
    val rtmpUrl: String? = null,

    @SerializedName("webrtcUrl")
    val webrtcUrl: String? = null,

    @SerializedName("flvUrl")
    val flvUrl: String? = null,

    @SerializedName("m3u8Url")
    val m3u8Url: String? = null,

    @SerializedName("liveUrl")
    val liveUrl: String? = null,

    @SerializedName("hdLiveUrl")
    val hdLiveUrl: String? = null,

    @SerializedName("mobileCoverPhotoUrl")
    val mobileCoverPhotoUrl: String? = null,

    @SerializedName("nightMobileCoverPhotoUrl")
    val nightMobileCoverPhotoUrl: String? = null,

    @SerializedName("pcCoverPhotoUrl")
    val pcCoverPhotoUrl: String? = null,

    @SerializedName("nightPcCoverPhotoUrl")
    val nightPcCoverPhotoUrl: String? = null,

    @SerializedName("eventTime")
    val eventTime: Long? = null,

    @SerializedName("status")
    val status: Int? = null,

    @SerializedName("onlineStatus")
    val onlineStatus: Int? = null,

    @SerializedName("thirdMatchId")
    val thirdMatchId: Long? = null,

    @SerializedName("exceptionStatus")
    val exceptionStatus: Int? = null,

    @SerializedName("thirdAnchorName")
    val thirdAnchorName: String? = null,

    @SerializedName("startLiveTime")
    val startLiveTime: Long? = null,

    @SerializedName("endLiveTime")
    val endLiveTime: Long? = null,

    @SerializedName("allGiftAmount")
    val allGiftAmount: Double? = null,

    @SerializedName("totalVisitors")
    val totalVisitors: Int? = null,

    @SerializedName("peakOnline")
    val peakOnline: Int? = null,

    @SerializedName("avgWatchDurationSeconds")
    val avgWatchDurationSeconds: Int? = null,

    @SerializedName("watchOver5minCount")
    val watchOver5minCount: Int? = null,

    @SerializedName("totalMessages")
    val totalMessages: Int? = null,

    @SerializedName("totalGiftAmount")
    val totalGiftAmount: Double? = null,

    @SerializedName("weight")
    val weight: Int? = null,

    @SerializedName("pinnedOrder")
    val pinnedOrder: Int? = null,

    @SerializedName("isFollowed")
    val isFollowed: Boolean? = null,
) {
    // A null status yields false here and in isLiveFinished, and any code other than 1 or 2 (for
    // example 0 or 3) also makes both checks false, so a record can be neither on air nor
    // finished.
    fun isLiveOnAir(): Boolean = status != null && status == 1
    // shouldUserLeaveLiveRoom below relies on this check; for example, status 2 with onlineStatus
    // 1 still gives true there, while status 1 with a null onlineStatus gives false, since a
    // missing onlineStatus is not treated as 0.
    fun isLiveFinished(): Boolean = status != null && status == 2

    // The user leaves when the live has finished or the anchor went offline.
    val shouldUserLeaveLiveRoom: Boolean
        get() = isLiveFinished() || (onlineStatus != null && onlineStatus == 0)
}
