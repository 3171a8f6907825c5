/*
 * Runs the living-items collection block while the host's view lifecycle is at least STARTED, and
 * restarts it on each return to STARTED.
 */
package cam.android.hp.ab.live.internal.livelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope

class LivingItemsObserver(
    private val host: LiveListFragment,
    private val fragment: LiveListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        // This call suspends until the view lifecycle is destroyed, so the coroutine that calls it
        // stays here until then.
        host.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            LivingItemsCollectBlock(host, fragment)
        )
    }
}
