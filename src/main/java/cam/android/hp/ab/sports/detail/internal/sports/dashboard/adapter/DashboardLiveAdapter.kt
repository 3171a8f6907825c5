/*
 * Builds a node-based list for live match data on top of BaseNodeAdapter. Providers for match
 * cards, team state, text live items and card titles are registered at construction. getItemType
 * assigns each node's type from its wrapper class, and the library uses that type to pick the
 * provider that lays out the node.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.adapter

import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.BasketballMatchCard
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.BasketballMatchWrapper
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.BasketballTeamStateCard
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.BasketballTeamStateWrapper
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.BasketballTextLiveCard
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.BasketballTextLiveWrapper
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.CardTitle
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.CardTitleWrapper
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.FootballMatchCard
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.FootballMatchWrapper
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.FootballTextLiveItem

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class DashboardLiveAdapter : BaseNodeAdapter() {

    /**
     * Every provider must be registered before the adapter shows data, because the library looks
     * up the provider for each node by the number getItemType returns.
     */
    init {
        addNodeProvider(FootballMatchCard())
        addNodeProvider(BasketballMatchCard())
        addNodeProvider(BasketballTeamStateCard())
        addNodeProvider(BasketballTextLiveCard())
        addNodeProvider(FootballTextLiveItem())
        addNodeProvider(CardTitle())
    }

    /**
     * The returned numbers must equal the item types the registered providers declare; a number
     * with no matching provider leaves the node without a layout.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Any node not matched below is a football text live item (type 5)
        return when (data[position]) {
            is FootballMatchWrapper -> 1
            is BasketballMatchWrapper -> 2
            is BasketballTextLiveWrapper -> 3
            is BasketballTeamStateWrapper -> 4
            is CardTitleWrapper -> 6
            else -> 5
        }
    }
}
