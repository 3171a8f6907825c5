package cam.android.hp.ab.user.internal.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The mail sheet of the mine tab: shown at collapsedHeight when collapsed, at full height when
 * expanded; sliding either way can be switched off.
 */
class BottomSheetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var collapsedHeight: Int = 0

    var isExpanded: Boolean = false
        private set

    private var slideUpEnabled = true
    private var slideDownEnabled = true

    fun enableSlideUp(enable: Boolean) {
        slideUpEnabled = enable
    }

    fun enableSlideDown(enable: Boolean) {
        slideDownEnabled = enable
    }

    fun collapse(animate: Boolean) {
        isExpanded = false
        layoutParams?.let {
            it.height = collapsedHeight
            layoutParams = it
        }
    }

    fun expand(animate: Boolean) {
        if (!slideUpEnabled) return
        isExpanded = true
        layoutParams?.let {
            it.height = LayoutParams.MATCH_PARENT
            layoutParams = it
        }
    }
}
