package cam.android.hp.ab.live.api.router.source

import com.google.gson.annotations.SerializedName

/**
 * 世界杯 - 比赛时钟 (嵌套在 clk 字段中)
 */
data class WorldCupClk(
    @SerializedName("s") val startTime: Long?,
    @SerializedName("tu") val timeUsed: Int?,
    @SerializedName("pe") val period: Int?,
    @SerializedName("r") val isRunning: Boolean?,
    @SerializedName("tp") val type: Int?,
    @SerializedName("itd") val injuryTime: Int?
)
