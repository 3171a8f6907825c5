/*
 * Replaces the teams adapter's whole list with each emitted list and redraws every row, so each
 * emission acts as a full snapshot.
 */
package cam.android.hp.ab.promotion.internal.promotion

import kotlinx.coroutines.flow.FlowCollector

internal class TeamsCollector(
    private val fragment: PlantingFlagFragment,
) : FlowCollector<List<PlantingFlagFragment.FlagFragmentUiState.TeamUiState>> {

    override suspend fun emit(value: List<PlantingFlagFragment.FlagFragmentUiState.TeamUiState>) {
        fragment.apply {
            teamsAdapter.setList(value)
            teamsAdapter.notifyDataSetChanged()
        }
    }
}
