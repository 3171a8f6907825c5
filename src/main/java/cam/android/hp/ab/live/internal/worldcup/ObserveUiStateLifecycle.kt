/*
 * Wraps the host's UI state flow, drops consecutive equal values, and collects them into a
 * collector built for the fragment.
 */
package cam.android.hp.ab.live.internal.worldcup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged

class ObserveUiStateLifecycle(
    private val host: WorldCupFragment,
    private val fragment: WorldCupFragment
) {
    suspend fun run() {
        // Restarts on each return to STARTED; suspends until the view is destroyed.
        host.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            WorldCupUiStateFlow(host.viewModel.uiState)
                .distinctUntilChanged()
                .collect(WorldCupUiStateCollector(fragment))
        }
    }
}
