/*
 * Renders living-soon items into the fragment: the container is visible only for a non-empty list,
 * and the built card list is submitted to the fragment's adapter.
 */
package cam.android.hp.ab.live.internal.livelist

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

class LivingSoonConsumer(
    private val fragment: LiveListFragment
) : FlowCollector<List<LivingSmallCardInfo>> {

    override suspend fun emit(value: List<LivingSmallCardInfo>) {
        val livingSoonItems = value

        // container visibility
        fragment.binding.soonLayout.root.isVisible = livingSoonItems.isNotEmpty()

        // Clearing the adapter drops cards left from an earlier emission.
        if (livingSoonItems.isEmpty()) {
            fragment.livingSoonAdapter.submitList(emptyList())
            return
        }

        // More than ten cards get a trailing "more" entry
        val uiItems: List<LivingSoonItem> =
            if (livingSoonItems.size > 10) {
                // Eleven items give eleven cards followed by More; exactly ten items give ten
                // cards only.
                livingSoonItems.map { LivingSoonItem.Card(it) } + LivingSoonItem.More
            } else {
                livingSoonItems.map { LivingSoonItem.Card(it) }
            }

        fragment.livingSoonAdapter.submitList(uiItems)
    }
}
