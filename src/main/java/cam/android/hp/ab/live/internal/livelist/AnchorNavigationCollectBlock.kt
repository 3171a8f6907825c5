/*
 * Collects an AnchorNavigationFlow built over host's view model UI state, skips values equal to
 * the previous one, and passes the rest to an AnchorNavigationCollector bound to fragment.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class AnchorNavigationCollectBlock(
    private val host: LiveListFragment,
    private val fragment: LiveListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AnchorNavigationFlow(host.viewModel.uiState)
                .distinctUntilChanged()
                .collect(AnchorNavigationCollector<LiveNavigationEvent?>(fragment))
    }
}
