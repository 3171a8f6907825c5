/*
 * Turns live event times, given as a number or a string, into month-day hour:minute text in the
 * device time zone. Numbers of up to ten digits count as seconds and longer ones as milliseconds.
 * Other strings are tried against a fixed pattern list, and text no pattern parses comes back
 * trimmed.
 */
package cam.android.hp.ab.sports.detail.internal.live

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal fun formatLiveEventTimeDisplay(raw: Long?): String? {
    if (raw == null || raw <= 0L) {
        return null
    }
    // 不超过 10 位视为秒级时间戳
    val millis = if (raw > 9_999_999_999L) raw else raw * 1000L
    return outputFormat().format(millis)
}

internal fun formatLiveEventTimeDisplay(raw: String?): String? {
    if (raw.isNullOrBlank()) {
        return null
    }
    val text = raw.toString().trim()
    val numeric = text.toLongOrNull()
    // Unlike the Long overload, zero and negative numbers are formatted here rather than returning
    // null.
    if (numeric != null) {
        val millis = if (numeric > 9_999_999_999L) numeric else numeric * 1000L
        return outputFormat().format(millis)
    }
    // The order matters because parse reads only a prefix of the text. The pattern with a literal
    // Z must come before the plain T pattern, or that pattern would match first and read the time
    // as local.
    val patterns = listOf(
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd HH:mm",
        "yyyy/MM/dd HH:mm:ss",
        "yyyy/MM/dd HH:mm",
        "MM-dd HH:mm",
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd'T'HH:mm:ss.SSS",
    )
    for (pattern in patterns) {
        try {
            val inputFormat = SimpleDateFormat(pattern, Locale.getDefault()).apply {
                timeZone = if (pattern.contains("'Z'")) java.util.TimeZone.getTimeZone("UTC") else java.util.TimeZone.getDefault()
            }
            val date = inputFormat.parse(text) ?: continue
            return outputFormat().format(date)
        } catch (_: ParseException) {
            continue
        }
    }
    return text
}

/**
 * Each call builds a fresh instance, so no SimpleDateFormat, which is not thread-safe, is shared.
 */
private fun outputFormat(): SimpleDateFormat =
    SimpleDateFormat(LIVE_EVENT_TIME_OUTPUT_PATTERN, Locale.getDefault()).apply {
        timeZone = TimeZone.getDefault()
    }

private const val LIVE_EVENT_TIME_OUTPUT_PATTERN = "MM-dd HH:mm"
