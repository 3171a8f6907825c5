package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.FlowCollector

class ObserveLiveState5AnchorFeedAdapterCollector<T>(
    private val fragment: LiveListFragment
) : FlowCollector<List<AnchorFeedItem>> {

    override suspend fun emit(value: List<AnchorFeedItem>) {
        // Receives only lists that differ from the previous one, filtered in Lambda1.
        fragment.anchorFeedAdapter.submitList(value)
    }
}
