package cam.android.hp.ab.sports.detail.internal.source.resp

/**
 * One option row of a section. sortOrder sets where it sits among the rows.
 */
data class OddsAnalysisItem(
    val handicapType: String, // 盘口类型
    val optionType: String,   // 选项类型
    val optionName: String,   // 选项名称
    val odds: Double,         // 赔率
    val winRate: Double,      // 胜率
    val sortOrder: Int        // 排序号
)
