package cam.android.hp.sport.core.sb.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * SB sends its times as "yyyy-MM-dd'T'HH:mm:ss", maybe with fractional seconds and an offset or "Z"; a time
 * without an offset is UTC. Empty or unreadable text gives 0.
 */
fun parseSBDateTimeFixed(text: String?): Long {
    if (text.isNullOrEmpty()) return 0
    return try {
        val match = SB_TIME.find(text) ?: return 0
        val (local, fraction, offset) = match.destructured
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone(if (offset.isEmpty() || offset == "Z") "UTC" else "GMT$offset")
        val millis = fraction.take(3).padEnd(3, '0').toIntOrNull() ?: 0
        sdf.parse(local)!!.time + millis
    } catch (e: Exception) {
        0
    }
}

private val SB_TIME = Regex("""^(\d{4}-\d{2}-\d{2}T\d{2}:\d{2}:\d{2})(?:\.(\d+))?(Z|[+-]\d{2}:?\d{2})?""")
