package cam.android.hp.sport.core.im.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * IM sends its times as "yyyy-MM-dd'T'HH:mm:ss", maybe with fractional seconds and maybe with an offset
 * such as "-04:00". A time without an offset is in IM's own zone, GMT-4. Empty or unreadable text gives 0.
 */
fun parseIMDateTime(text: String?): Long {
    if (text.isNullOrEmpty()) return 0
    return try {
        val match = IM_TIME.find(text) ?: return 0
        val (local, fraction, offset) = match.destructured
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone(
            when {
                offset.isEmpty() -> "GMT-4"
                offset == "Z" -> "UTC"
                else -> "GMT$offset"
            }
        )
        val millis = fraction.take(3).padEnd(3, '0').toIntOrNull() ?: 0
        sdf.parse(local)!!.time + millis
    } catch (e: Exception) {
        0
    }
}

private val IM_TIME = Regex("""^(\d{4}-\d{2}-\d{2}T\d{2}:\d{2}:\d{2})(?:\.(\d+))?(Z|[+-]\d{2}:?\d{2})?""")

/** The start of an event ("ed"), in milliseconds. */
fun String.parseEventDate(): Long = parseIMDateTime(this)

/** A time of an announcement or record that IM sends without an offset, read in GMT-4. */
fun String.parseIMDateTimeFixed(): Long = parseIMDateTime(this)
