/*
 * A cold flow of league lists that collects the leagues-response flow only when it is itself
 * collected, filtering through LeagueFilterCollector.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.generic.request.AppLeaguesRequest
import cam.android.hp.sport.core.sb.responses.GetLeaguesResponse
import cam.android.hp.sport.core.sb.responses.SBLeague
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集并过滤已返回的联赛信息，滚球时只保留有滚球赛事的联赛。
 */
class LeagueFilterFlow(
    private val upstream: Flow<GetLeaguesResponse>,
    private val params: AppLeaguesRequest
) : Flow<List<SBLeague>> {
    override suspend fun collect(collector: FlowCollector<List<SBLeague>>) {
        // Each collect call subscribes to upstream again, so every collection repeats the upstream
        // work.
        upstream.collect(LeagueFilterCollector(collector, params))
    }
}
