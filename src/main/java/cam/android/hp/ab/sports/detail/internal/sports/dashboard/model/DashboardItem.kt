/*
 * A closed set of dashboard entries, where each variant wraps one card's data.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.model

sealed class DashboardItem {
    data class MatchInfoCard(val data: MatchInfoCardData) : DashboardItem()
    data class StatsCard(val data: StatsCardData) : DashboardItem()
}
