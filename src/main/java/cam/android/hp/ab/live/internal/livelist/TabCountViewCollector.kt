/*
 * Passes each tab count to the fragment, and its type accepts only non-null counts.
 */
package cam.android.hp.ab.live.internal.livelist

import cam.android.hp.ab.live.api.router.source.LiveHallTabCount

import kotlinx.coroutines.flow.FlowCollector

internal class TabCountViewCollector(
    private val fragment: LiveListFragment,
) : FlowCollector<LiveHallTabCount> {

    override suspend fun emit(value: LiveHallTabCount) {
        fragment.updateTabCount(value)
    }
}
