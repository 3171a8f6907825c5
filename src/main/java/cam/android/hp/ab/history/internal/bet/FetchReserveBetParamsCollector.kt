/*
 * Collects reserve-bet-params responses and forwards each one, with the fragment and the pending
 * bet, to a FetchReserveBetParamsResponseBlock run through the fragment's binding launcher.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.bet.ReserveBetParamsResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each reserve-bet-params response to the UI on the binding scope.
 */
internal class FetchReserveBetParamsCollector(
    private val fragment: SinglePlaceBetFragment,
    private val bet: AppMarketPendingBet
) : FlowCollector<BaseResponse<ReserveBetParamsResponse>> {

    override suspend fun emit(value: BaseResponse<ReserveBetParamsResponse>) {
        // A new block is built for each response, and each one gets the bet given when this
        // collector was made.
        fragment.safeLaunchWithBinding { FetchReserveBetParamsResponseBlock(value, fragment, bet).invoke(it) }
    }
}
