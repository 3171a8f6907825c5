/*
 * Moves the header's motion layout to the given progress, letting the caller drive its transition
 * step by step.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import cam.android.hp.ab.sports.detail.internal.databinding.FragmentSportsDetailHeaderBinding

internal fun SportsDetailHeaderFragment.setOffsetProgress(
    binding: FragmentSportsDetailHeaderBinding,
    clamped: Float
) {
    binding.motionLayout.progress = clamped
}
