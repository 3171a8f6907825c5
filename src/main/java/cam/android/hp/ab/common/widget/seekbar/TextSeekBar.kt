/*
 * Draws a track, the filled part up to the thumb, and a rounded thumb with centred text, all
 * around the vertical centre. percent is the single position state. setPercent sets it silently,
 * while touch sets it and then notifies each listener in the order they were added. onDraw and
 * onTouchEvent both derive the track ends from thumbWidth, which grows with the text. This keeps
 * the thumb within the padding and maps a touch to the same point that is drawn.
 */
package cam.android.hp.ab.common.widget.seekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.R

/**
 * A seek bar whose thumb is a pill carrying a text (the amount chosen). Dragging reports the
 * percent (0..1) with Down, Move and Up to the change listeners; disableDrag ignores touches.
 */
class TextSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val listeners = mutableListOf<SeekBarViewOnChangeListener>()
    private var percent = 0f
    private var thumbText = ""

    /**
     * When true, touches are not consumed, so the parent receives them and the thumb stays put.
     */
    var disableDrag = false

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val barHeight: Float
    private val thumbHeight: Float
    private val thumbMinWidth: Float
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SeekBarView)
        barPaint.color = a.getColor(R.styleable.SeekBarView_backgroundProgressBarColor, 0x1A000000)
        progressPaint.color = a.getColor(R.styleable.SeekBarView_prospectProgressBarColor, 0xFFC2F200.toInt())
        barHeight = a.getDimension(R.styleable.SeekBarView_backgroundProgressBarHeight, 4 * density)
        thumbPaint.color = a.getColor(R.styleable.SeekBarView_thumbBackgroundColor, 0xFFC2F200.toInt())
        thumbBorderPaint.color = a.getColor(R.styleable.SeekBarView_thumbBorderColor, 0xFFC2F200.toInt())
        thumbBorderPaint.strokeWidth = a.getDimension(R.styleable.SeekBarView_thumbBorderWidth, density)
        thumbHeight = a.getDimension(R.styleable.SeekBarView_thumbHeight, 20 * density)
        thumbMinWidth = a.getDimension(R.styleable.SeekBarView_thumbWidth, 40 * density)
        textPaint.color = a.getColor(R.styleable.SeekBarView_thumbTextColor, 0xFF000000.toInt())
        textPaint.textSize = a.getDimension(R.styleable.SeekBarView_thumbTextSize, 10 * density)
        thumbText = a.getString(R.styleable.SeekBarView_thumbText) ?: ""
        // The progress attribute is clamped, so 1.5 starts the thumb at the right end.
        percent = a.getFloat(R.styleable.SeekBarView_progress, 0f).coerceIn(0f, 1f)
        a.recycle()
    }

    fun addOnChangeListener(listener: SeekBarViewOnChangeListener) {
        listeners.add(listener)
    }

    /** Moves the thumb without notifying the listeners; text, when given, replaces the thumb text. */
    fun setPercent(percent: Float, text: String? = null) {
        // Clamped like touch input: -0.2 becomes 0.
        this.percent = percent.coerceIn(0f, 1f)
        text?.let { thumbText = it }
        invalidate()
    }

    fun getPercent(): Float = percent

    fun setThumbText(text: String) {
        thumbText = text
        invalidate()
    }

    fun setThumbColor(@ColorRes color: Int) {
        thumbPaint.color = ContextCompat.getColor(context, color)
        invalidate()
    }

    fun setThumbBorderColor(@ColorRes color: Int) {
        thumbBorderPaint.color = ContextCompat.getColor(context, color)
        invalidate()
    }

    fun setThumbTextColor(@ColorRes color: Int) {
        textPaint.color = ContextCompat.getColor(context, color)
        invalidate()
    }

    /**
     * At least thumbMinWidth, otherwise the text width plus 12 dp. A 50 px text at density 2 gives
     * 74 px, so the default minimum of 80 px wins.
     */
    private val thumbWidth: Float get() = maxOf(thumbMinWidth, textPaint.measureText(thumbText) + 12 * density)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height fits the taller of thumb and bar plus vertical padding; width takes what the
        // parent offers.
        val h = (maxOf(thumbHeight, barHeight) + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val tw = thumbWidth
        val left = paddingLeft + tw / 2
        // The track is inset by half a thumb at each end so the thumb centre can reach both ends.
        // Width 400, no padding and an 80 px thumb give a track from 40 to 360.
        val right = width - paddingRight - tw / 2
        val cy = height / 2f
        rect.set(left, cy - barHeight / 2, right, cy + barHeight / 2)
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, barPaint)
        // Thumb centre: percent 0.5 on that track puts it at 200.
        val x = left + (right - left) * percent
        rect.set(left, cy - barHeight / 2, x, cy + barHeight / 2)
        canvas.drawRoundRect(rect, barHeight / 2, barHeight / 2, progressPaint)
        rect.set(x - tw / 2, cy - thumbHeight / 2, x + tw / 2, cy + thumbHeight / 2)
        canvas.drawRoundRect(rect, thumbHeight / 2, thumbHeight / 2, thumbPaint)
        // Fill, then border on the same rect, so the border sits on top.
        canvas.drawRoundRect(rect, thumbHeight / 2, thumbHeight / 2, thumbBorderPaint)
        val fm = textPaint.fontMetrics
        // Baseline that centres the glyphs' ascent-to-descent box on cy.
        canvas.drawText(thumbText, x, cy - (fm.ascent + fm.descent) / 2, textPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false hands the whole gesture back to the parent.
        if (disableDrag || !isEnabled) return false
        val type = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> Down
            MotionEvent.ACTION_MOVE -> Move
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> Up
            else -> return true
        }
        // Stops a scrolling parent from taking the drag once it has started here.
        if (type == Down) parent?.requestDisallowInterceptTouchEvent(true)
        val tw = thumbWidth
        val left = paddingLeft + tw / 2
        val right = width - paddingRight - tw / 2
        // A touch at x 280 on the 40 to 360 track gives 0.75, and touches beyond the ends clamp to
        // 0 or 1. If the view is too narrow for the thumb, percent is left unchanged.
        if (right > left) percent = ((event.x - left) / (right - left)).coerceIn(0f, 1f)
        invalidate()
        // Every handled down, move, up or cancel notifies all listeners, with cancel reported as
        // Up.
        listeners.forEach { it.touch(percent, type) }
        return true
    }
}
