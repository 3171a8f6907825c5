/*
 * Clips the whole drawing pass, background and children, to a rounded rectangle the size of the
 * view. It then draws the optional stroke on top, outside the clip. The radii array feeds both
 * paths. The setters change the shared state and invalidate, so the next draw rebuilds the path
 * from scratch.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import cam.android.hp.ab.common.R

/**
 * A FrameLayout with rounded corners: its background and children are clipped to the corner
 * radii (radius for all, or one per corner), and an optional stroke is drawn along the edge.
 */
open class RoundLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Eight values, an x and a y radius per corner, in the order top-left, top-right,
     * bottom-right, bottom-left, as addRoundRect expects.
     */
    private val radii = FloatArray(8)
    private var strokeWidth = 0f
    private var strokeColor = Color.TRANSPARENT
    private val path = Path()
    private val rect = RectF()
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundLayout)
        val radius = a.getDimension(R.styleable.RoundLayout_radius, 0f)
        val corners = floatArrayOf(
            a.getDimension(R.styleable.RoundLayout_topLeftRadius, radius),
            a.getDimension(R.styleable.RoundLayout_topRightRadius, radius),
            a.getDimension(R.styleable.RoundLayout_bottomRightRadius, radius),
            a.getDimension(R.styleable.RoundLayout_bottomLeftRadius, radius),
        )
        strokeWidth = a.getDimension(R.styleable.RoundLayout_stroke_width, 0f)
        strokeColor = a.getColor(R.styleable.RoundLayout_stroke_color, Color.TRANSPARENT)
        a.recycle()
        // Each corner's radius fills both its x and y slots: bottom-right, corner 2, fills indexes
        // 4 and 5.
        corners.forEachIndexed { i, r -> radii[2 * i] = r; radii[2 * i + 1] = r }
        // Without this a FrameLayout with no background skips draw, and the clip would never
        // apply.
        setWillNotDraw(false)
    }

    fun setRadius(radius: Float) {
        radii.fill(radius)
        invalidate()
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
        invalidate()
    }

    fun setStrokeWidth(width: Float) {
        strokeWidth = width
        invalidate()
    }

    override fun draw(canvas: Canvas) {
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        val save = canvas.save()
        canvas.clipPath(path)
        super.draw(canvas)
        // Restoring before the stroke keeps the stroke from being cut by the same path.
        canvas.restoreToCount(save)
        // A stroke is drawn only when both width and colour are set; either at its default hides
        // it.
        if (strokeWidth > 0f && strokeColor != Color.TRANSPARENT) {
            strokePaint.strokeWidth = strokeWidth
            strokePaint.color = strokeColor
            val half = strokeWidth / 2
            // Insetting by half the width keeps the stroke inside the view: a 4 px stroke is
            // centred 2 px in and reaches exactly the edge.
            rect.inset(half, half)
            path.reset()
            path.addRoundRect(rect, radii, Path.Direction.CW)
            canvas.drawPath(path, strokePaint)
        }
    }
}
