/*
 * Draws a pill-shaped track with up to two filled segments whose geometry depends on progress and
 * on one of two styles. onSizeChanged sets the corner radius from the height, then builds the
 * background rect and the segment paths. setProgress clamps the value, recolors both paints for
 * the style and rebuilds the paths at the current size. onDraw only paints whichever paths exist.
 * Segment shapes come from createRoundedPath, which traces a rectangle with rounded left, right or
 * all corners.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import cam.android.hp.ab.common.R

class CustomDoubleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Defaults to STYLE_2 until setProgress changes it; leftPaint and rightPaint get their colors
     * only through setProgress.
     */
    private var style: Style = Style.STYLE_2

    /**
     * 原圆角半径
     */
    private var cornerRadius: Float = 0f

    /**
     * 进度值，0.0f - 1.0f
     */
    private var progress: Float = 0f

    /**
     * 背景Paint
     */
    private val backgroundPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.color_F1F5F9_141420)
        style = Paint.Style.FILL
    }

    /**
     * 左侧区域画笔
     */
    private val leftPaint = Paint().apply {
        style = Paint.Style.FILL
    }

    /**
     * 右侧区域画笔
     */
    private val rightPaint = Paint().apply {
        style = Paint.Style.FILL
    }

    /**
     * Stays null until the first onSizeChanged, so onDraw skips the background before layout.
     */
    private var backgroundRect: RectF? = null
    private var leftPath: Path? = null
    private var rightPath: Path? = null

    /**
     * cornerRadius is assigned before createPath because the paths read it; a 20 px tall bar gets
     * a radius of 10, which rounds each end fully.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // 视图的实际宽度和高度
        val width = width.toFloat()
        val height = height.toFloat()

        // 圆角半径（高度的一半）
        cornerRadius = height / 2f

        // 设置背景矩形
        backgroundRect = RectF(0f, 0f, width, height)

        // 设置前景矩形（按照进度比例）
        createPath(width, height)
    }

    private fun createPath(width: Float, height: Float){
        // 清除旧路径，避免残留的路径被继续绘制
        leftPath = null
        rightPath = null
        when(style){
            Style.STYLE_1 -> {
                // In STYLE_1 both segments meet at the horizontal centre. The left one reaches
                // leftward by progress × centerX and the right one reaches rightward by (1 −
                // progress) × centerX, so together they span half the width. For example, width
                // 200 and progress 0.25 give centerX 100, leftRight 75, left 75..100 and right
                // 100..175.
                val centerX = width/2
                // 进度条左侧矩形的左边坐标
                val leftRight = (1 - progress.coerceIn(0f, 1f)) * centerX
                // 进度条左侧矩形
                leftPath = createRoundedPath(
                    RectF(leftRight, 0f, centerX, height),
                    cornerRadius,
                    CornerMode.LEFT
                )

                // 进度条右侧矩形的左边坐标
                val rightLeft = centerX
                // 进度条右侧矩形
                rightPath = createRoundedPath(
                    RectF(rightLeft, 0f, leftRight + centerX, height),
                    cornerRadius,
                    CornerMode.RIGHT
                )
            }
            Style.STYLE_2 -> {
                // Exact equality works here because progress is clamped to 0..1: progress 1 yields
                // exactly width and progress 0 yields exactly 0, and each picks a single fully
                // rounded segment.
                val progressRight = width * progress.coerceIn(0f, 1f)
                if(progressRight == width){ // 100%使用上下左右四个圆角
                    leftPath = createRoundedPath(
                        RectF(0f, 0f, progressRight, height),
                        cornerRadius,
                        CornerMode.ALL
                    )
                } else if (progressRight == 0f){ // 否则创建右侧矩形

                    // At zero progress only rightPath exists, rounded on all four corners across
                    // the full width.
                    rightPath = createRoundedPath(
                        RectF(progressRight, 0f, width, height),
                        cornerRadius,
                        CornerMode.ALL
                    )
                } else { // 否则创建左侧及右侧矩形

                    // Between the ends the split point is width × progress. For example, 300 × 0.4
                    // = 120: the left segment covers 0..120 with rounded left corners and the
                    // right covers 120..300 with rounded right corners.
                    leftPath = createRoundedPath(
                        RectF(0f, 0f, progressRight, height),
                        cornerRadius,
                        CornerMode.LEFT
                    )
                    rightPath = createRoundedPath(
                        RectF(progressRight, 0f, width, height),
                        cornerRadius,
                        CornerMode.RIGHT
                    )

                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制背景
        backgroundRect?.let { canvas.drawRoundRect(it, cornerRadius, cornerRadius, backgroundPaint) }

        // 绘制左侧进度条前景
        leftPath?.let { canvas.drawPath(it, leftPaint) }

        // 绘制右侧进度条前景
        rightPath?.let { canvas.drawPath(it, rightPaint) }

    }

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
    fun setProgress(progress: Float, style: Style) {
        // The style is stored before updateColor because the colors are chosen by style.
        // createPath uses the current width and height, which are 0 before layout; onSizeChanged
        // later rebuilds from the stored progress and style.
        this.progress = progress.coerceIn(0f, 1f)
        this.style = style
        updateColor()
        // 按新的进度重建路径
        createPath(width.toFloat(), height.toFloat())
        // 触发重新绘制
        invalidate()
    }

    private fun updateColor(){
        when(style){
            Style.STYLE_1 -> {
                updateColorsBasketball()
            }
            Style.STYLE_2 -> {
                updateColorSoccer()
            }
        }
    }

    /**
     * 更新左右侧颜色，篮球
     */
    private fun updateColorsBasketball() {
        when{
            // Above 0.5, below 0.5 and exactly 0.5 each pick a different left/right pair of color
            // resources; at exactly 0.5 the pair matches the one STYLE_2 uses.
            progress > 0.5 -> {
                leftPaint.color = ContextCompat.getColor(context, R.color.color_00BD16)
                rightPaint.color = ContextCompat.getColor(context, R.color.color_D9DCE0_B8B8B8)
            }
            progress < 0.5 -> {
                leftPaint.color = ContextCompat.getColor(context, R.color.color_D9DCE0_B8B8B8)
                rightPaint.color = ContextCompat.getColor(context, R.color.color_10101D_FFFFFF)
            }
            else -> {
                leftPaint.color = ContextCompat.getColor(context, R.color.color_00BD16)
                rightPaint.color = ContextCompat.getColor(context, R.color.color_10101D_FFFFFF)
            }
        }

    }

    /**
     * 更新左右侧颜色，足球
     */
    private fun updateColorSoccer(){
        leftPaint.color = ContextCompat.getColor(context, R.color.color_00BD16)
        rightPaint.color = ContextCompat.getColor(context, R.color.color_10101D_FFFFFF)
    }

    /**
     * 创建圆角路径
     * @param rect 矩形区域
     * @param cornerRadius 圆角半径
     * @param cornerMode 圆角模式
     * @return 创建的路径
     */
    fun createRoundedPath(
        rect: RectF,
        cornerRadius: Float,
        cornerMode: CornerMode
    ): Path {
        // Each corner is a quadratic curve whose control point is the rectangle's corner, so it
        // approximates a circular arc of radius cornerRadius; LEFT and RIGHT keep the opposite
        // side square.
        val path = Path()
        val left = rect.left
        val top = rect.top
        val right = rect.right
        val bottom = rect.bottom
        when (cornerMode) {
            CornerMode.LEFT -> {
                path.moveTo(left + cornerRadius, top)
                path.quadTo(left, top, left, top + cornerRadius)
                path.lineTo(left, bottom - cornerRadius)
                path.quadTo(left, bottom, left + cornerRadius, bottom)
                path.lineTo(right, bottom)
                path.lineTo(right, top)
                path.close()
            }
            CornerMode.RIGHT -> {
                path.moveTo(left, top)
                path.lineTo(right - cornerRadius, top)
                path.quadTo(right, top, right, top + cornerRadius)
                path.lineTo(right, bottom - cornerRadius)
                path.quadTo(right, bottom, right - cornerRadius, bottom)
                path.lineTo(left, bottom)
                path.close()
            }
            CornerMode.ALL -> {
                path.moveTo(left + cornerRadius, top)
                path.quadTo(left,top,left,top + cornerRadius)
                path.lineTo(left, bottom - cornerRadius)
                path.quadTo(left, bottom, left + cornerRadius, bottom)
                path.lineTo(right - cornerRadius, bottom)
                path.quadTo(right, bottom, right, bottom - cornerRadius)
                path.lineTo(right, top + cornerRadius)
                path.quadTo(right, top, right - cornerRadius, top)
                path.close()
            }
        }
        return path
    }

    enum class CornerMode {
        LEFT,      // 左侧圆角
        RIGHT,     // 右侧圆角
        ALL,        // 全圆角
    }

    enum class Style{
        STYLE_1, STYLE_2
    }

}
