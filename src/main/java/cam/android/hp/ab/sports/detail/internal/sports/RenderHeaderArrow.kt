/*
 * Animates the league-title arrow in the header back to zero rotation from whatever angle it has.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import cam.android.hp.ab.sports.detail.internal.databinding.FragmentSportsDetailHeaderBinding

internal fun SportsDetailHeaderFragment.renderHeaderArrow(
    binding: FragmentSportsDetailHeaderBinding
) {
    binding.ivTitleLeagueArrowDown.animate().rotation(0f).start()
}
