/*
 * Holds odds statistics metadata, with every field nullable and defaulting to null.
 */
package cam.android.hp.ab.sports.detail.internal.source.resp

data class OddsStats(
    val dataSource: String? = null, // 数据来源
    val totalMatches: Int? = null, // 分析的历史比赛总数
    val period: String? = null, // 统计周期
    val disclaimer: String? = null // 声明
)
