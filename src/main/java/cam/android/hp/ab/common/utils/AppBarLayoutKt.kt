/*
 * Switches the first child of an AppBarLayout between scrolling and pinned, and reports the chosen
 * state through a callback.
 */
package cam.android.hp.ab.common.utils

import android.view.View
import com.google.android.material.appbar.AppBarLayout

/**
 * 功能描述：控制AppBarLayout  是滚动还是固定不动
 * @param isScroll 是否能滚动
 * @param isScrolling 是否正在滚动回调
 */
fun AppBarLayout.appBarScroll(
    isScroll:Boolean,
    isScrolling: (isScroll:Boolean)->Unit
) {
    // Needs at least one child whose layout params are AppBarLayout.LayoutParams, or the cast
    // fails. The callback runs before the params are set back, and setLayoutParams is what applies
    // the new flags.
    val childAt: View = this.getChildAt(0)
    val params = childAt.layoutParams as AppBarLayout.LayoutParams
    if (isScroll){
        // 可以滚动
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED //滚动模式
        isScrolling.invoke(true)
    }else{
        // 不会滚动
        params.scrollFlags = 0 // 0表示固定不动
        isScrolling.invoke(false)
    }
    childAt.setLayoutParams(params)
}
