/*
 * Holds one odds option with its odds, win rate and display text, none nullable.
 */
package cam.android.hp.ab.sports.detail.internal.source.resp

data class OddsOption(
    val optionType: String,      // 选项类型
    val optionName: String,      // 选项名称
    val odds: Double,            // 赔率
    val winRate: Double,         // 胜率
    val displayText: String      // 显示文本
)
