/*
 * Shows match results grouped under leagues with a node adapter. The init block registers a league
 * provider tied to onExpandClick and a result provider tied to onItemClick, and getItemType tags
 * each node so the adapter can choose the provider.
 */
package cam.android.hp.ab.sports.events.internal.sports.adapter

import cam.android.hp.ab.sports.events.internal.sports.adapter.nodeprovider.LeagueNodeProvider
import cam.android.hp.ab.sports.events.internal.sports.adapter.nodeprovider.MatchResultProvider
import cam.android.hp.ab.sports.events.internal.sports.model.MatchResultNode
import cam.android.hp.ab.sports.events.internal.sports.model.SportFirstNode
import cam.android.hp.sport.core.generic.match.MatchResultVO
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * 赛果列表适配器
 */
class MatchResultListAdapter(
    onItemClick: (data: MatchResultVO) -> Unit = {},
    onExpandClick: () -> Unit = {},
) : BaseNodeAdapter() {

    init {
        addNodeProvider(LeagueNodeProvider(onExpandClick))
        addNodeProvider(MatchResultProvider(onItemClick))
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {


        // League nodes are 0 and result nodes are 1; these values must match the item types the
        // registered providers declare, and any other node gets -1.
        return when (data[position]) {
            is SportFirstNode -> {
                0
            }

            is MatchResultNode -> {
                1
            }

            else -> {
                -1
            }
        }
    }

}
