/*
 * Draws the bracket lines between two neighbouring columns from geometry copied off the column on
 * each side: counts, row heights, top offsets and card height. Every property setter calls
 * invalidate, so the properties can be set in any order and the view still ends up redrawn. onDraw
 * joins left cards 2i and 2i+1 to right card i with two horizontals, a vertical at mid-width and
 * one horizontal into the right card.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.R

/**
 * 连接左列卡片与右列卡片的连线视图。
 *
 * 每个右列卡片对应左列两张卡片，用四条线相连。
 */
class BracketConnectorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var leftCount: Int = 0
        set(value) { field = value; invalidate() }
    var rightCount: Int = 0
        set(value) { field = value; invalidate() }

    var leftRowPx: Int = 0
        set(value) { field = value; invalidate() }
    var rightRowPx: Int = 0
        set(value) { field = value; invalidate() }

    var cardPx: Int = 0
        set(value) { field = value; invalidate() }

    var leftTopOffsetPx: Int = 0
        set(value) { field = value; invalidate() }
    var rightTopOffsetPx: Int = 0
        set(value) { field = value; invalidate() }

    /**
     * The stroke width is converted from 2dp to pixels using the display metrics.
     */
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.color_1A000000_1AFFFFFF)
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics
        )
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until both counts and the card height are non-zero, which avoids lines
        // at meaningless positions before the geometry is set.
        if (leftCount == 0 || rightCount == 0 || cardPx == 0) return

        val w = width.toFloat()
        if (w <= 0f) return
        val gapStart = 0f
        val gapEnd = w
        val gapMid = w / 2f

        // 可画的连接组数；超出部分不画
        val pairs = rightCount.coerceAtMost(leftCount / 2)
        for (i in 0 until pairs) {
            // 左侧两张卡片的垂直中心
            val yLeft0 = leftTopOffsetPx + 2 * i * leftRowPx + cardPx / 2f
            val yLeft1 = leftTopOffsetPx + (2 * i + 1) * leftRowPx + cardPx / 2f
            // 右侧卡片的垂直中心
            val yRight = rightTopOffsetPx + i * rightRowPx + cardPx / 2f

            // 左侧第一张卡右边 → 中点
            canvas.drawLine(gapStart, yLeft0, gapMid, yLeft0, paint)
            // 左侧第二张卡右边 → 中点
            canvas.drawLine(gapStart, yLeft1, gapMid, yLeft1, paint)
            // 中点竖线：连接两条左侧折线
            canvas.drawLine(gapMid, yLeft0, gapMid, yLeft1, paint)
            // 中点 → 右侧卡片左边
            canvas.drawLine(gapMid, yRight, gapEnd, yRight, paint)
        }
    }
}
