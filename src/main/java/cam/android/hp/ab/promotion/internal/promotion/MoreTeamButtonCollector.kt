/*
 * Adapts a collector of nullable flags so it accepts whole fragment UI states, forwarding each
 * state's isShowMoreTeamButton value unchanged.
 */
package cam.android.hp.ab.promotion.internal.promotion

import kotlinx.coroutines.flow.FlowCollector

class MoreTeamButtonCollector(private val collector: FlowCollector<Boolean?>) :
    FlowCollector<PlantingFlagFragment.FlagFragmentUiState> {
    override suspend fun emit(value: PlantingFlagFragment.FlagFragmentUiState) {
        collector.emit(value.isShowMoreTeamButton)
    }
}
