package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.sb.responses.PlaceParlayBetResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 对上游结果做进一步处理的 flow，最终返回的是 List<PlaceBetResultResponse>
 */
internal class ParlayBetResultFlow constructor(
    private val flow: Flow<PlaceParlayBetResponse>,
) : Flow<List<PlaceBetResultResponse>> {
    override suspend fun collect(collector: FlowCollector<List<PlaceBetResultResponse>>) {
        // Each parlay answer goes through ParlayBetResultCollector, which emits its result into the
        // given collector.
        flow.collect(ParlayBetResultCollector<PlaceParlayBetResponse>(collector))
    }
}
