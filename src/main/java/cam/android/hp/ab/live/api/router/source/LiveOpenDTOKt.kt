@file:JvmName("LiveOpenDTOKt")

package cam.android.hp.ab.live.api.router.source

/**
 * 转成 LiveListResp，空值换成默认值
 */
fun LiveOpenDTO.toLiveListResp() = LiveListResp(
    anchorId = anchorId?.toString() ?: "",
    anchorName = anchorName ?: "",
    headUrl = headUrl ?: "",
    chatRoomId = chatRoomId ?: "",
    chatRoomNum = chatRoomNum?.toString() ?: "",
    eventId = eventId?.toString(),
    eventName = eventName ?: "",
    eventTime = eventTime?.toString() ?: "",
    id =  id?.toString() ?: "",
    leagueId = leagueId?.toString() ?: "",
    leagueName = leagueName ?: "",
    liveType = liveType?: 0,
    mobileCoverPhotoUrl = mobileCoverPhotoUrl ?: "",
    nightMobileCoverPhotoUrl = nightMobileCoverPhotoUrl ?: "",
    status = status ?: 0 ,
    title = title ?: "",
    rtmpUrl = rtmpUrl,
    webrtcUrl = webrtcUrl,
    flvUrl = flvUrl,
    m3u8Url = m3u8Url,
)
