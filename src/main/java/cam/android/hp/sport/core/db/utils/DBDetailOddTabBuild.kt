/*
 * Turns a set of market-group ids into detail odds tabs, taking each tab's name and order number
 * from the category entry with the same id.
 */
package cam.android.hp.sport.core.db.utils

import cam.android.hp.sport.core.db.response.DBCategoryListResponse
import cam.android.hp.sport.core.generic.match.detail.AbsDetailOddTabBuild
import cam.android.hp.sport.core.generic.match.detail.DetailOddTab

internal class DBDetailOddTabBuild(private val allInMarketGroupIds: Set<String>, private val catList: List<DBCategoryListResponse>) : AbsDetailOddTabBuild() {

    override fun buildDetailTab(): List<DetailOddTab> {
        val list = allInMarketGroupIds.filterNot { it == "0" }.map { mgId ->
            val item = catList.filter { it.id == mgId }.getOrNull(0)
            // An id with no matching category still gets a tab, with an empty name and order
            // number 999; only the first match is used.
            DetailOddTab(mgId, item?.marketName ?: "", item?.orderNo ?: 999)
        }.toMutableList()
        if (list.size > 1) {
            list.sortBy { it.level }
        }
        return list
    }
}
