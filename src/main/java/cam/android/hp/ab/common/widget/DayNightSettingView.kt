/*
 * Shows a day option and a night option and highlights the one that matches
 * ThemeUtils.isNightMode. The mode is read only once, in init, so the view does not follow a later
 * theme change unless it is recreated.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.databinding.LayoutButtonDayNightModeBinding
import cam.android.hp.ab.common.utils.ThemeUtils

class DayNightSettingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view on first access, which happens during init.
     */
    private val binding: LayoutButtonDayNightModeBinding by lazy {
        LayoutButtonDayNightModeBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    init {
        setDayNightMode()

    }

    private fun setDayNightMode() {
        // The active option gets the shape_000000_r80 background and the color_C2F200 tint. The
        // other option loses its background through resource 0 and takes the color_80000000 tint.
        if (ThemeUtils.isNightMode()) {
            binding.flDayMode.setBackgroundResource(0)
            binding.ivDayMode.setColorFilter(ContextCompat.getColor(context, R.color.color_80000000))

            binding.flNightMode.setBackgroundResource(R.drawable.shape_000000_r80)
            binding.ivNightMode.setColorFilter(ContextCompat.getColor(context, R.color.color_C2F200))

        } else {
            binding.flDayMode.setBackgroundResource(R.drawable.shape_000000_r80)
            binding.ivDayMode.setColorFilter(ContextCompat.getColor(context, R.color.color_C2F200))

            binding.flNightMode.setBackgroundResource(0)
            binding.ivNightMode.setColorFilter(ContextCompat.getColor(context, R.color.color_80000000))
        }
    }
}
