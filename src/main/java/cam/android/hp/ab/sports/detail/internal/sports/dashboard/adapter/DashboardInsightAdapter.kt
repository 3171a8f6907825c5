/*
 * Drives a multi-type node list: seven node providers are registered when the adapter is built,
 * and getItemType maps each node class to the type number that picks its provider. Any class not
 * listed falls back to 7, the same number as MatchHistoryWrapper, so it is drawn by the provider
 * registered for that type.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.adapter

import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.BasketballTeamStateCard
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.BasketballTeamStateWrapper
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.CardTitle
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.CardTitleWrapper
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.EmptyData
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.EmptyDataNode
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.FootballRankCard
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.FootballRankWrapper
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.MatchHistory
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.MatchHistoryCard
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.MatchHistoryData
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.MatchHistoryWrapper
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.TextDivider
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.nodeprovider.TextDividerNode
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class DashboardInsightAdapter : BaseNodeAdapter() {
    /**
     * One provider for each of the seven node classes matched in getItemType. All are registered
     * before any data is set, so every mapped type has a provider when rows are created.
     */
    init {
        addNodeProvider(MatchHistoryCard())
        addNodeProvider(FootballRankCard())
        addNodeProvider(MatchHistory())
        addNodeProvider(CardTitle())
        addNodeProvider(BasketballTeamStateCard())
        addNodeProvider(TextDivider())
        addNodeProvider(EmptyData())
    }

    /**
     * The node's class alone picks the number: a TextDividerNode returns 10 and an EmptyDataNode
     * returns 11, and position is used only to fetch the node from data.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Item types must match the itemViewType of the registered node providers
        return when (data[position]) {
            is MatchHistoryWrapper -> 7
            is FootballRankWrapper -> 1
            is BasketballTeamStateWrapper -> 4
            is MatchHistoryData -> 9
            is CardTitleWrapper -> 6
            is TextDividerNode -> 10
            is EmptyDataNode -> 11
            else -> 7
        }

    }

}
