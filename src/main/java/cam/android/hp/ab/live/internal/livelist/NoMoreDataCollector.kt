/*
 * Marks the refresh layout as having no more data when hasMore is false, and clears that mark when
 * hasMore is true.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.FlowCollector

class NoMoreDataCollector(private val fragment: LiveListFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.refreshLayout.setNoMoreData(value.not())
    }
}
