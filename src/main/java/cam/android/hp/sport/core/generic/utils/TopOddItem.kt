/*
 * Pairs an odd name with the time it was pinned, which defaults to now.
 */
package cam.android.hp.sport.core.generic.utils

data class TopOddItem(
    val odd: String,
    val timestamp: Long = System.currentTimeMillis()
)
