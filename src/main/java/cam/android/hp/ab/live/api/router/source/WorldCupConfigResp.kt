package cam.android.hp.ab.live.api.router.source

/**
 * 世界杯 - 赛程配置
 */
data class WorldCupConfigResp(
    val showWorldCup: Boolean?,
    val startTime: Long?,
    val matchTimeStart: String?,
    val matchTimeEnd: String?,
    val leagueId: Long?,
    val showAgainst: Boolean?
)
