/*
 * Turns a ViewPager2 into a carousel whose centred card leaves slices of its neighbours showing at
 * both edges. Building an instance configures the pager at once: it pads both sides without
 * clipping and adds a gap decoration, so every instance adds one more decoration. transformPage
 * then sizes each page to the padded width and fades, shrinks and shifts pages by their distance
 * from the centre.
 */
package cam.android.hp.ab.user.internal.vip

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class VipCardTransformer(
    private val context: Context,
    private val viewPager: ViewPager2
) : ViewPager2.PageTransformer {

    companion object {
        private const val PREVIEW_WIDTH_DP = 30f
        private const val VISIBLE_CARD_WIDTH_DP = 39f
        private const val GAP_BETWEEN_CARDS_DP = 9f
    }

    /**
     * Dimensions are converted from dp and truncated, so 39dp at density 2.75 gives 107.25, stored
     * as 107.
     */
    private val previewWidthPx: Int =
        (PREVIEW_WIDTH_DP * context.resources.displayMetrics.density).toInt()
    private val visibleCardWidthPx: Int =
        (VISIBLE_CARD_WIDTH_DP * context.resources.displayMetrics.density).toInt()
    private val gapBetweenCardsPx: Int =
        (GAP_BETWEEN_CARDS_DP * context.resources.displayMetrics.density).toInt()

    private val screenWidth = context.resources.displayMetrics.widthPixels

    init {
        setupViewPagerPadding()
        addItemDecoration()
    }

    private fun setupViewPagerPadding() {
        viewPager.setPadding(
            visibleCardWidthPx, // 左侧内边距
            0,
            visibleCardWidthPx, // 右侧内边距
            0
        )
        viewPager.clipToPadding = false // 允许绘制子View超过内边距区域
    }

    private fun addItemDecoration() {
        viewPager.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Only adapter position 0 gets no left gap, so the gap sits between cards and
                // never before the first one.
                val position = parent.getChildAdapterPosition(view)
                val adapter = parent.adapter
                val totalItemCount = adapter?.itemCount ?: 0
                // 设置左右边距（间距）
                outRect.left =
                    if (position == 0) 0 else gapBetweenCardsPx
                outRect.right = 0
            }
        })
    }

    override fun transformPage(page: View, position: Float) {
        // Card width is the space left between the two side paddings; for example, a 1080px screen
        // with 78px padding gives 924px.
        val cardWidth = screenWidth - visibleCardWidthPx * 2
        page.layoutParams = page.layoutParams.apply {
            width = cardWidth
        }
        val absPosition = abs(position)
        // Pages farther than one position away are not touched and keep whatever transform they
        // last had.
        if (absPosition <= 1f) {
            page.translationX = position * (gapBetweenCardsPx + previewWidthPx)
            // At position 0 alpha and scale are both 1. At ±0.5 alpha is 0.9 and scale is 0.975.
            // At ±1 they reach 0.8 and 0.95.
            page.alpha = 0.8f + (1f - absPosition) * 0.2f
            val scale = 0.95f + (1f - absPosition) * 0.05f
            page.scaleX = scale
            page.scaleY = scale
        }
    }
}
