/*
 * Overlays a one-time swipe guide on the activity's content frame. An image is placed at the given
 * screen rectangle with an icon centered beneath it, and the confirm button removes the whole
 * overlay.
 */
package cam.android.hp.ab.sports.events.internal.sports.dialog

import android.app.Activity
import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout
import cam.android.hp.ab.common.extension.dp2px
import cam.android.hp.ab.sports.events.internal.R
import cam.android.hp.ab.sports.events.internal.databinding.DialogLargeFontSwipeGuideBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

const val KEY_LARGE_FONT_SWIPE_GUIDE_SHOWED = "key_large_font_swipe_guide_showed"

internal class LargeFontSwipeGuideDialog(
    private val guideRect: RectF,
    private val currentActivity: Activity,
) {
    fun show() {
        val rootView = currentActivity.findViewById<FrameLayout>(android.R.id.content)
        // Inflated without attaching, so the root is added only once, at the end of show().
        val binding = DialogLargeFontSwipeGuideBinding.inflate(currentActivity.layoutInflater, rootView, false)

        // Posted so the view has been laid out and its width and height hold real values instead
        // of zero.
        binding.ivOddsGuide.post {
            var width = binding.ivOddsGuide.width
            var height = binding.ivOddsGuide.height
            binding.ivOddsGuide.x = guideRect.left
            binding.ivOddsGuide.y = guideRect.top

            // Center the icon horizontally under the guide image
            binding.ivGuideIcon.post {
                var iconWidth = binding.ivGuideIcon.width
                // The width is halved in integer math; for example, left 100, width 200 and icon
                // 40 give x = 100 + 100 - 20 = 180.
                binding.ivGuideIcon.x = (guideRect.left + width / 2) - iconWidth / 2
                binding.ivGuideIcon.y = guideRect.top + height
            }
        }

        Glide.with(binding.ivOddsGuide)
            .load(R.drawable.ic_sport_guide)
            .transform(CenterCrop(), RoundedCorners(8.dp2px()))
            .into(binding.ivOddsGuide)

        binding.tvConfirm.setOnClickListener {
            dismiss(binding.root)
        }

        rootView.addView(binding.root)
    }

    private fun dismiss(content: View?) {
        // Looks up the same content frame again and removes the overlay from it.
        val rootView = currentActivity.findViewById<FrameLayout>(android.R.id.content)
        rootView.removeView(content)
    }
}
