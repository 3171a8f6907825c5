/*
 * Draws a ring chart on a circle centred in the view: a full background ring, then a secondary arc
 * and a primary arc that both start at the top. Stroke widths and color resources come from
 * donutStyle. The circle's bounds are built in onSizeChanged, so onDraw draws nothing before the
 * first layout. setProgress stores both fractions clamped to 0..1 and swaps in a style.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

class CustomDonutChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 进度 0f - 1f
     */
    private var progress: Float = 0f

    /**
     * 次级进度
     */
    private var subProgress: Float = 0f

    /**
     * 环形区域
     */
    private var oval: RectF? = null

    /**
     * A new Paint is built on every read, so a changed donutStyle shows on the next draw, though
     * the oval keeps the inset computed at the last size change.
     */
    private val backgroundPaint: Paint
        get() {
            val paint = Paint()
            paint.strokeCap = Paint.Cap.ROUND
            paint.color = ContextCompat.getColor(context, donutStyle.backgroundColor)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = donutStyle.backgroundStroke
            paint.isAntiAlias = true
            return paint
        }
    private val progressPaint: Paint
        get() {
            val paint = Paint()
            paint.strokeCap = Paint.Cap.BUTT
            paint.color = ContextCompat.getColor(context, donutStyle.progressColor)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = donutStyle.progressStroke
            paint.isAntiAlias = true
            return paint
        }
    private val subProgressPaint: Paint
        get() {
            val paint = Paint()
            paint.strokeCap = Paint.Cap.BUTT
            paint.color = ContextCompat.getColor(context, donutStyle.subProgressColor)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = donutStyle.subProgressStroke
            paint.isAntiAlias = true
            return paint
        }

    var donutStyle: CustomDonutStyle = CustomDonutStyle.STYLE_1
        set(value) {
            field = value
            invalidate()
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val width = width.toFloat()
        val height = height.toFloat()
        // Insets the circle by half the progress stroke. For example, a 200x100 view with a 10 px
        // stroke gives a radius of 50 - 5 = 45 and an oval from (55, 5) to (145, 95).
        val padding = width.coerceAtMost(height) / 2f - progressPaint.strokeWidth / 2f
        val left = width / 2f - padding
        val top = height / 2f - padding
        val right = width / 2f + padding
        val bottom = height / 2f + padding

        oval = RectF(left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制圆环背景
        canvas.drawArc(oval ?: return, 0f, 360f, false, backgroundPaint)

        // 绘制副进度条
        val subSweepAngle = 360 * subProgress.coerceIn(0f, 1f)
        // The secondary arc runs clockwise from twelve o'clock, so subProgress 0.25 sweeps 90
        // degrees to three o'clock.
        canvas.drawArc(oval ?: return, -90f, subSweepAngle, false, subProgressPaint)

        // 绘制进度条
        val sweepAngle = 360 * progress.coerceIn(0f, 1f)
        // The negative sweep draws the primary arc counterclockwise from the top, so progress 0.25
        // ends at nine o'clock; it is drawn last and lies over the other arcs.
        canvas.drawArc(oval ?: return, -90f, -sweepAngle, false, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(200, widthMeasureSpec),
            resolveSize(200, heightMeasureSpec)
        )
    }

    /**
     * Each call replaces donutStyle and falls back to STYLE_2 when no style is passed, so a caller
     * that wants another style must pass it every time.
     */
    fun setProgress(progress: Float, subProgress: Float = 0f, style: CustomDonutStyle = CustomDonutStyle.STYLE_2) {
        this.progress = progress.coerceIn(0f, 1f)
        this.subProgress = subProgress.coerceIn(0f, 1f)
        this.donutStyle = style
        invalidate()
    }
}
