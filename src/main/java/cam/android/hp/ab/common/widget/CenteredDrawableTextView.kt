/*
 * Shifts the whole canvas right so that the left compound drawable, the drawable padding and the
 * single-line text width are centred together across the view's width; with no left drawable it
 * draws unchanged. For example, width 300, drawable 24, padding 8 and text 100 give a total of 132
 * and a shift of 84.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class CenteredDrawableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    override fun onDraw(canvas: Canvas) {
        // 获取 drawableStart
        val drawableStart = compoundDrawables[0]
        // 获取文本内容的宽度
        val textWidth = paint.measureText(text.toString())
        // 获取 drawableStart 的宽度
        drawableStart?.let {
            val drawableWidth = it.intrinsicWidth
            val totalContentWidth = drawableWidth + compoundDrawablePadding + textWidth

            // 平移 Canvas 以居中绘制内容
            canvas.translate((width - totalContentWidth)/2, 0f)
        }

        // 调用父类方法以绘制内容
        super.onDraw(canvas)
    }
}
