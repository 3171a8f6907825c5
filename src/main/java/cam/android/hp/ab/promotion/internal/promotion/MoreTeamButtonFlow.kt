/*
 * Narrows a flow of fragment UI states to their isShowMoreTeamButton flags.
 */
package cam.android.hp.ab.promotion.internal.promotion

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MoreTeamButtonFlow(private val upstream: Flow<PlantingFlagFragment.FlagFragmentUiState>) :
    Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each collect starts its own upstream collection, with every state passing through
        // one-for-one, unbuffered.
        upstream.collect(MoreTeamButtonCollector(collector))
    }
}
