/*
 * Adapts a nullable-flag collector to accept fragment UI states, forwarding each state's
 * isShowAllTeam value unchanged, including null.
 */
package cam.android.hp.ab.promotion.internal.promotion

import kotlinx.coroutines.flow.FlowCollector

class ShowAllTeamCollector(private val collector: FlowCollector<Boolean?>) :
    FlowCollector<PlantingFlagFragment.FlagFragmentUiState> {
    override suspend fun emit(value: PlantingFlagFragment.FlagFragmentUiState) {
        collector.emit(value.isShowAllTeam)
    }
}
