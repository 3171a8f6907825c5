/*
 * Records a single ticket failure in SBPendingBetCar, then rethrows the same throwable so that the
 * failure still reaches whoever collects the flow.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.generic.betcat.SBPendingBetCar
import cam.android.hp.sport.core.sb.responses.GetSingleTicketResponse

import kotlinx.coroutines.flow.FlowCollector

internal class BatchBetSingleTicketErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<GetSingleTicketResponse>, e: Throwable) {
        SBPendingBetCar.updateSingleTicketError()
        throw e
    }
}
