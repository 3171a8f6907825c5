/*
 * Projects fragment UI states onto non-null team lists for downstream collectors.
 */
package cam.android.hp.ab.promotion.internal.promotion

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TeamListFlow(private val upstream: Flow<PlantingFlagFragment.FlagFragmentUiState>) :
    Flow<List<PlantingFlagFragment.FlagFragmentUiState.TeamUiState>> {
    override suspend fun collect(collector: FlowCollector<List<PlantingFlagFragment.FlagFragmentUiState.TeamUiState>>) {
        // Every collect starts its own upstream collection; each upstream state yields exactly one
        // list, even when it equals the previous one.
        upstream.collect(TeamListCollector(collector))
    }
}
