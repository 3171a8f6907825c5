/*
 * Cold flow that subscribes to the UI state on each collect and passes only each state's event
 * items to the given collector.
 */
package cam.android.hp.ab.live.internal.worldcup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EventItemsFlow(
    private val upstream: Flow<WorldCupUiState>,
) : Flow<List<WorldCupEventItem>> {
    override suspend fun collect(collector: FlowCollector<List<WorldCupEventItem>>) {
        upstream.collect(EventItemsMapCollector(collector))
    }
}
