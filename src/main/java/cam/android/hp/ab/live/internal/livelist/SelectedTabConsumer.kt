/*
 * Passes each selected tab it receives straight to the fragment's updateTabUi.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.FlowCollector

class SelectedTabConsumer(
    private val fragment: LiveListFragment
) : FlowCollector<LiveTab> {

    override suspend fun emit(value: LiveTab) {
        fragment.updateTabUi(value)
    }
}
