/*
 * Applies each new tab list from the view model to the activity. A list equal to the current one
 * is skipped. Otherwise the list is stored on the activity, the pager is notified, the indicator
 * is rebound and the current tab is synced.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import cam.android.hp.ab.sports.detail.internal.sports.viewmodel.SportDetailV2ViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class TabListCollector(
    private val activity: SportDetailV2Activity
) : FlowCollector<List<SportDetailV2ViewModel.DetailTab>> {
    override suspend fun emit(value: List<SportDetailV2ViewModel.DetailTab>) {
        if (activity.currentTabs == value) return

        // This must come first, because TabPagerAdapter reads currentTabs for its count and items
        // when notifyDataSetChanged runs.
        activity.currentTabs = value
        activity.binding.ilDetailBottom.vpContainerDetail.adapter?.notifyDataSetChanged()
        activity.bindTabIndicator(value)
        activity.syncCurrentTabIfNeeded(value)
    }

    suspend fun start() {
        // Suspends until tabList completes, and this collector receives every value.
        activity.viewModel.tabList.collect(this)
    }
}
