/*
 * Feeds the view model's UI state into the records adapter; observe suspends for as long as that
 * collection runs.
 */
package cam.android.hp.ab.promotion.internal.promotion

internal class RecordsObserver(private val fragment: PlantingFlagFragment) {

    suspend fun observe() {
        RecordsMapFlow(fragment.viewModel.uiState).collect(RecordsCollector(fragment))
    }
}
