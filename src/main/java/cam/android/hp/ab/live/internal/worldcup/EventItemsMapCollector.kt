/*
 * Forwards each state's eventItems downstream, one emission per upstream state, without filtering
 * out repeated lists.
 */
package cam.android.hp.ab.live.internal.worldcup

import kotlinx.coroutines.flow.FlowCollector

internal class EventItemsMapCollector(
    private val downstream: FlowCollector<List<WorldCupEventItem>>,
) : FlowCollector<WorldCupUiState> {
    override suspend fun emit(value: WorldCupUiState) {
        downstream.emit(value.eventItems)
    }
}
