package cam.android.hp.ab.sports.detail.internal.sports

import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import cam.android.hp.ab.common.R
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentSportsDetailHeaderBinding
import com.airbnb.lottie.LottieAnimationView

/**
 * These views use ids from the common module's R and are found by searching from root on every
 * call, not through binding fields. A missing id or a view of another type throws at the call
 * site.
 */
internal fun FragmentSportsDetailHeaderBinding.sportFollowIv(): AppCompatImageView {
    return root.findViewById(R.id.ivSportFollow)
}

internal fun FragmentSportsDetailHeaderBinding.liveContentRow(): LinearLayout {
    return root.findViewById(R.id.liveContent)
}

internal fun FragmentSportsDetailHeaderBinding.flLiveHeadBox(): FrameLayout {
    return root.findViewById(R.id.flLiveHead)
}

internal fun FragmentSportsDetailHeaderBinding.liveHeadBadge(): FrameLayout {
    return root.findViewById(R.id.flLiveHeadLivingBadge)
}

internal fun FragmentSportsDetailHeaderBinding.lavLiveHeadAnim(): LottieAnimationView {
    return root.findViewById(R.id.lavLiveHeadLiving)
}

internal fun FragmentSportsDetailHeaderBinding.ifvLiveHeadImg(): ImageFilterView {
    return root.findViewById(R.id.ifvLiveHead)
}

internal fun FragmentSportsDetailHeaderBinding.tvLiveEntry(): AppCompatTextView {
    return root.findViewById(R.id.tvLive)
}
