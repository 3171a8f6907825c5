/*
 * Inside a lifecycle-bound coroutine, this projects the UI state to its living grid items and
 * forwards each distinct list to LivingListCollector.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class LivingItemsCollectBlock(
    private val host: LiveListFragment,
    private val fragment: LiveListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        // Lists are compared by equality, so a new list equal to the previous one is not submitted
        // again.
        LivingItemsFlow(host.viewModel.uiState).distinctUntilChanged()
            .collect(LivingListCollector(fragment))

    }
}
