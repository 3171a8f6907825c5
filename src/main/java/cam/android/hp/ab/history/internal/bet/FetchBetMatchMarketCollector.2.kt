package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.common.utils.GsonUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives a signal from the batch-market stream. Logs and
 * then updates the bet button UI.
 */
internal class FetchBetMatchMarketCollector(
    private val fragment: SinglePlaceBetFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtils.i(
            "singleBet batchBetMatchMarketOfJumpLine",
            "${fragment.sportVendor?.sportVendor}:${GsonUtils.toJson(value)}"
        )
        // The button refresh goes through the binding scope; the value itself is only logged,
        // never parsed.
        fragment.safeLaunchWithBinding(block = FetchBetMatchMarketUpdateBlock(fragment))
    }
}
