/*
 * Appends a CSS color, built from a color resource, to the style attribute of every element in the
 * HTML body, then returns the reserialized HTML. If the input is empty or any step throws, the
 * input is returned unchanged.
 */
package cam.android.hp.ab.user.internal

import android.content.Context
import android.graphics.Color

import androidx.core.content.ContextCompat

import org.jsoup.Jsoup

object HtmlStringUtil {
    fun parseHtml(html: String, context: Context): String {
        if (html.isEmpty()) return html

        try {
            val argb = ContextCompat.getColor(context, cam.android.hp.ab.common.R.color.color_B2000000_B2FFFFFF)
            val a = Color.alpha(argb)
            val r = Color.red(argb)
            val g = Color.green(argb)
            val b = Color.blue(argb)
            // Converts the 0–255 alpha to the 0–1 range CSS expects; for example, 255 gives 1.0
            // and 0 gives 0.0.
            val alpha = a / 255f

            val color = "rgba($r, $g, $b, $alpha)"
            val document = Jsoup.parse(html)
            val body = document.body()
            val element = "color: $color;"
            val allElements = body.allElements
            // allElements includes the body element itself, so the body gets the color too.
            for (node in allElements) {
                val styleAttribute = node.attr("style")
                if (styleAttribute.isEmpty()) {
                    node.attr("style", element)
                } else {
                    // For "font-size:12px;" the result is "font-size:12px; color: …;", and
                    // "font-size:12px" gets "; " added first. Because it comes last, this color
                    // overrides an earlier color in the same attribute.
                    val separator = if (styleAttribute.trimEnd().endsWith(";")) " " else "; "
                    node.attr("style", "$styleAttribute$separator$element")
                }
            }
            // Returns the whole document, with html, head and body wrappers, not only the input
            // fragment.
            return document.html()
        } catch (e: Exception) {
            return html
        }
    }
}
