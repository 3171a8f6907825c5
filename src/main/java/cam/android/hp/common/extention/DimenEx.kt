/*
 * Converts dp and sp to pixels with the system display metrics. It reads the screen size from a
 * context's resources, falling back to the system resources when the context is null.
 */
package cam.android.hp.common.extention

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/** dp to px with the screen's density */
fun toPX(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

/**
 * toInt truncates the result. For example, 3 dp at density 2.75 is 8.25 px, which gives 8.
 */
fun toPX(dp: Int): Int = toPX(dp.toFloat()).toInt()

@JvmName("intToPX")
fun Int.toPX(): Int = toPX(this)

/** sp to px with the screen's font scale */
fun toSP(sp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().displayMetrics)

fun Int.toSP(): Float = toSP(toFloat())

fun getScreenWidth(context: Context?): Int =
    (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

fun getScreenHeight(context: Context?): Int =
    (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels
