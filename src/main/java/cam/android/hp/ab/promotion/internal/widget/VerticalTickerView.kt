/*
 * Shows one line of text at a time and cycles through a list every three seconds, using
 * TextSwitcher's in and out animations. setEntries shows the first entry directly and starts a
 * self-reposting runnable only when there is more than one entry. Attach restarts that runnable,
 * and detach stops it. Each path removes the runnable before posting it again, so only one chain
 * runs.
 */
package cam.android.hp.ab.promotion.internal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import cam.android.hp.ab.common.R

/**
 * 垂直滚动公告控件：TextSwitcher 上下切换动画，每 [intervalMs] 自动切换一条文案。
 * 外部调用 [setEntries] 传入文案列表，自动循环。
 */
class VerticalTickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : TextSwitcher(context, attrs) {

    private val entries = mutableListOf<CharSequence>()
    private var currentIndex = 0
    private val intervalMs = 3000L

    /**
     * The runnable reposts itself after each step and stops once the view is detached.
     */
    private val advanceRunnable = object : Runnable {
        override fun run() {
            if (!isAttachedToWindow) return
            advanceToNext()
            postDelayed(this, intervalMs)
        }
    }

    init {
        // TextSwitcher calls this factory for each of its two child views, and the two alternate
        // during switches.
        setFactory {
            AppCompatTextView(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                gravity = Gravity.CENTER
                textSize = 14f
                setSingleLine(true)
                setTextColor(ContextCompat.getColor(context, R.color.color_000000))
            }
        }
        inAnimation = AnimationUtils.loadAnimation(
            context, cam.android.hp.ab.promotion.internal.R.anim.anim_ticker_in
        )
        outAnimation = AnimationUtils.loadAnimation(
            context, cam.android.hp.ab.promotion.internal.R.anim.anim_ticker_out
        )
    }

    fun setEntries(items: List<CharSequence>) {
        // Removing first prevents a second posting chain when the entries are replaced.
        removeCallbacks(advanceRunnable)
        entries.clear()
        entries.addAll(items)
        currentIndex = 0
        if (entries.isNotEmpty()) {
            (currentView as? TextView)?.text = entries[0]
            if (entries.size > 1) {
                postDelayed(advanceRunnable, intervalMs)
            }
        }
    }

    private fun advanceToNext() {
        // Wraps the index, e.g. with 3 entries, index 2 goes back to 0.
        currentIndex = (currentIndex + 1) % entries.size
        setText(entries[currentIndex])
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // setEntries may already have posted the runnable before attach, so it is removed before
        // posting again.
        removeCallbacks(advanceRunnable)
        if (entries.size > 1) {
            postDelayed(advanceRunnable, intervalMs)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(advanceRunnable)
    }
}
