/*
 * Records a parlay tickets failure in SBPendingBetCar, then rethrows the same throwable so that
 * the failure still reaches whoever collects the flow.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.generic.betcat.SBPendingBetCar
import cam.android.hp.sport.core.sb.responses.GetParlayTicketsResponse

import kotlinx.coroutines.flow.FlowCollector

internal class BatchBetParlayTicketsErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<GetParlayTicketsResponse>, e: Throwable) {
        SBPendingBetCar.updateParlayTicketsError()
        throw e
    }
}
