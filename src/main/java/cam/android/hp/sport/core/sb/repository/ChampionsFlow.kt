/*
 * Wraps an outright-response flow. Collecting it collects the upstream through a
 * ChampionsCollector bound to the caller's collector, so each response arrives as one league list.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.generic.match.champion.LeagueModel
import cam.android.hp.sport.core.sb.responses.GetOutRightsResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ChampionsFlow(private val upstream: Flow<GetOutRightsResponse>) : Flow<List<LeagueModel>> {
    override suspend fun collect(collector: FlowCollector<List<LeagueModel>>) {
        upstream.collect(ChampionsCollector(collector))
    }
}
