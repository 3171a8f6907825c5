/*
 * Logs a failure of the batch market flow, shaped as a Flow.catch action, and tags the message
 * with the fragment's sport vendor.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.common.LogUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Log on stream error.
 */
internal class FetchBetMatchMarketCatch(
    private val fragment: SinglePlaceBetFragment
) : suspend (FlowCollector<String>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>, e: Throwable) {
        // Nothing goes to the collector, so the flow ends after logging. A null vendor prints as
        // "null" and a null message as empty text.
        LogUtils.error(
            "singleBet batchBetMatchMarketOfJumpLine",
            "${fragment.sportVendor?.sportVendor}:error:${e.message ?: ""}"
        )
    }
}
