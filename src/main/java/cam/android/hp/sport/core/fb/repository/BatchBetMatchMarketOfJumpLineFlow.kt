/*
 * Turns a flow of bet match market responses into a flow of strings, wrapping each downstream
 * collector so that every response updates FBPendingBetCar before the downstream collector sees
 * anything.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBBetMatchMarketResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("EXPERIMENTAL_API_USAGE")
class BatchBetMatchMarketOfJumpLineFlow(
    private val flow: Flow<BaseResponse<FBBetMatchMarketResponse>>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(BatchBetMatchMarketOfJumpLineFlowCollector(collector))
    }
}
