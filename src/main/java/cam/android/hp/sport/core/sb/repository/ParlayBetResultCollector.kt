/*
 * Converts each parlay bet placement response into a one-element result list holding its mapped
 * app order status and string transaction ID, and emits it to the wrapped collector.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.generic.enu.AppOrderStatus
import cam.android.hp.sport.core.sb.responses.PlaceParlayBetResponse
import kotlinx.coroutines.flow.FlowCollector

class ParlayBetResultCollector<T>(
    private val collector: FlowCollector<List<PlaceBetResultResponse>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values of any other type throw ClassCastException.
        val response = value as PlaceParlayBetResponse
        val id = response.transId.toString()
        val status = AppOrderStatus.sbToAppOrderStatus(response.betStatus)
        collector.emit(mutableListOf(PlaceBetResultResponse(status, id)))
    }
}
