package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class ObserveLiveState4Lambda1(
    private val host: LiveListFragment,
    private val fragment: LiveListFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // distinctUntilChanged compares matchItems lists by equals, so state updates that touch
        // only other fields skip submitList.
        ObserveLiveState4MatchItemsFlow(host.viewModel.uiState)
                .distinctUntilChanged()
                .collect(ObserveLiveState4MatchAdapterCollector<List<LiveMatchItem>?>(fragment))
    }
}
