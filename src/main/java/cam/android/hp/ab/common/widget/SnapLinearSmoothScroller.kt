/*
 * Smooth scroller that moves at a constant 40 ms per inch and stops with the target at the list's
 * start. At 480 dpi that is about 0.083 ms per pixel.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 列表平滑滚动速度设置
 */
class SnapLinearSmoothScroller(context: Context?) : LinearSmoothScroller(context) {

    // 匀速
    // 线性匀速  数字越大，滑动速度越慢
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        //每个像素滚动所需的毫秒数
        return 40f / displayMetrics.densityDpi
    }

    // 目标项对齐到列表顶部
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

}
