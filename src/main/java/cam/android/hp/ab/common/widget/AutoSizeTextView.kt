/*
 * Shows text at one of two configured pixel sizes, picked by whether the text fits the padded
 * width at its initial size, and sizes its height to the rows the text spans. Text and width
 * changes call refitTextSize, which sets the size and stores textHeight; onDraw applies that
 * height once it is positive.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import cam.android.hp.ab.common.R

class AutoSizeTextView : AppCompatTextView {

    private var preferredTextSize = 0f
    private var bigTextSize = 0
    private var smallTextSize = 0
    private var textHeight = 0
    private var textPaint: Paint? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Without an AttributeSet, bigTextSize and smallTextSize take their 16px defaults.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(context, attrs, defStyle) {
        initContext(context, attrs)
    }

    private fun initContext(context: Context, attrs: AttributeSet?) {
        attrs.let {
            with(context.obtainStyledAttributes(it, R.styleable.AutoSizeTextView)) {
                bigTextSize = getDimension(R.styleable.AutoSizeTextView_bigTextSize, 16f).toInt()
                smallTextSize = getDimension(R.styleable.AutoSizeTextView_smallTextSize, 16f).toInt()
                recycle()
            }
            textPaint = Paint()
            // Baseline for every fit test, so each refit measures at the initial size rather than
            // at the last size it chose.
            preferredTextSize = textSize
        }
    }

    private fun refitTextSize(text: String?, pWidth: Int) {
        if (pWidth <= 0 || text.isNullOrEmpty()) return

        val targetWidth = pWidth - paddingLeft - paddingRight
        textPaint!!.let {
            // Copies the view's paint so measurements use its typeface and other settings.
            it.set(paint)
            it.textSize = preferredTextSize
            setTextSize(TypedValue.COMPLEX_UNIT_PX, if (it.measureText(text) <= targetWidth) bigTextSize.toFloat() else smallTextSize.toFloat())
        }
        // Remeasures at the size just applied, for the height computed below.
        textPaint!!.textSize = textSize
        textPaint!!.let {
            textHeight = (it.fontMetrics.bottom - it.fontMetrics.top).toInt()
            // Total height is one line height per full (or partial) row the text spans
            val fontWidth = it.measureText(text).toInt()
            val fontRow = fontWidth / targetWidth
            val fontMod = fontWidth % targetWidth
            // E.g. fontWidth 250 and targetWidth 100 give 2 full rows plus a remainder of 50, so 3
            // line heights.
            textHeight = fontRow * textHeight + if (fontMod > 0) textHeight else 0
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (textHeight > 0) {
            setHeight(textHeight)
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        refitTextSize(text.toString(), width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Height-only changes don't alter the fit, so only width changes trigger a refit.
        if (w != oldw) {
            refitTextSize(text.toString(), w)
        }
    }
}
