/*
 * Centres a compound drawable and its text together on both axes by translating the canvas before
 * the normal TextView drawing. The left drawable wins when both sides are set. Horizontally the
 * total is drawable width plus padding plus the measured text width. Vertically the taller of the
 * drawable and the font height is centred. Save and restore keep the translation from leaking into
 * later drawing on the same canvas.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.max

class CenteredHDrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    override fun onDraw(canvas: Canvas) {
        // 保存当前画布状态，以便后续恢复
        val save = canvas.save()
        try {
            // 获取CompoundDrawables数组
            val drawables = compoundDrawables
            // 获取左侧drawable
            val drawableStart = drawables[0]
            // 获取右侧drawable
            val drawableEnd = drawables[2]
            // 检查是否存在左侧或右侧drawable
            if (drawableStart != null || drawableEnd != null) {
                // 获取绘制的drawable
                val drawableToDraw = drawableStart ?: drawableEnd
                // 再次检查drawable是否为空
                if (drawableToDraw != null) {
                    // 获取文本内容的宽度
                    val textWidth = paint.measureText(text.toString())
                    // 获取绘制的drawable的宽度
                    val drawableWidth = drawableToDraw.intrinsicWidth
                    // 初始化总内容宽度
                    val totalContentWidth: Float
                    // 如果存在左侧drawable
                    if (drawableStart != null) {
                        // 总宽度包括左侧drawable和文本内容
                        totalContentWidth = drawableWidth + compoundDrawablePadding + textWidth
                    } else {
                        // 总宽度包括文本内容和右侧drawable
                        totalContentWidth = textWidth + compoundDrawablePadding + drawableWidth
                    }

                    // 计算平移量以居中绘制内容
                    val contentDeltaX = width - totalContentWidth
                    // Example: width 300, drawable 24, padding 8 and text 120 give a total of 152
                    // and a shift of 74.
                    val contentX = contentDeltaX / 2f
                    // 获取绘制的drawable的高度
                    val drawableHeight = drawableToDraw.intrinsicHeight
                    // 获取文本内容的高度
                    val textHeight = paint.descent() - paint.ascent()
                    // 初始化内容Y坐标偏移量
                    val contentY: Float
                    // 根据drawable和文本的高度差计算Y坐标偏移量
                    val contentMax = max(drawableHeight.toFloat(), textHeight)
                    // Example: height 100, drawable 24 and font height 40 use the larger value 40,
                    // so the content moves down 30.
                    contentY = (height - contentMax) / 2f

                    // 平移画布
                    canvas.translate(contentX, contentY)
                }
            }
            // 调用父类的onDraw方法进行绘制
            super.onDraw(canvas)
        } finally {
            // 恢复画布状态
            canvas.restoreToCount(save)
        }
    }
}
