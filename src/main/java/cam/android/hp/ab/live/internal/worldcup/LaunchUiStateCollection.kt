/*
 * Runs UI state collection each time the view lifecycle reaches STARTED and cancels it when the
 * lifecycle drops below that state.
 */
package cam.android.hp.ab.live.internal.worldcup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun WorldCupFragment.launchUiStateCollection(
    fragment: WorldCupFragment,
) {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectUiState(fragment)
    }
}
