package cam.android.hp.ab.live.internal.livelist

/**
 * 赛事列表UI数据类
 */
data class LiveMatchItem(
    val id: Long,
    val anchorId: Long,
    val matchId: Long,
    val anchorAvatarUrl: String,
    val anchorName: String,
    val leagueName: String,
    val homeTeamName: String,
    val homeTeamLogo: String,
    val awayTeamName: String,
    val awayTeamLogo: String,
    val matchTime: String,
    val liveType: Int, // 直播类型 (1=比赛,2=非比赛,3=第三方赛事,4=娱乐,5=提现)
    val liveLabel: String,
    val isLiving: Boolean,
    val isFollowed: Boolean
)
