/*
 * Records an outright ticket failure in SBPendingBetCar, then rethrows the same throwable so that
 * the failure still reaches whoever collects the flow.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.generic.betcat.SBPendingBetCar
import cam.android.hp.sport.core.sb.responses.GetOutrightTicketResponse

import kotlinx.coroutines.flow.FlowCollector

internal class BatchBetOutrightTicketErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<GetOutrightTicketResponse>, e: Throwable) {
        SBPendingBetCar.updateOutrightTicketError()
        throw e
    }
}
