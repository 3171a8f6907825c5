package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.common.utils.GsonUtils
import kotlinx.coroutines.flow.FlowCollector

class FetchBetMatchMarketCollector(private val fragment: SeriesPlaceBetFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        LogUtils.i("SeriesPlaceBetDialog batchBetMatchMarketOfJumpLine", "${fragment.sportVendor?.sportVendor}:${GsonUtils.toJson(value)}")
        fragment.safeLaunchWithBinding {
            // The first emission after isFast is set clears the flag and refreshes the keyboard
            // status; later emissions only recalculate height.
            if (fragment.isFast) {
                fragment.isFast = false
                fragment.updateKeyboardStatus()
            } else {
                fragment.updateHeight()
            }
        }
    }
}
