/*
 * Decides, for each touch event, whether the parent may intercept. On down it blocks interception.
 * On each move beyond the touch slop it keeps blocking only if the drag follows the layout
 * manager's axis and the list can still scroll that way. On up or cancel it releases the parent.
 * startX and startY hold the down point that every move is measured from.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * A RecyclerView inside a ViewPager2 page: while the finger moves along the list's own scroll
 * direction and the list can still scroll that way, the pager is kept from taking the gesture.
 */
class RecyclerViewAtViewPager2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var startX = 0f
    private var startY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - startX
                val dy = ev.y - startY
                val horizontal = layoutManager?.canScrollHorizontally() == true
                if (abs(dx) > touchSlop || abs(dy) > touchSlop) {
                    val keep = if (horizontal) {
                        // Dragging right (dx > 0) scrolls toward the start, so it asks about
                        // direction -1.
                        abs(dx) > abs(dy) && canScrollHorizontally(if (dx > 0) -1 else 1)
                    } else {
                        abs(dy) > abs(dx) && canScrollVertically(if (dy > 0) -1 else 1)
                    }
                    parent?.requestDisallowInterceptTouchEvent(keep)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent?.requestDisallowInterceptTouchEvent(false)
        }
        // Always passes the event on, so the list's own scrolling works as usual.
        return super.dispatchTouchEvent(ev)
    }
}
