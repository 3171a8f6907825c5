package cam.android.hp.ab.common.utils

import android.text.InputFilter
import android.text.Spanned
import cam.android.hp.ab.common.constants.chineseOnlyRegexChar

/**
 * Keeps only the characters of a Chinese name from what is typed or pasted.
 */
class ChineseInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (chineseOnlyRegexChar.matches(c.toString())) kept.append(c)
        }
        return if (kept.length == end - start) null else kept
    }
}
