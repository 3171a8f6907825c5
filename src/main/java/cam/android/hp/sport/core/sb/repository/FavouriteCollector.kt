/*
 * Turns each favourite match-list response into one String emission downstream, using a fixed
 * empty string without reading the response.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.match.MatchVO

import kotlinx.coroutines.flow.FlowCollector

class FavouriteCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<BaseResponse<List<MatchVO>>> {
    override suspend fun emit(value: BaseResponse<List<MatchVO>>) {
        downstream.emit("")
    }
}
