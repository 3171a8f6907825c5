package cam.android.hp.ab.common.widget

import android.content.res.Resources
import androidx.annotation.ColorRes
import cam.android.hp.ab.common.R

/**
 * Colours and ring widths of CustomDonutChart. STYLE_1 compares two sides (home against away),
 * STYLE_2 is a progress ring on a faint track. Strokes are in px, from the dp given here.
 */
enum class CustomDonutStyle(
    @ColorRes val backgroundColor: Int,
    private val backgroundStrokeDp: Float,
    @ColorRes val progressColor: Int,
    private val progressStrokeDp: Float,
    @ColorRes val subProgressColor: Int,
    private val subProgressStrokeDp: Float,
) {
    STYLE_1(R.color.color_3CAAF9, 6f, R.color.color_E74649, 6f, R.color.color_F4A700, 6f),
    STYLE_2(R.color.color_1A000000_1AFFFFFF, 4f, R.color.color_C2F200, 4f, R.color.color_00A339, 4f);

    val backgroundStroke: Float get() = backgroundStrokeDp * density
    val progressStroke: Float get() = progressStrokeDp * density
    val subProgressStroke: Float get() = subProgressStrokeDp * density

    private val density: Float get() = Resources.getSystem().displayMetrics.density
}
