/*
 * Debounces clicks by storing the last accepted click time in a view tag and ignoring clicks that
 * come within the threshold of it; also toggles fake bold text.
 */
package cam.android.hp.ab.common.extension

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import cam.android.hp.ab.common.R

const val FAST_CLICK_THRESHOLD = 500L

inline fun View.onDebounceClick(crossinline block: (View) -> Unit) = setOnClickListener {
    if (!it.isFastClick())
        block(this)
}

fun View.isFastClick(during: Long = FAST_CLICK_THRESHOLD): Boolean {
    val currentTime = SystemClock.elapsedRealtime()
    // Only accepted clicks reset the time: at 500 ms, 1000 is accepted, 1300 ignored, 1500
    // accepted, since 500 is not under 500.
    val isFastClick = currentTime - getTriggerTime() < during
    if (!isFastClick) {
        setTriggerTime(currentTime)
    }
    return isFastClick
}

// 上次点击时间记录在View的tag中
private fun View.getTriggerTime(): Long {
    return getTag(R.id.click_trigger) as? Long ?: 0L
}

private fun View.setTriggerTime(time: Long) {
    setTag(R.id.click_trigger, time)
}

fun TextView.setFakeBold(isFakeBoldText: Boolean) {
    paint.isFakeBoldText = isFakeBoldText
}
