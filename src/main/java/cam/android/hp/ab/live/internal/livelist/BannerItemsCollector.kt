/*
 * Wraps a banner-list collector so that every UI state it receives is passed on as only its
 * bannerItems.
 */
package cam.android.hp.ab.live.internal.livelist

import cam.android.hp.ab.live.internal.livelist.adapter.LiveBannerDisplayItem
import kotlinx.coroutines.flow.FlowCollector

internal class BannerItemsCollector(
    private val collector: FlowCollector<List<LiveBannerDisplayItem>>,
) : FlowCollector<LiveListUiState> {

    override suspend fun emit(value: LiveListUiState) {
        // Every state is forwarded, even if its list equals the previous one; nothing is filtered
        // here.
        collector.emit(value.bannerItems)
    }
}
