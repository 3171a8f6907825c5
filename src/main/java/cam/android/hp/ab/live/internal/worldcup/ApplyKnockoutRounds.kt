/*
 * Fills the bracket view inside the match-schedule layout and toggles that layout's visibility,
 * setting the rounds before choosing the active one.
 */
package cam.android.hp.ab.live.internal.worldcup

import android.view.View
import cam.android.hp.ab.common.widget.KnockoutBracketView
import cam.android.hp.ab.common.widget.KnockoutRound
import cam.android.hp.ab.live.internal.databinding.FragmentWorldCupBinding

/** Shows the knockout section only when all five rounds are present, otherwise hides it. */
internal fun applyKnockoutRounds(
    binding: FragmentWorldCupBinding,
    rounds: List<KnockoutRound>?,
) {
    val view: KnockoutBracketView = binding.matchScheduleLayout.knockoutBracket
    // A null list, or any other count such as four rounds, takes the else branch and hides the
    // whole layout.
    if (rounds != null && rounds.size == 5) {
        view.setRounds(rounds)
        view.setActiveRound(0)
        binding.matchScheduleLayout.root.visibility = View.VISIBLE
    } else {
        binding.matchScheduleLayout.root.visibility = View.GONE
    }
}
