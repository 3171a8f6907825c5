/*
 * Applies each emitted list of event items to the fragment. It stores the list, gives the titles
 * to the label adapter, and shows or hides the banner views together.
 */
package cam.android.hp.ab.live.internal.worldcup

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class EventItemsCollector(
    private val fragment: WorldCupFragment,
) : FlowCollector<List<WorldCupEventItem>> {
    override suspend fun emit(value: List<WorldCupEventItem>) {
        fragment.currentEventItems = value
        fragment.labelAdapter.setItems(value.map { it.title })
        // An empty list hides the icon, the label list and the detail text; one or more items show
        // all three.
        val isEmpty = value.isEmpty()
        fragment.binding.bannerLayout.ivWorldCup.visibility =
            if (isEmpty) View.GONE else View.VISIBLE
        fragment.binding.bannerLayout.rvLabel.visibility = if (isEmpty) View.GONE else View.VISIBLE
        fragment.binding.bannerLayout.tvDetail.visibility = if (isEmpty) View.GONE else View.VISIBLE
        // Auto-scroll only makes sense with more than one label
        if (!isEmpty && value.size > 1) {
            fragment.startLabelAutoScroll()
        } else {
            fragment.stopLabelAutoScroll()
        }
    }
}
