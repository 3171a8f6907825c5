/*
 * One statistic row with a label, its value text, a numeric percentage and display text.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.model

data class StatItem(
    val label: String,
    val value: String,
    val percentage: Double,
    val percentageText: String
)
