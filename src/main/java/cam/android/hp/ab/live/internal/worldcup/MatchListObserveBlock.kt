/*
 * Runs match-list collection only while the fragment's view lifecycle is at least STARTED; each
 * restart builds a new collect block, so deduplication starts over.
 */
package cam.android.hp.ab.live.internal.worldcup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class MatchListObserveBlock(
    private val fragment: WorldCupFragment,
) {
    suspend fun start() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            MatchListCollectBlock(fragment).execute()
        }
    }
}
