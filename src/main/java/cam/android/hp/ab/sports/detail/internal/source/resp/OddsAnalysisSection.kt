/*
 * Holds an optional title and list of odds items, both defaulting to null.
 */
package cam.android.hp.ab.sports.detail.internal.source.resp

data class OddsAnalysisSection(
    val title: String? = null, // 整个赔率数据分区/盘口名称
    val items: List<OddsAnalysisItem>? = null
)
