/*
 * Two flow collectors react to each string from the batch-market stream. Each one logs the vendor
 * and the JSON-encoded value, then schedules UI work through the fragment's safeLaunchWithBinding.
 * The series collector adjusts the keyboard or the height, and the single collector hands the work
 * to FetchBetMatchMarketUpdateBlock.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.common.utils.GsonUtils
import kotlinx.coroutines.flow.FlowCollector

class FetchBetMatchMarketCollector(private val fragment: SeriesPlaceBetFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtils.i("SeriesPlaceBetDialog batchBetMatchMarketOfJumpLine", "${fragment.sportVendor?.sportVendor}:${GsonUtils.toJson(value)}")
        fragment.safeLaunchWithBinding {
            // While isFast is set, one emission clears it and refreshes the keyboard, and every
            // later emission only recomputes the height.
            if (fragment.isFast) {
                fragment.isFast = false
                fragment.updateKeyboardStatus()
            } else {
                fragment.updateHeight()
            }
        }
    }
}

/**
 * Receives a signal from the batch-market stream. Logs and
 * then updates the bet button UI.
 */
internal class BetMatchMarketCollector(
    private val fragment: SinglePlaceBetFragment
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtils.i(
            "singleBet batchBetMatchMarketOfJumpLine",
            "${fragment.sportVendor?.sportVendor}:${GsonUtils.toJson(value)}"
        )
        fragment.safeLaunchWithBinding { FetchBetMatchMarketUpdateBlock(fragment).invoke(it) }
    }
}
