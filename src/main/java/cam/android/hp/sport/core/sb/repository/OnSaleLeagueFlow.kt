/*
 * Wraps a league-list flow. Collecting it routes each list through OnSaleLeagueCollector, which
 * uses the request's play type to choose between live and total game counts.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.request.AppLeaguesRequest
import cam.android.hp.sport.core.sb.responses.SBLeague

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OnSaleLeagueFlow(
    private val upstream: Flow<List<SBLeague>>,
    private val params: AppLeaguesRequest
) : Flow<BaseResponse<List<MatchVO.LeagueVO>>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<List<MatchVO.LeagueVO>>>) {
        upstream.collect(OnSaleLeagueCollector(collector, params))
    }
}
