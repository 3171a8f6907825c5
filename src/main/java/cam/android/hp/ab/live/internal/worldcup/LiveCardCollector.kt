/*
 * Receives pairs of live item and live match info and hands both values, either possibly null, to
 * the fragment's renderLiveCard.
 */
package cam.android.hp.ab.live.internal.worldcup

import cam.android.hp.ab.live.api.router.source.LiveItemData
import kotlinx.coroutines.flow.FlowCollector

class LiveCardCollector(
    private val fragment: WorldCupFragment
) : FlowCollector<Pair<LiveItemData?, WorldCupMatchItem?>> {
    override suspend fun emit(value: Pair<LiveItemData?, WorldCupMatchItem?>) {
        fragment.renderLiveCard(value.first, value.second)
    }
}
