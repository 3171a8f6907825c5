/*
 * A centred horizontal LinearLayout whose children are plain Views used as dots. The constructor
 * reads drawables, sizes, margins and an optional count from the BannerIndicatorView styleable.
 * Each size falls back to a dp default. initIndicatorCount rebuilds the children and selects the
 * first. changeIndicator then restyles every child on each call, swapping both its background and
 * its size.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import cam.android.hp.ab.common.R

/**
 * The dots under a banner: one per page, the current one drawn with the selected drawable and
 * size, the others with the normal ones.
 */
class BannerIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Pixels per dp, used for the default sizes and the fallback corner radius.
     */
    private val density = resources.displayMetrics.density
    private val normalDrawable: Drawable?
    private val selectDrawable: Drawable?
    private val normalWidth: Int
    private val normalHeight: Int
    private val selectWidth: Int
    private val selectHeight: Int
    private val margins: Int
    /**
     * Index of the selected dot; after changeIndicator it always lies within the children.
     */
    private var current = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val a = context.obtainStyledAttributes(attrs, R.styleable.BannerIndicatorView)
        normalDrawable = a.getDrawable(R.styleable.BannerIndicatorView_indicator_normal_drawable)
        selectDrawable = a.getDrawable(R.styleable.BannerIndicatorView_indicator_select_drawable)
        normalWidth = a.getDimensionPixelSize(R.styleable.BannerIndicatorView_indicator_normal_width, (4 * density).toInt())
        normalHeight = a.getDimensionPixelSize(R.styleable.BannerIndicatorView_indicator_normal_height, (4 * density).toInt())
        selectWidth = a.getDimensionPixelSize(R.styleable.BannerIndicatorView_indicator_select_width, (12 * density).toInt())
        selectHeight = a.getDimensionPixelSize(R.styleable.BannerIndicatorView_indicator_select_height, (4 * density).toInt())
        margins = a.getDimensionPixelSize(R.styleable.BannerIndicatorView_indicator_margins, (4 * density).toInt())
        // The default count of 0 leaves the view empty until initIndicatorCount is called from
        // code.
        val count = a.getInt(R.styleable.BannerIndicatorView_indicator_count, 0)
        a.recycle()
        if (count > 0) initIndicatorCount(count)
    }

    /** Lays out count dots with the first one selected. */
    fun initIndicatorCount(count: Int) {
        removeAllViews()
        current = 0
        repeat(count) { addView(View(context)) }
        changeIndicator(0)
    }

    /** Same as initIndicatorCount, for the live list's banner strip. */
    fun setupIndicatorStrip(count: Int) = initIndicatorCount(count)

    fun changeIndicator(position: Int) {
        if (childCount == 0) return
        // Out-of-range positions are clamped: with 5 dots, 7 selects dot 4 and -1 selects dot 0.
        current = position.coerceIn(0, childCount - 1)
        for (i in 0 until childCount) {
            val selected = i == current
            val dot = getChildAt(i)
            // newDrawable gives each dot its own instance, because a Drawable shared by several
            // views would share one callback and one set of bounds. Without a drawable from XML, a
            // rounded rectangle is drawn: white when selected, half-transparent white otherwise.
            dot.background = (if (selected) selectDrawable else normalDrawable)?.constantState?.newDrawable()
                ?: GradientDrawable().apply {
                    cornerRadius = 2 * density
                    setColor(if (selected) Color.WHITE else 0x80FFFFFF.toInt())
                }
            // With the defaults, the selected dot is a 12 x 4 dp bar and the others are 4 x 4 dp.
            dot.layoutParams = LayoutParams(
                if (selected) selectWidth else normalWidth,
                if (selected) selectHeight else normalHeight
            ).apply {
                // The gap goes only between dots, so there is no leading gap and the row stays
                // centred.
                marginStart = if (i == 0) 0 else margins
            }
        }
    }
}
