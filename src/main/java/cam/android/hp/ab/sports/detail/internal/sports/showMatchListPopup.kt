/*
 * Opens the league's match list as a popup below the header title and wires its callbacks back to
 * the header and the activity. The popup gets the current match id and play type from
 * SportDetailRepository and runs in the fragment's view lifecycle scope. Dismissing it calls
 * renderHeaderArrow through safeLaunchWithBinding, and choosing a match calls onSwitchedMatchId on
 * the activity.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.sports.detail.internal.databinding.FragmentSportsDetailHeaderBinding
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.sports.popup.SportMatchListPopup
import cam.android.hp.sport.core.generic.match.MatchVO
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition

/**
 * Shows the match list of the league as a popup anchored below the header title.
 */
internal fun showMatchListPopup(
    mActivity: SportDetailV2Activity,
    binding: FragmentSportsDetailHeaderBinding,
    fragment: SportsDetailHeaderFragment,
    leagueId: String,
    matchVO: MatchVO
) {
    // isDestroyOnDismiss makes every title tap build a new popup instead of reusing the last one;
    // it has no shadow background and does not account for the status or navigation bars.
    XPopup.Builder(mActivity)
        .popupPosition(PopupPosition.Bottom)
        .atView(binding.llTitle)
        .borderRadius(16f)
        .isDestroyOnDismiss(true)
        .isViewMode(true)
        .hasStatusBar(false)
        .hasNavigationBar(false)
        .hasShadowBg(false)
        .asCustom(
            SportMatchListPopup(
                context = mActivity,
                lifecycleScope = fragment.viewLifecycleOwner.lifecycleScope,
                matchId = SportDetailRepository.matchId,
                leagueId = leagueId,
                sportIdEnum = matchVO.sportIdEnum,
                matchTypeEnum = SportDetailRepository.appMatchPlayTypeEnum,
                onDismissBlock = {
                    fragment.safeLaunchWithBinding {
                        fragment.renderHeaderArrow(this)
                    }
                },
                onSelect = {
                    mActivity.onSwitchedMatchId(it)
                }
            )
        ).show()
}
