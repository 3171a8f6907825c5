/*
 * For each upstream value, it passes the raw value to SBPendingBetCar.update and then emits one
 * signal downstream.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.generic.betcat.SBPendingBetCar

import kotlinx.coroutines.flow.FlowCollector

class BatchBetJumpLineFlowCollector<T : Any?>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // This runs before the emit, so downstream collectors see the update already applied.
        SBPendingBetCar.update(value)
        // Only signals that the pending bets were updated
        collector.emit("")
    }
}
