/*
 * Records the failure on FBPendingBetCar, then rethrows the same throwable, so the flow still ends
 * with that error.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBBetMatchMarketResponse
import cam.android.hp.sport.core.generic.betcat.FBPendingBetCar
import kotlinx.coroutines.flow.FlowCollector

internal class BatchBetMatchMarketOfJumpLineErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<FBBetMatchMarketResponse>>,
        e: Throwable
    ) {
        // The failure is recorded before the rethrow, because nothing after the throw runs.
        FBPendingBetCar.updateError()
        throw e
    }
}
