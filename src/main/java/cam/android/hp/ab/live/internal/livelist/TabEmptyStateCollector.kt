/*
 * Reacts to each selected-tab-empty flag: true shows the fragment's tab empty state, and false
 * hides the tab layout's state layout.
 */
package cam.android.hp.ab.live.internal.livelist

import cam.android.hp.ab.common.utils.gone
import kotlinx.coroutines.flow.FlowCollector

internal class TabEmptyStateCollector(
    private val fragment: LiveListFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(fragment) {
            if (value) {
                showTabEmptyState()
            } else {
                binding.tabLayout.stateLayout.gone()
            }
        }
    }
}
