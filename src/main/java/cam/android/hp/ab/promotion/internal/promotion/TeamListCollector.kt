/*
 * Adapts a team-list collector to accept fragment UI states, passing each state's team list on.
 */
package cam.android.hp.ab.promotion.internal.promotion

import kotlinx.coroutines.flow.FlowCollector

class TeamListCollector(private val collector: FlowCollector<List<PlantingFlagFragment.FlagFragmentUiState.TeamUiState>>) :
    FlowCollector<PlantingFlagFragment.FlagFragmentUiState> {
    override suspend fun emit(value: PlantingFlagFragment.FlagFragmentUiState) {
        // A null list becomes an empty one, so downstream never receives null.
        collector.emit(value.teamList.orEmpty())
    }
}
