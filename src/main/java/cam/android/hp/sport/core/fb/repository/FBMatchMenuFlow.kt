/*
 * Adapts a flow of statistics responses into a flow of menu lists. Each collect subscribes
 * upstream through a new FBMatchMenuCollector, so the conversion runs once per upstream response
 * for each collector.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBStatisticalResp
import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FBMatchMenuFlow(private val upstream: Flow<BaseResponse<FBStatisticalResp>>, private val showFavourite: Boolean, private val userId: Long?) : Flow<ArrayList<SportSecondMatchMenuVO>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<SportSecondMatchMenuVO>>) {
        upstream.collect(FBMatchMenuCollector(collector, showFavourite = showFavourite, userId = userId))
    }

}
