/*
 * Collects only while the view is at least STARTED and restarts on each start; updateTabUi runs
 * only when the selected tab differs from the previous one.
 */
package cam.android.hp.ab.live.internal.livelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun LiveListFragment.observeSelectedTab() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        SelectedTabFlow(viewModel.uiState)
            .distinctUntilChanged()
            .collect(SelectedTabConsumer(this@observeSelectedTab))
    }
}
