/*
 * Converts each outright bet placement response into a one-element list pairing the mapped app
 * order status with the transaction ID as a string, and emits it downstream.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.generic.enu.AppOrderStatus
import cam.android.hp.sport.core.sb.responses.PlaceOutrightBetResponse
import kotlinx.coroutines.flow.FlowCollector

class OutrightBetResultCollector<T>(
    private val collector: FlowCollector<List<PlaceBetResultResponse>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value of any other type throws ClassCastException.
        val response = value as PlaceOutrightBetResponse
        val id = response.transId.toString()
        val status = AppOrderStatus.sbToAppOrderStatus(response.betStatus)
        collector.emit(mutableListOf(PlaceBetResultResponse(status, id)))
    }
}
