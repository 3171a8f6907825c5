/*
 * Maps each UI state from host's view model to its anchor feed list, skips lists equal to the
 * previous one, and submits the rest to fragment's adapter.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class AnchorFeedCollectBlock(
    private val host: LiveListFragment,
    private val fragment: LiveListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AnchorFeedFlow(host.viewModel.uiState)
                .distinctUntilChanged()
                .collect(AnchorFeedAdapterCollector<List<AnchorFeedItem>?>(fragment))
    }
}
