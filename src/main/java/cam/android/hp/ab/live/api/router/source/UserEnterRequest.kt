package cam.android.hp.ab.live.api.router.source

/**
 * 用户进入上报直播间请求
 */
data class UserEnterRequest(val chatRoomId: String)
