package cam.android.hp.ab.live.internal.livelist

import cam.android.hp.ab.live.internal.livelist.adapter.LiveBannerDisplayItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each UI state to its banner items by forwarding the upstream values.
internal fun Flow<LiveListUiState>.bannerItems(): Flow<List<LiveBannerDisplayItem>> {
    val upstream = this
    return object : Flow<List<LiveBannerDisplayItem>> {
        override suspend fun collect(collector: FlowCollector<List<LiveBannerDisplayItem>>) {
            // Nothing runs until collected. Equal lists pass through unchanged, so any
            // deduplication must happen downstream.
            upstream.collect(BannerItemsCollector(collector))
        }
    }
}
