/*
 * Runs the hasMore collection block while the host's view lifecycle is at least STARTED, and
 * cancels it when the lifecycle drops below STARTED.
 */
package cam.android.hp.ab.live.internal.livelist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope

class HasMoreObserver(
    private val host: LiveListFragment,
    private val fragment: LiveListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so the calling coroutine
        // stays here until then.
        host.viewLifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            HasMoreCollectBlock(host, fragment)
        )

    }
}
