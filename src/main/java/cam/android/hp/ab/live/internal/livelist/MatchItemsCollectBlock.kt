/*
 * Maps each UI state from host's view model to its match item list, skips lists equal to the
 * previous one, and submits the rest to fragment's match adapter.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class MatchItemsCollectBlock(
    private val host: LiveListFragment,
    private val fragment: LiveListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        MatchItemsFlow(host.viewModel.uiState)
                .distinctUntilChanged()
                .collect(MatchAdapterCollector<List<LiveMatchItem>?>(fragment))
    }
}
