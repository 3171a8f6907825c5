/*
 * Reacts to selection changes of one tab title in the MagicIndicator navigator. On selection it
 * marks the title's layout as selected and passes the tab at that index to the view model.
 * Deselection only clears the flag. Scroll progress callbacks are ignored. The tabs list is the
 * one captured by TabAdapter, not read again from the activity.
 */
package cam.android.hp.ab.sports.detail.internal.sports

import android.view.View
import cam.android.hp.ab.sports.detail.internal.sports.viewmodel.SportDetailV2ViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class TabTitleChangeListener(
    private val customLayout: View,
    private val tabs: List<SportDetailV2ViewModel.DetailTab>,
    private val activity: SportDetailV2Activity
) : CommonPagerTitleView.OnPagerTitleChangeListener {
    override fun onSelected(
        index: Int,
        totalCount: Int
    ) {
        customLayout.isSelected = true
        // The index is checked against this listener's own tabs list, and an out-of-range index is
        // ignored.
        tabs.getOrNull(index)?.let { targetTab ->
            activity.viewModel.changeCurrentTab(targetTab)
        }
    }

    override fun onDeselected(
        index: Int,
        totalCount: Int
    ) {
        customLayout.isSelected = false
    }

    override fun onEnter(
        index: Int,
        totalCount: Int,
        enterPercent: Float,
        leftToRight: Boolean
    ) {
    }

    override fun onLeave(
        index: Int,
        totalCount: Int,
        leavePercent: Float,
        leftToRight: Boolean
    ) {
    }
}
