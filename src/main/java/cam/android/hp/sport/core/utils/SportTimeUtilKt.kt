/*
 * Prints one fixed epoch-millisecond instant as a UTC timestamp string.
 */
package cam.android.hp.sport.core.utils

fun main() {
    val time = 1758643200000L
    val utcFormat = with(SportTimeUtil) {
        time.toFormattedTimeZonedDate()
    }
    println(utcFormat)
}
