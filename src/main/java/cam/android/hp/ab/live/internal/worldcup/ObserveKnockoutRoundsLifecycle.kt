/*
 * Watches the host's UI state while its view is started, rendering knockout rounds only when that
 * part changes.
 */
package cam.android.hp.ab.live.internal.worldcup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ObserveKnockoutRoundsLifecycle(
    private val host: WorldCupFragment,
    private val fragment: WorldCupFragment
) {
    suspend fun run() {
        // Collection is cancelled below STARTED and restarted on return; run suspends until the
        // view is destroyed.
        host.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            host.viewModel.uiState
                .map { it.knockoutRounds }
                .distinctUntilChanged()
                .collect { rounds ->
                    fragment.safeLaunchWithBinding {
                        renderKnockoutRounds(rounds)
                    }
                }
        }
    }
}
