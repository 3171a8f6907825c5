/*
 * Builds SpannableStrings that recolor parts of a text for display. styleOddsText colors every
 * number in the text. The two stylePercentageText overloads color everything from the start up to
 * and including the first percent sign: one uses a fixed red resource and the other takes the
 * caller's color resource. Colors are resolved through ContextCompat with the given Context.
 */
package cam.android.hp.ab.sports.detail.internal.sports.dashboard.util

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.R

/**
 * 文字样式处理工具类
 */
object TextStyler {

    /**
     * 将文字中的数字标黑
     * @param text 原始文字
     * @param context 上下文
     * @return 处理后的 SpannableString
     */
    fun styleOddsText(text: String, context: Context): SpannableString {
        val spannableString = SpannableString(text)
        // Matches integers or decimals such as "12" or "1.85"; signs are not part of a match, so
        // in "-3.5" only "3.5" is colored.
        val pattern = Regex("\\d+(?:\\.\\d+)?")

        pattern.findAll(text).forEach { matchResult ->
            val start = matchResult.range.first
            // range.last is inclusive but setSpan's end is exclusive, hence the +1: "1.85"
            // starting at index 4 has range 4..7 and is spanned from 4 to 8.
            val end = matchResult.range.last + 1

            // A new span object is created for each match, because setting an existing span
            // instance again moves it instead of adding a second one.
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, cam.android.hp.ab.common.R.color.color_000000_ffffff)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    /**
     * 将百分比及其之前的文字标红
     * @param text 原始文字
     * @param context 上下文
     * @return 处理后的 SpannableString
     */
    fun stylePercentageText(text: String, context: Context): SpannableString {
        val spannableString = SpannableString(text)
        // Only the first '%' counts: in "Win 45% of 60%" the index is 6, so "Win 45%" is colored
        // and the rest is left alone.
        val percentIndex = text.indexOf("%")
        
        // Text without '%' comes back with no styling.
        if (percentIndex != -1) {
            // 为百分号之前的文字和百分号本身标红
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, cam.android.hp.ab.common.R.color.color_FF0000)),
                0,
                percentIndex + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        
        return spannableString
    }

    /**
     * 将百分比及其之前的文字标红（支持自定义颜色）
     * @param text 原始文字
     * @param context 上下文
     * @param colorResId 颜色资源ID
     * @return 处理后的 SpannableString
     */
    fun stylePercentageText(text: String, context: Context, colorResId: Int): SpannableString {
        val spannableString = SpannableString(text)
        // Follows the same first-'%' rule; colorResId must be a color resource, because
        // ContextCompat.getColor throws Resources.NotFoundException otherwise.
        val percentIndex = text.indexOf("%")
        
        if (percentIndex != -1) {
            // 为百分号之前的文字和百分号本身标记颜色
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, colorResId)),
                0,
                percentIndex + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        
        return spannableString
    }
}
