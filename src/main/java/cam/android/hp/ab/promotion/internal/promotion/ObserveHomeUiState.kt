/*
 * Collects the home part of the view model's UI state into HomeStateCollector.
 */
package cam.android.hp.ab.promotion.internal.promotion

import kotlinx.coroutines.flow.map

internal suspend fun PlantingFlagFragment.observeHomeUiState() {
    viewModel.uiState.map { it.homeUiState }.collect(HomeStateCollector(this))
}
