/*
 * Collects the view model's UI state through UiStateFlow, drops consecutive equal values, and
 * hands each change to a UiStateCollector.
 */
package cam.android.hp.ab.live.internal.worldcup

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun WorldCupFragment.collectUiState(
    fragment: WorldCupFragment,
) {
    UiStateFlow(viewModel.uiState)
        .distinctUntilChanged()
        .collect(UiStateCollector(fragment))
}
