/*
 * Immutable value for one date entry: the date string, its label and whether it is selected.
 */
package cam.android.hp.ab.live.internal.worldcup

data class WorldCupDateItem(
    val date: String,
    val dateLabel: String,
    val isSelected: Boolean,
)
