package cam.android.hp.ab.live.api.router.source

import com.google.gson.annotations.SerializedName

/**
 * 世界杯 - 赛程 (小写字段)
 */
data class WorldCupMatchInfo(
    val id: Long?,
    @SerializedName("ph") val phase: Int?,
    @SerializedName("sph") val subPhase: Int?,
    @SerializedName("nm") val name: String?,
    @SerializedName("tms") val teams: List<WorldCupTeam>?,
    @SerializedName("btm") val beginTime: Long?,
    @SerializedName("st") val status: Int?,
    @SerializedName("clk") val clock: WorldCupClk?,
    @SerializedName("sgs") val scoreSegments: List<WorldCupSg>?,
    @SerializedName("or") val order: Int?,
    val fetchTime: Long?
)
