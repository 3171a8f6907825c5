package cam.android.hp.ab.live.internal.worldcup

import android.view.View
import cam.android.hp.ab.live.internal.databinding.FragmentWorldCupBinding

/**
 * Switches the banner between the countdown layout (pre-start) and the live-time layout (live).
 * Once started, the countdown stays laid out but invisible; before the start the time section is gone.
 */
internal fun updateBannerVisibility(
    binding: FragmentWorldCupBinding,
    started: Boolean,
) {
    // INVISIBLE keeps the countdown's space in the layout after the start, while GONE frees the
    // time section's space before it.
    binding.bannerLayout.layoutCountDown.root.visibility =
        if (started) View.INVISIBLE else View.VISIBLE
    binding.bannerLayout.layoutTimeSection.root.visibility =
        if (started) View.VISIBLE else View.GONE
}
