package cam.android.hp.ab.history.internal.bet

import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.request.AppReserveBetParamsRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * Requests the reserve-bet parameters on the IO dispatcher and collects
 * the responses; the sport vendor must be set.
 */
internal suspend fun SinglePlaceBetFragment.loadReserveBetParams(
    matchId: Int,
    marketId: Int,
    selectionType: Int?,
    bet: AppMarketPendingBet
) {
    // Throws a NullPointerException when the sport vendor is unset.
    val request = AppReserveBetParamsRequest(
        sportVendor = sportVendor!!,
        matchId = matchId,
        marketId = marketId,
        optionType = selectionType
    )
    // A null flow skips collection; only the upstream request runs on IO, and collection stays in
    // the caller's context.
    SportRepository.getReserveBetParams(request)
        ?.flowOn(Dispatchers.IO)
        ?.collect(FetchReserveBetParamsCollector(this, bet))
}
