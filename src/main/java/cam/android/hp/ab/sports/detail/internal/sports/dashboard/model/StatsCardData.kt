/*
 * Carries one stats card's texts, stat items and selected tab index, defaulting to zero.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.model

data class StatsCardData(
    val title: String,
    val subtitle: String,
    val description: String?,
    val items: List<StatItem>,
    val selectedTabIndex: Int = 0
)
