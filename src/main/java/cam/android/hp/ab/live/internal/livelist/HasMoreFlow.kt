/*
 * Presents a LiveListUiState flow as a Flow of Boolean; collecting it collects the source through
 * HasMoreCollector.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasMoreFlow(private val flow: Flow<LiveListUiState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(HasMoreCollector(collector))
    }
}
