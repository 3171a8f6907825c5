/*
 * Failure handler for cash-out status polling that emits nothing; its collector receiver only
 * limits where it can be called.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.fb.responses.FBCashOutStatus

import kotlinx.coroutines.flow.FlowCollector

// Logs a failed cash-out poll and rethrows the error.
internal suspend fun FlowCollector<BaseResponse<List<FBCashOutStatus>>>.pollCashOutStatusError(
    e: Throwable
) {
    SportSdk.logError("pollCashOutStatus", "FB Error polling cash out status, ${e.stackTraceToString()}")
    // After logging, the same exception is passed on to the caller.
    throw e
}
