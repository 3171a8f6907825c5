/*
 * Helpers for the upgrade code: dp-to-pixel conversion, numeric comparison of dotted versions, and
 * extraction of paragraph text from HTML.
 */
package cam.android.hp.ab.app.upgrade.internal.utils

import android.content.Context
import java.util.regex.Pattern

object UpgradeUtil {
    fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 2.625 gives 26.25 + 0.5, which truncates to 26.
        return (dp * density + 0.5f).toInt()
    }

    /**
     * Compares dotted version names part by part as numbers ("1.1.10" is newer than "1.1.8"); a
     * missing or non-numeric part counts as 0.
     */
    fun compareVersion(a: String, b: String): Int {
        val x = a.split(".")
        val y = b.split(".")
        for (i in 0 until maxOf(x.size, y.size)) {
            // "1.2" against "1.2.1" compares 1=1, 2=2, then 0 against 1, so the result is
            // negative. "1.2" against "1.2.0" returns 0.
            val c = (x.getOrNull(i)?.trim()?.toIntOrNull() ?: 0).compareTo(y.getOrNull(i)?.trim()?.toIntOrNull() ?: 0)
            if (c != 0) return c
        }
        return 0
    }

    /**
     * Takes the inner text of each <p>…</p>, drops paragraphs made only of tags, and strips the
     * tags left in the rest. For example, "<p>a<b>b</b></p><p><br/></p>" yields ["ab"].
     */
    fun parseHTMLString(htmlString: String): List<String> {
        val regex = "<p>(.*?)</p>".toRegex()
        val htmlTagRegex = "<[^>]*>".toRegex()
        return regex.findAll(htmlString).map { it.groupValues[1] }
            .filter { !it.containsOnlyHTMLTags() }
            .map { it.replace(htmlTagRegex, "") }.toList()
    }

    /**
     * Peels tags off the front one at a time and returns false once text comes before a tag. An
     * empty string also returns true, so "<p></p>" is dropped.
     */
    private fun String.containsOnlyHTMLTags(): Boolean {
        var temp = this
        val htmlTagPattern = Pattern.compile("<[^>]*>")
        val htmlTagMatcher = htmlTagPattern.matcher(temp)
        while (htmlTagMatcher.find()) {
            val htmlTag = htmlTagMatcher.group()
            if (temp.startsWith(htmlTag)) {
                // Pattern.quote makes the tag's characters match literally rather than as regex
                // syntax.
                temp = Pattern.quote(htmlTag).toRegex().replaceFirst(temp, "")
            } else {
                return false
            }
        }
        return temp.isEmpty()
    }

}
