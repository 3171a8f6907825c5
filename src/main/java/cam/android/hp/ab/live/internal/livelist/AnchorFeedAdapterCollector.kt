package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.FlowCollector

class AnchorFeedAdapterCollector<T>(
    private val fragment: LiveListFragment
) : FlowCollector<List<AnchorFeedItem>> {

    override suspend fun emit(value: List<AnchorFeedItem>) {
        // Receives only lists that differ from the previous one, filtered in AnchorFeedCollectBlock.
        fragment.anchorFeedAdapter.submitList(value)
    }
}
