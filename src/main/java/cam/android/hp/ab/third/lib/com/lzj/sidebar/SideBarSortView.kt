/*
 * Draws a vertical column of letters, one fixed-height row per letter, and turns a touch's y
 * position into a row so that letter is selected and reported. The selected index is shared by the
 * touch handler, the scroll-driven onitemScrollUpdateText and onDraw, and every change to it is
 * followed by a redraw. Setting letters re-measures the view and clears a selection that no longer
 * fits.
 */
package cam.android.hp.ab.third.lib.com.lzj.sidebar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The column of index letters. Touching or sliding over it selects the letter under the finger
 * and reports it; the list's scroll can select a letter too, without a report.
 */
class SideBarSortView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnIndexChangedListener {
        /** The finger is on letter (a new one, or the same while sliding). */
        fun onSideBarScrollUpdateItem(word: String)

        /** The finger left the column. */
        fun onSideBarScrollEndHideText()
    }

    var letters: Array<String> = emptyArray()
        set(value) {
            field = value
            // A shorter array would leave selectedIndex past the end, so the selection is cleared
            // to -1; the layout request is needed because the measured height depends on
            // letters.size.
            if (selectedIndex >= value.size) selectedIndex = -1
            requestLayout()
            invalidate()
        }
    /**
     * -1 means no letter is selected; only this class changes it.
     */
    var selectedIndex = -1
        private set
    var selectTextColor = Color.BLACK
    var unSelectTextColor = Color.GRAY
    /**
     * Sizes are converted from sp to px with scaledDensity, so they follow the user's font scale.
     */
    var selectTextSize = 12 * resources.displayMetrics.scaledDensity
    var unSelectTextSize = 11 * resources.displayMetrics.scaledDensity
    var listener: OnIndexChangedListener? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    /**
     * 16 dp per row in px, read fresh on each use; at density 2 each row is 32 px.
     */
    private val itemHeight get() = 16 * resources.displayMetrics.density

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is a fixed 20 dp plus the horizontal padding, and the height is rows times
        // itemHeight plus the vertical padding, for example 26 letters at density 2 give 832 px;
        // resolveSize lets the parent's spec cap or override both.
        val w = (20 * resources.displayMetrics.density).toInt() + paddingLeft + paddingRight
        val h = (itemHeight * letters.size).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        letters.forEachIndexed { i, letter ->
            val selected = i == selectedIndex
            paint.color = if (selected) selectTextColor else unSelectTextColor
            paint.textSize = if (selected) selectTextSize else unSelectTextSize
            paint.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            val fm = paint.fontMetrics
            val cy = paddingTop + itemHeight * i + itemHeight / 2
            // ascent is negative, so subtracting (ascent + descent) / 2 centres the glyph box on
            // cy; with ascent -20 and descent 5 the baseline lands at cy + 7.5.
            canvas.drawText(letter, cx, cy - (fm.ascent + fm.descent) / 2, paint)
        }
    }

    /** Selects letter, as the list's scroll position moves; no report to the listener. */
    fun onitemScrollUpdateText(letter: String) {
        val index = letters.indexOf(letter)
        // An unknown letter, or the letter already selected, changes nothing and skips the redraw.
        if (index != -1 && index != selectedIndex) {
            selectedIndex = index
            invalidate()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false with no letters lets the touch fall through to the views below.
        if (letters.isEmpty()) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // With paddingTop 0 and 32 px rows, y = 100 gives row 3; touches above or below
                // the column clamp to the first or last letter.
                val index = ((event.y - paddingTop) / itemHeight).toInt().coerceIn(0, letters.size - 1)
                if (index != selectedIndex) {
                    selectedIndex = index
                    invalidate()
                }
                listener?.onSideBarScrollUpdateItem(letters[index])
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> listener?.onSideBarScrollEndHideText()
        }
        // Returning true claims the gesture, so the later MOVE and UP events arrive here.
        return true
    }
}
