/*
 * Receives each record list and hands it to the fragment's records adapter, then tells the adapter
 * to redraw every row.
 */
package cam.android.hp.ab.promotion.internal.promotion

import kotlinx.coroutines.flow.FlowCollector

internal class RecordsCollector(
    private val fragment: PlantingFlagFragment,
) : FlowCollector<List<PlantingFlagFragment.FlagFragmentUiState.RecordUiState>> {

    override suspend fun emit(value: List<PlantingFlagFragment.FlagFragmentUiState.RecordUiState>) {
        fragment.recordsAdapter.setList(value)
        // A full refresh is signalled because no per-item change is worked out.
        fragment.recordsAdapter.notifyDataSetChanged()
    }
}
