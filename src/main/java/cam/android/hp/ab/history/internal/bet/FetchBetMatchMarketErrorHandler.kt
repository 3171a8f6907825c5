/*
 * Handles a failed batch-market fetch for the series fragment by emptying its pending multiple
 * bets, recomputing the height and logging the stack trace.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.sport.core.generic.betcat.PendingBetCar

class FetchBetMatchMarketErrorHandler(private val fragment: SeriesPlaceBetFragment) {

    fun onError(e: Throwable) {
        // sportVendor must be non-null here, or the !! throws before anything is reset.
        PendingBetCar.getMultipleLiveData(fragment.sportVendor!!).value = mutableListOf()
        fragment.updateHeight()
        fragment.safeLaunchWithBinding {
        }

        LogUtils.i("SeriesPlaceBetDialog batchBetMatchMarketOfJumpLine", "${fragment.sportVendor?.sportVendor}:fetchBetMatchMarket:${e.stackTraceToString()}")
    }
}
