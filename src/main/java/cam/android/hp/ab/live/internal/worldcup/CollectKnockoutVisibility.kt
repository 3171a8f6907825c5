/*
 * Streams the knockout-rounds flag from the view model's UI state into the fragment's collector,
 * dropping repeats so the bracket fetch runs only when the flag changes.
 */
package cam.android.hp.ab.live.internal.worldcup

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun WorldCupFragment.collectKnockoutVisibility(
    fragment: WorldCupFragment,
) {
    ShowKnockoutRoundsFlow(viewModel.uiState)
        .distinctUntilChanged()
        .collect(KnockoutVisibilityCollector(fragment))
}
