/*
 * Draws a ring-shaped progress indicator: a full background circle, then a progress arc clockwise
 * from the top. Each property setter invalidates, so changing progress or a color redraws the
 * view.
 */
package cam.android.hp.ab.sports.detail.internal.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CircularProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    /**
     * Percentage of the ring; 25 sweeps 90 degrees. Values are not clamped.
     */
    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    var progressColor: Int = Color.RED
        set(value) {
            field = value
            invalidate()
        }

    var progressBackgroundColor: Int = Color.LTGRAY
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val centerX = width / 2f
        val centerY = height / 2f
        // The radius is inset 20 px from half the shorter side so the 15 px stroke, centered on
        // the path, fits; a 200x100 view gets radius 30.
        val radius = Math.min(width, height) / 2f - 20  // 调整半径大小

        rect.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius)

        // Draw background circle
        paint.color = progressBackgroundColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 15f
        paint.strokeCap = Paint.Cap.BUTT
        canvas.drawArc(rect, -90f, 360f, false, paint)

        // Draw progress arc
        paint.color = progressColor
        val sweepAngle = (progress * 360f) / 100f
        canvas.drawArc(rect, -90f, sweepAngle, false, paint)
    }
}
