/*
 * Null-safe fallbacks, web link building, currency and HTML text helpers, and conversions between
 * mm:ss text and seconds.
 */
package cam.android.hp.ab.common.extension

import android.net.Uri
import android.os.Build
import android.text.Html

import cam.android.hp.ab.common.source.Currency

import java.util.Locale

// Double
fun Double?.getSafeZero(): Double {
    return this ?: 0.0
}

// Int
fun Int?.getSafeZero(): Int {
    return this ?: 0
}

fun Int?.isNullOrZero(): Boolean {
    return this == null || this == 0
}

fun Int?.isNotNullOrZero(): Boolean {
    return !this.isNullOrZero()
}

// Boolean
fun Boolean?.checkTrue(): Boolean {
    return this ?: false
}

// String
fun String?.getH5Link(h5Domain: String): String {
    // Null or empty paths give an empty string. Absolute http(s) links are kept, and anything else
    // is joined to h5Domain by plain concatenation, so the slash must come from the caller. Both
    // branches add inNative=1.
    if(this.isNullOrEmpty()) return ""

    if (this.startsWith("http://") || this.startsWith("https://")) {
        return this.appendParamsNative()
    } else {
        return "$h5Domain$this".appendParamsNative()
    }
}

fun String.isHttpOrHttps(): Boolean {
    return this.startsWith("http://") || this.startsWith("https://")
}

fun String.appendParamsNative(hideHeader: Boolean? = null): String {
    val uri = Uri.parse(this)
    val builder = uri.buildUpon()
    // appendQueryParameter adds rather than replaces, so a URL that already has inNative gets a
    // second one.
    builder.appendQueryParameter("inNative", "1")
    if (hideHeader.checkTrue()) {
        builder.appendQueryParameter("hideHeader", "1")
    }
    return builder.build().toString()
}

fun String?.orEmptyPlaceHolder(placeHolder: String): String {
    // Only null and empty count as missing; a blank string such as a single space is returned as
    // is.
    return this?.takeIf { it.isNotEmpty() } ?: placeHolder
}

fun String?.orEmptyWithHyphenPlaceHolder(): String {
    return this?.takeIf { it.isNotEmpty() } ?: "--"
}

fun String?.orZero(): String {
    return this?.takeIf { it.isNotEmpty() } ?: "0"
}

/**
 * Format số tiền cho locale Vietnam: thêm ký hiệu tiền tệ phía trước
 */
fun String?.formatVND(): String {
    return "\u20AB ${this ?: "0"}"
}

fun String?.formatCNY(): String {
    return "${Currency.CNY.symbol}${this ?: "0"}"
}

/**
 * Decode HTML entities để hiển thị đúng Unicode.
 */
fun String.decodeHtmlEntities(): String {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString()
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(this).toString()
    }
}

/**
 * Chèn ZWSP (U+200B) giữa mỗi ký tự.
 */
fun String.insertZeroWidthSpaces(): String =
    toCharArray().joinToString("\u200B")

fun String.updateTimeSeconds(tick: Int): String {
    val prefix = substringBefore("-")
    val parts = substringAfter("-").split(":")
    // Expects text like prefix-mm:ss. For example, "2H-45:59" with tick 1 reaches 60 seconds and
    // rolls to "2H-46:00", while tick -1 from :00 gives :59 with the minute decremented.
    if (parts.size != 2) return this

    var mm = parts[0].toIntOrNull() ?: 0
    var ss = parts[1].toIntOrNull() ?: 0
    ss += tick

    if (ss > 59) {
        mm++
        ss = 0
    } else if (ss < 0) {
        mm--
        ss = 59
    }

    val newTimeStr = String.format(Locale.getDefault(), "%02d:%02d", mm, ss)
    return "$prefix-$newTimeStr"
}

fun Int.toTimeString(): String {
    // Negative values clamp to 00:00. For example, 125 gives 02:05, and minutes are not capped at
    // 59.
    if (this < 0) return "00:00"
    val min = this / 60
    val sec = this % 60
    return String.format(Locale.getDefault(), "%02d:%02d", min, sec)
}

fun String.toSeconds(): Int? {
    val parts = this.split(":")
    // Inverse of toTimeString: "02:05" gives 125, while a wrong number of parts or non-numeric
    // text gives null.
    if (parts.size != 2) return null

    val min = parts[0].toIntOrNull()
    val sec = parts[1].toIntOrNull()

    return if (min != null && sec != null) {
        min * 60 + sec
    } else {
        null
    }
}

fun String.sportAnimatorUrlAppendLanguageParams(): String {
    return this
}

/** Null counts as zero. */
val Int?.safeZero: Int
    /**
     * Renaming the getter keeps it from clashing with getSafeZero(Int?) above, since both would
     * compile to the same static JVM signature.
     */
    @JvmName("safeZeroOf")
    get() = this ?: 0
