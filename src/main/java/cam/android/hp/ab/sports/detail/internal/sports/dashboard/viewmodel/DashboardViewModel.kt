/*
 * Builds the ordered list of dashboard tabs, choosing whether to include the lineup tab from the
 * current sport in SportDetailRepository.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.viewmodel

import androidx.lifecycle.ViewModel

import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.sports.dashboard.DashboardFragment
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum

class DashboardViewModel : ViewModel() {
    /**
     * 获取页面列表。
     *
     * @return 页面列表。
     */
    val tabs: List<DashboardFragment.DashboardPage>
        get() {
            // The getter rebuilds the list on every access, so it always reflects the sportId at
            // that moment.
            val tabs = mutableListOf<DashboardFragment.DashboardPage>()

            // Live 标签
            tabs.add(DashboardFragment.DashboardPage.LIVE)

            // Lineup 标签 - 除了篮球之外的所有运动
            if (SportDetailRepository.sportId != AppSportIdEnum.Basketball) {
                // Basketball gets four tabs (LIVE, METRICS, INSIGHTS, INTEL); every other sport
                // gets five, with LINEUP second.
                tabs.add(DashboardFragment.DashboardPage.LINEUP)
            }

            // Metrics 标签
            tabs.add(DashboardFragment.DashboardPage.METRICS)

            // Insights 标签
            tabs.add(DashboardFragment.DashboardPage.INSIGHTS)

            // Intelligence 标签
            tabs.add(DashboardFragment.DashboardPage.INTEL)

            // Returns a read-only copy, so callers cannot change the builder list.
            return tabs.toList()
        }
}
