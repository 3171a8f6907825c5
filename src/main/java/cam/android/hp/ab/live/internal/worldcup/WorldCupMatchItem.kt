package cam.android.hp.ab.live.internal.worldcup

import cam.android.hp.ab.live.api.router.source.LiveItemData

/**
 * 世界杯足球赛<br></br>
 * 主队：home <br></br>
 * 客队：away
 */
data class WorldCupMatchItem(
    val id: Long,
    val groupName: String,
    val beginTime: Long = 0,
    //主队名称
    val homeTeamName: String,
    //主队logo
    val homeTeamLogo: String,
    //客队名称
    val awayTeamName: String,
    //客队logo
    val awayTeamLogo: String,

    /**
     * 比赛时间, 进度
     */
    val matchTime: String,

    val homeScore: Int?,
    val awayScore: Int?,
    val homeRedCard: Int?,
    val awayRedCard: Int?,
    val homeYellowCard: Int?,
    val awayYellowCard: Int?,
    val homeCorner: Int?,
    val awayCorner: Int?,
    val halfTimeScore: String? = null,
    val fullTimeScore: String? = null,
    val overTimeScore: String? = null,
    val overTimeCornerScore: String? = null,
    val penaltyScore: String? = null,

    val status: WorldCupMatchStatus,
    val anchors: List<LiveItemData> = emptyList(),
    /** 比赛周期 */
    val periodName: String = "",
    val clockBaseSeconds: Int = 0,
    val clockBaseTimestamp: Long = 0,
    val clockRunning: Boolean = false
)
