/*
 * Draws a horizontal bar: a full-width rounded background and, over it, a rounded progress rect
 * from the left edge to width × progress, both with a fixed 4 dp corner radius. The rects are
 * built in onSizeChanged and rebuilt by setProgress, and onDraw paints nothing until both exist.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.extension.dp2px

class CustomProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 圆角半径
     */
    private val cornerRadius: Float = 4f.dp2px()

    /**
     * 进度值，0.0f - 1.0f
     */
    private var progress: Float = 0f

    /**
     * 背景Paint
     */
    private val backgroundPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.color_10101D_FFFFFF)
        style = Paint.Style.FILL
    }

    /**
     * 进度Paint
     */
    private val progressPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.color_00BD16)
        style = Paint.Style.FILL
    }

    private var backgroundRect: RectF? = null
    private var progressRect: RectF? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // 视图的实际宽度和高度
        val width = width.toFloat()
        // For example, width 300 with a stored progress of 0.4 gives a progress rect from 0 to
        // 120; this recomputation applies a setProgress call made before layout, when width was
        // still 0.
        val height = height.toFloat()

        // 进度条的宽度，根据进度比例计算
        val progressWidth = width * progress.coerceIn(0f, 1f)

        // 设置背景矩形
        backgroundRect = RectF(0f, 0f, width, height)

        // 设置前景矩形（按照进度比例）
        progressRect = RectF(0f, 0f, progressWidth, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制背景
        canvas.drawRoundRect(backgroundRect ?: return, cornerRadius, cornerRadius, backgroundPaint)

        // 绘制前景（进度）
        canvas.drawRoundRect(progressRect ?: return, cornerRadius, cornerRadius, progressPaint)
    }

    /**
     * When the parent leaves the size open, the bar asks for 200 × 20 px, capped by any AT_MOST
     * limit; an exact spec is used as given.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(200, widthMeasureSpec),
            resolveSize(20, heightMeasureSpec)
        )
    }

    /**
     * 设置进度
     * @param progress 进度值，范围 0.0f 到 1.0f
     */
    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(0f, 1f)
        // 按新的进度更新前景矩形
        progressRect = RectF(0f, 0f, width * this.progress, height.toFloat())
        // 触发重新绘制
        invalidate()
    }

}
