package cam.android.hp.ab.third.lib.com.petterp.floatingx.assist

import android.view.Gravity

/** Where the float sits in its window, as a Gravity value. */
enum class FxGravity(val value: Int) {
    DEFAULT(Gravity.TOP or Gravity.START),
    TOP_OR_CENTER(Gravity.TOP or Gravity.CENTER_HORIZONTAL),
    CENTER(Gravity.CENTER),
    BOTTOM_OR_LEFT(Gravity.BOTTOM or Gravity.START),
    BOTTOM_OR_CENTER(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL),
    BOTTOM_OR_RIGHT(Gravity.BOTTOM or Gravity.END),
}
