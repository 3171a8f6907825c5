/*
 * While the view is STARTED, each UI state unequal to the previous one updates the tab UI, then
 * the beautify items; collection is cancelled on stop and restarted on start.
 */
package cam.android.hp.ab.live.internal.livelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

suspend fun LiveListFragment.observeTabAndItems() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel.uiState
            .map { it }
            .distinctUntilChanged()
            .collect { state ->
                updateTabUi(state.selectedTab)
                updateBeautifyItems(state)
            }
    }
}
