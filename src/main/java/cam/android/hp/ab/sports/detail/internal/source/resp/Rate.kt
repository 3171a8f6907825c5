/*
 * Holds loss, draw and win rates as Int values, not Double.
 */
package cam.android.hp.ab.sports.detail.internal.source.resp

data class Rate(
    val lossRate: Int, // 负的概率
    val drawRate: Int, // 平的概率
    val winRate: Int, // 胜的概率
)
