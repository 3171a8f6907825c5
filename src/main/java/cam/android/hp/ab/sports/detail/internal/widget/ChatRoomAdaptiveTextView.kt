/*
 * Text view that wraps its own text to the current width and bolds a leading label.
 * setAdaptiveText pads the text with spaces and sets it plainly, then replaces it with a spanned
 * version. In that version, lines are broken at character boundaries to fit, and everything
 * through the first colon is bold. If wrapping fails, the plain padded text stays.
 */
package cam.android.hp.ab.sports.detail.internal.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import java.text.BreakIterator
import java.util.Locale

import kotlin.math.ceil

class ChatRoomAdaptiveTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {

    fun setAdaptiveText(text: String, leadSpace: Int = 0) {

        // 计算前导空格 开始
        var text = text
        try {
            // leadSpace is in pixels and is turned into whole spaces, rounded up: 10 px with a 4
            // px space gives ceil(2.5) = 3 spaces. Zero or negative adds none.
            val spaceCount: Int =
                ceil(leadSpace.toDouble() / this.getPaint().measureText(" ")).toInt()
            if (spaceCount > 0) {
                text = " ".repeat(spaceCount) + text
            }
        } catch (ignore: Exception) {
        }
        // 计算前导空格 结束

        this.text = text

        try {
            this.text = adaptiveText(this)
        } catch (t: Throwable) {
        }
    }

    private fun adaptiveText(textView: TextView): SpannedString {
        val text = textView.text.toString() // 将文本转换为字符串
        val textPaint: TextPaint = textView.paint // 获取 TextView 的 TextPaint 对象
        val paint: Paint = textPaint
        val textWidth =
            textView.width - textView.paddingLeft - textView.paddingRight // 计算 TextView 的可用宽度
        // Trailing empty lines are dropped, so text ending in newlines loses them, while blank
        // lines in between stay.
        val lines =
            text.replace("\r", "").split("\n").dropLastWhile { it.isEmpty() }
                .toTypedArray() // 将文本按换行符分割成多行
        val adaptiveText = SpannableStringBuilder() // 构建自适应文本
        for ((index, line) in lines.withIndex()) { // 遍历每一行
            if (textWidth <= 0 || paint.measureText(line) <= textWidth) { // 如果尚未布局（无可用宽度）或该行的宽度不超过可用宽度
                adaptiveText.append(line) // 直接将该行添加到自适应文本中
            } else { // 否则
                val currentText = StringBuilder() // 保存当前行的字符
                // Character breaks keep characters made of several code units, such as emoji,
                // whole.
                val breakIterator = BreakIterator.getCharacterInstance(Locale.getDefault())
                breakIterator.setText(line)
                var start = breakIterator.first()
                var end = breakIterator.next()
                while (end != BreakIterator.DONE) {
                    val lineText =
                        line.substring(start, end)
                    val testText = currentText.toString() + lineText
                    val testWidth: Float = paint.measureText(testText)
                    // Greedy fill: with 100 px available and 40 px clusters, two fit (80). The
                    // third would make 120, so the first two are flushed with a newline and the
                    // third starts the next row. A cluster wider than the row still gets a row of
                    // its own.
                    if (testWidth <= textWidth) {
                        currentText.append(lineText)
                    } else {
                        if (currentText.isNotEmpty()) {
                            adaptiveText.append(currentText.toString())
                            adaptiveText.append("\n")
                            currentText.clear()
                        }
                        currentText.append(lineText)
                    }
                    start = end
                    end = breakIterator.next()
                }
                if (currentText.isNotEmpty()) { // 如果当前行仍然有剩余字符
                    adaptiveText.append(currentText.toString()) // 将剩余字符添加到自适应文本中
                }
            }
            if (index != lines.lastIndex) {
                adaptiveText.append("\n") // 如果不是最后一行，添加换行符
            }
        }

        val range: CharSequence = adaptiveText
        // Bold runs from 0 through the first colon of the wrapped text, so any padding spaces are
        // bold too; with no colon, nothing is styled.
        val index = range.indexOf(":")
        if (index != -1) {
            adaptiveText.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                index + 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        return SpannedString(adaptiveText) // 返回自适应文本
    }
}
