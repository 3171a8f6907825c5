/*
 * Presents the fragment UI state flow as a flow of record lists; collecting it collects the source
 * and maps each state through RecordsMapCollector.
 */
package cam.android.hp.ab.promotion.internal.promotion

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RecordsMapFlow(private val flow: Flow<PlantingFlagFragment.FlagFragmentUiState>) :
    Flow<List<PlantingFlagFragment.FlagFragmentUiState.RecordUiState>> {

    override suspend fun collect(collector: FlowCollector<List<PlantingFlagFragment.FlagFragmentUiState.RecordUiState>>) {
        flow.collect(RecordsMapCollector(collector))
    }
}
