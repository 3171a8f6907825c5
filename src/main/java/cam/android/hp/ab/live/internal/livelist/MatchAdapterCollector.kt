package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.FlowCollector

class MatchAdapterCollector<T>(
    private val fragment: LiveListFragment
) : FlowCollector<List<LiveMatchItem>> {

    override suspend fun emit(value: List<LiveMatchItem>) {
        // Called only for changed lists, because MatchItemsCollectBlock filters out equal consecutive ones.
        fragment.matchAdapter.submitList(value)
    }
}
