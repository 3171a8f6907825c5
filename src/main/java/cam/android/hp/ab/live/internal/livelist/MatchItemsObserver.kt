/*
 * Ties match list collection to host's view lifecycle: invoke suspends until that lifecycle is
 * destroyed, cancelling the block whenever the view drops below STARTED, and each run of the block
 * builds a fresh flow chain.
 */
package cam.android.hp.ab.live.internal.livelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class MatchItemsObserver(
    private val host: LiveListFragment,
    private val fragment: LiveListFragment
) : suspend (CoroutineScope) -> Unit {

    // Restarts the collection each time the view lifecycle reaches STARTED.
    override suspend fun invoke(scope: CoroutineScope) {
        host.viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED,
                MatchItemsCollectBlock(
                        host,
                        fragment
                )
        )
    }
}
