/*
 * Shows or hides the banner area in the live list fragment's binding, based on each banner list it
 * collects.
 */
package cam.android.hp.ab.live.internal.livelist

import androidx.core.view.isVisible
import cam.android.hp.ab.common.utils.gone
import cam.android.hp.ab.live.internal.livelist.adapter.LiveBannerDisplayItem
import kotlinx.coroutines.flow.FlowCollector

internal class BannerUpdater(
    private val fragment: LiveListFragment,
) : FlowCollector<List<LiveBannerDisplayItem>> {

    override suspend fun emit(value: List<LiveBannerDisplayItem>) {
        // An empty list hides the whole banner frame and leaves the banner's existing data as it
        // was.
        if (value.isEmpty()) {
            fragment.binding.flBanner.gone()
        } else {
            fragment.binding.flBanner.isVisible = true
            fragment.binding.banner.refreshData(value)
            fragment.binding.bivLiveBanner.initIndicatorCount(value.size)
            // The indicator shows only when there are two or more items: one banner hides it,
            // three show it.
            val needIndicator = value.size > 1
            fragment.binding.bivLiveBanner.isVisible = needIndicator
        }
    }
}
