/*
 * Turns each fragment UI state into its record list and passes it downstream, so a null list
 * arrives as an empty one.
 */
package cam.android.hp.ab.promotion.internal.promotion

import kotlinx.coroutines.flow.FlowCollector

internal class RecordsMapCollector(
    private val collector: FlowCollector<List<PlantingFlagFragment.FlagFragmentUiState.RecordUiState>>,
) : FlowCollector<PlantingFlagFragment.FlagFragmentUiState> {

    override suspend fun emit(value: PlantingFlagFragment.FlagFragmentUiState) {
        collector.emit(value.recordList.orEmpty())
    }
}
