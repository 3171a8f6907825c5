/*
 * Turns a set of market group id strings into detail odds tabs, each labelled through
 * IMMarketGroupType, ordered by numeric id.
 */
package cam.android.hp.sport.core.im.utils

import cam.android.hp.sport.core.generic.match.detail.AbsDetailOddTabBuild
import cam.android.hp.sport.core.generic.match.detail.DetailOddTab
import cam.android.hp.sport.core.im.IMMarketGroupType

class IMDetailOddTabBuild(val allInMarketGroupIds: Set<String>) : AbsDetailOddTabBuild() {


    override fun buildDetailTab(): List<DetailOddTab> {
        val allOddTabs = ArrayList<DetailOddTab>()
        allInMarketGroupIds.forEach {
            allOddTabs.add(DetailOddTab(it, IMMarketGroupType.getValue(it.toInt())))
        }
        if (allOddTabs.size > 1) {
            // Numeric sort, so "10" follows "9"; an id that is not an integer makes toInt throw
            // here or in the loop above.
            allOddTabs.sortBy {
                it.key.toInt()
            }
        }

        return allOddTabs
    }
}
