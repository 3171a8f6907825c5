/*
 * Presents league filter responses as league view model responses: every collect subscribes to the
 * upstream anew and routes each response through LeagueListCollector, keeping code and message.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBLeagueFilterResp
import cam.android.hp.sport.core.generic.match.MatchVO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnSaleLeagueListFlow(
    private val upstream: Flow<BaseResponse<List<FBLeagueFilterResp>>>,
) : Flow<BaseResponse<List<MatchVO.LeagueVO>>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<List<MatchVO.LeagueVO>>>) =
        upstream.collect(LeagueListCollector(collector))
}
