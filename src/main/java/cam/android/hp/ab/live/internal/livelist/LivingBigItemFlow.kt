/*
 * Exposes the UI state flow as a flow of big living cards, and each collection collects the source
 * again.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * 收集直播大卡状态
 */
class LivingBigItemFlow(
    private val source: Flow<LiveListUiState>
) : Flow<LivingSmallCardInfo?> {

    override suspend fun collect(collector: FlowCollector<LivingSmallCardInfo?>) {
        source.collect(LivingBigItemCollector(collector))
    }
}
