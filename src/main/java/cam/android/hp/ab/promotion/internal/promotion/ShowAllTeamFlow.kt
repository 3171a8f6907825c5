/*
 * Projects fragment UI states onto their isShowAllTeam flags; each collect subscribes upstream
 * anew through ShowAllTeamCollector, so nothing is cached.
 */
package cam.android.hp.ab.promotion.internal.promotion

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShowAllTeamFlow(private val upstream: Flow<PlantingFlagFragment.FlagFragmentUiState>) :
    Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(ShowAllTeamCollector(collector))
    }
}
