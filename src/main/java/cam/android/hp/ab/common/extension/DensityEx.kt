package cam.android.hp.ab.common.extension

import android.content.res.Resources
import android.util.DisplayMetrics

import kotlin.math.roundToInt

/**
 * System metrics, read once on first use. Later density changes are not seen.
 */
private val displayMetrics: DisplayMetrics by lazy { Resources.getSystem().displayMetrics }

fun Number.px2dp(): Float = this.toFloat() / displayMetrics.density

/**
 * Rounds to the nearest pixel: 10dp at density 2.75 gives 28px.
 */
fun Number.dp2px(): Int = (this.toFloat() * displayMetrics.density).roundToInt()

/** Float dp give float px, e.g. 14.5dp at density 2 gives 29f. */
fun Float.dp2px(): Float = this * displayMetrics.density

/** The function form of Number.dp2px. */
@JvmName("dp2pxOf")
fun dp2px(dp: Number): Int = dp.dp2px()
