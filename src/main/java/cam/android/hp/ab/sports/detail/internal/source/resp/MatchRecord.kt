package cam.android.hp.ab.sports.detail.internal.source.resp

/**
 * One past match. Only the two logos and the result may be null; every other field is always set.
 */
data class MatchRecord(
    val id: Int, // 比赛id
    val matchTime: Long, // 比赛时间戳
    val homeTeamId: Int, // 主队id
    val awayTeamId: Int, // 客队id
    val homeScore: Int, // 主队比分
    val awayScore: Int, // 客队比分
    val homeTeamName: String, // 主队名称
    val awayTeamName: String, // 客队名称
    val homeTeamLogo: String?, // 主队logo
    val awayTeamLogo: String?, //客队logo
    val matchResult: Int?, // 比赛结果
    val leagueName: String, // 联赛名称
)
