package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class ObserveLiveState5Lambda1(
    private val host: LiveListFragment,
    private val fragment: LiveListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Comparing only anchorFeedItems means changes to match items alone never resubmit the
        // anchor feed adapter.
        ObserveLiveState5AnchorFeedFlow(host.viewModel.uiState)
                .distinctUntilChanged()
                .collect(ObserveLiveState5AnchorFeedAdapterCollector<List<AnchorFeedItem>?>(fragment))
    }
}
