/*
 * Builds one detail tab per category key in the market map, using the key as the tab id and taking
 * the name and sort index from Category. The tabs are then ordered by level.
 */
package cam.android.hp.sport.core.sb.utils

import cam.android.hp.sport.core.generic.match.detail.AbsDetailOddTabBuild
import cam.android.hp.sport.core.generic.match.detail.DetailOddTab
import cam.android.hp.sport.core.sb.Category
import cam.android.hp.sport.core.sb.responses.SBMarket

class SBDetailOddTabBuild(private val markets: Map<Int, List<SBMarket>>) : AbsDetailOddTabBuild() {

    override fun buildDetailTab(): MutableList<DetailOddTab> {
        return markets.map {
            DetailOddTab(
                it.key.toString(),
                Category.fromValue(it.key).categoryName,
                Category.fromValue(it.key).sortIndex,
                false
            )
        }.toMutableList().apply {
            // 按 level 字段进行排序
            if (this.size > 1) {
                // A single tab skips sorting; sortBy is stable, so tabs with equal levels keep the
                // map's order.
                sortBy { it.level }
            }
        }

    }
}
