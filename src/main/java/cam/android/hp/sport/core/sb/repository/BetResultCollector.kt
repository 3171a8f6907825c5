/*
 * Converts each single-bet placement response collected by BetResultFlow into a one-element list
 * of app-level results, which it emits to the wrapped collector.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import cam.android.hp.sport.core.generic.enu.AppOrderStatus
import cam.android.hp.sport.core.sb.responses.PlaceBetResponse
import kotlinx.coroutines.flow.FlowCollector

class BetResultCollector<T>(
    private val collector: FlowCollector<List<PlaceBetResultResponse>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a PlaceBetResponse throws ClassCastException.
        val response = value as PlaceBetResponse
        val id = response.transId.toString()
        val status = AppOrderStatus.sbToAppOrderStatus(response.betStatus)
        collector.emit(mutableListOf(PlaceBetResultResponse(status, id)))
    }
}
