/*
 * Wraps a flow of paired sports responses. Collecting it routes each pair through
 * MatchMenuCollector with the favourite flag and userId, giving one sorted menu list per pair.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.generic.match.menu.SportSecondMatchMenuVO
import cam.android.hp.sport.core.sb.responses.GetSportsResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MatchMenuFlow(
    private val upstream: Flow<Pair<GetSportsResponse, GetSportsResponse>>,
    private val showFavourite: Boolean,
    private val userId: Long?
) : Flow<ArrayList<SportSecondMatchMenuVO>> {
    override suspend fun collect(collector: FlowCollector<ArrayList<SportSecondMatchMenuVO>>) {
        upstream.collect(MatchMenuCollector(collector, showFavourite, userId))
    }
}
