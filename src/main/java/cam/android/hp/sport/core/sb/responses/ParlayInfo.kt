/*
 * Holds one selection of a parlay bet as Gson reads it from a JSON response. It combines the
 * league, the match and both teams, the chosen bet type and option with its price and handicap
 * points, and the match status and score.
 */
package cam.android.hp.sport.core.sb.responses

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its property name, so a property can be renamed without changing
 * the JSON mapping. Only point, homeScore and awayScore are nullable, so readers must handle a
 * missing handicap line or score. Times stay unparsed strings. Instances are equal only when all
 * 27 fields match.
 */
data class ParlayInfo(
    @SerializedName("parlayId") val parlayId: Long, // 串关ID
    @SerializedName("leagueId") val leagueId: Int, // 赛事ID
    @SerializedName("leagueName") val leagueName: String, // 赛事名称
    @SerializedName("leagueIconUrl") val leagueIconUrl: String, // 赛事logo
    @SerializedName("eventId") val eventId: Int, // 比赛ID
    @SerializedName("homeTeamId") val homeTeamId: Int, // 主队ID
    @SerializedName("homeTeamName") val homeTeamName: String, // 主队名称
    @SerializedName("homeIconUrl") val homeIconUrl: String, // 主队logo
    @SerializedName("awayTeamId") val awayTeamId: Int, // 客队ID
    @SerializedName("awayTeamName") val awayTeamName: String, // 客队名称
    @SerializedName("awayIconUrl") val awayIconUrl: String, // 客队logo
    @SerializedName("kickOffTime") val kickOffTime: String, // 开赛时间
    @SerializedName("globalShowTime") val globalShowTime: String, // 赛事展示时间
    @SerializedName("price") val price: Double, // 价格
    @SerializedName("betType") val betType: Int, // 玩法
    @SerializedName("betTypeName") val betTypeName: String, // 玩法名称
    @SerializedName("key") val key: String, // 玩法下投注项
    @SerializedName("keyName") val keyName: String, // 玩法下投注项名称
    @SerializedName("sportType") val sportType: Int, // 体育类型
    @SerializedName("sportName") val sportName: String, // 体育名称
    @SerializedName("homePoint") val homePoint: Double, // 主队让球数
    @SerializedName("awayPoint") val awayPoint: Double, // 客队让球数
    @SerializedName("point") val point: Double?, // 球头
    @SerializedName("status") val status: String, // 赛事状态
    @SerializedName("homeScore") val homeScore: Int?, // 主队分数
    @SerializedName("awayScore") val awayScore: Int?, // 客队分数
    @SerializedName("resourceId") val resourceId: String, // 赛事resourceId
)
