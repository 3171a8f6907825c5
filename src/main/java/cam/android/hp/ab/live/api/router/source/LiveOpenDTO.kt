package cam.android.hp.ab.live.api.router.source

/**
 * Every field is nullable with a null default, so any may be absent. toLiveListResp turns most
 * nulls into "" or 0, keeps eventId and stream URLs nullable, and drops PC covers, followed and
 * team pictures.
 */
data class LiveOpenDTO(
    val id: Long? = null, // 直播id
    val chatRoomId: String? = null, // 直播间id
    val chatRoomNum: Long? = null, // 直播间人气
    val anchorId: Long? = null, // 主播id
    val anchorName: String? = null,  //主播名称
    val headUrl: String? = null,  //头像链接
    val eventId: Long? = null,  //赛事id
    val eventName: String? = null, //赛事名称
    val leagueId: Int? = null, //联赛id
    val leagueName: String? = null, //联赛名称
    val liveType: Int? = null, // 直播类型
    val title: String? = null, //直播标题
    val rtmpUrl: String? = null, //rtmp链接
    val webrtcUrl: String? = null, //rtc链接
    val flvUrl: String? = null, //flv链接
    val m3u8Url: String? = null, //m3u8链接
    val mobileCoverPhotoUrl: String? = null, //手机端竖屏封面
    val nightMobileCoverPhotoUrl: String? = null, //手机端竖屏封面夜间模式
    val pcCoverPhotoUrl: String? = null, //pc端横屏封面
    val nightPcCoverPhotoUrl: String? = null, //pc端横屏封面夜间模式
    val eventTime: Long? = null, //赛事开始时间
    val status: Int? = null, // 直播状态
    val followed :Boolean? = null, //是否关注主播
    val homeTeamPicUrl: String? = null, //主队头像
    val awayTeamPicUrl: String? = null, //客队头像
)
