/*
 * Collects the started flag only while the fragment's view lifecycle is at least STARTED; each
 * restart builds a new block, resetting deduplication.
 */
package cam.android.hp.ab.live.internal.worldcup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class StartedObserveBlock(
    private val fragment: WorldCupFragment,
) {
    suspend fun start() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            StartedCollectBlock(fragment).execute()
        }
    }
}
