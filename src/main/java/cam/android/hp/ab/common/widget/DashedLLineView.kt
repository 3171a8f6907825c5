/*
 * Draws a red dashed L whose corner is at the view's top-left, with a filled dot at the top-right
 * and bottom-left ends. onDraw rebuilds the shared path on every pass, and getPath returns that
 * same object.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import cam.android.hp.ab.common.extension.dp2px

/**
 * L 形虚线，拐角在左上，两端带圆点
 */
class DashedLLineView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {


    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)


    /**
     * 圆点半径
     */
    private var radius = dp2px(1.5).toFloat()

    /**
     * 画圆点
     */
    private val circlePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        style = Paint.Style.FILL
    }

    /**
     * 画线，画虚线
     */
    private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        style = Paint.Style.STROKE
        strokeWidth = dp2px(0.6).toFloat()
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        // Dashes and gaps are both 2dp long, starting at phase 0.
        val intervals = floatArrayOf(dp2px(2).toFloat(), dp2px(2.0f).toFloat())
        pathEffect = DashPathEffect(intervals, 0f)
    }

    private val path = Path()

    /**
     * Returns the live Path, which onDraw resets and refills on every draw, so it is empty until
     * the first draw.
     */
    fun getPath() = path

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        // Nothing is drawn until the view has a positive width and height.
        if (viewWidth <= 0 || viewHeight <= 0) {
            return
        }

        // 画右上角的点
        canvas.drawCircle(viewWidth - radius, radius, radius, circlePaint)
        // 画左下角的点
        canvas.drawCircle(radius, viewHeight - radius, radius, circlePaint)
        // path上画线
        path.reset()
        // Each point is inset by radius, so the line meets the dot centres and the dots stay
        // inside the bounds; for example, width 100 and radius 3 give (97,3) to (3,3) to
        // (3,height-3).
        path.moveTo(viewWidth - radius, radius)
        path.lineTo(radius, radius)
        path.lineTo(radius, viewHeight - radius)
        canvas.drawPath(path, linePaint)
    }


}
