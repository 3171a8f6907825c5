package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 对上游结果做进一步处理的 flow，最终返回的是 List<PlaceBetResultResponse>
 */
internal class PlaceBetMap3Flow constructor(
    private val flow: Flow<List<BetOrdersBean>?>,
) : Flow<List<PlaceBetResultResponse>> {
    override suspend fun collect(collector: FlowCollector<List<PlaceBetResultResponse>>) {
        // Each upstream list, null included, goes through PlaceBetMap3Collector, which emits
        // results into the given collector.
        flow.collect(PlaceBetMap3Collector(collector))
    }
}
