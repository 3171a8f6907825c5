/*
 * Adapts a Boolean collector so that it receives only the hasMore field of each incoming
 * LiveListUiState.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.FlowCollector

class HasMoreCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<LiveListUiState> {
    override suspend fun emit(value: LiveListUiState) {
        collector.emit(value.hasMore)
    }
}
