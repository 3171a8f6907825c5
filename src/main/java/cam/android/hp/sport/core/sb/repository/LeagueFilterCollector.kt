/*
 * Adapts a downstream collector: each leagues response from upstream is cut to its league list,
 * filtered, and emitted as one list.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import cam.android.hp.sport.core.generic.request.AppLeaguesRequest
import cam.android.hp.sport.core.sb.responses.GetLeaguesResponse
import cam.android.hp.sport.core.sb.responses.SBLeague
import kotlinx.coroutines.flow.FlowCollector

class LeagueFilterCollector(
    private val collector: FlowCollector<List<SBLeague>>,
    private val params: AppLeaguesRequest
) : FlowCollector<GetLeaguesResponse> {
    override suspend fun emit(value: GetLeaguesResponse) {
        collector.emit(
            value.leagues.filter {
                // Only RollingBall requests filter; they drop leagues whose liveGameCount is zero
                // or less.
                params.type != AppMatchPlayTypeEnum.RollingBall || it.liveGameCount > 0
            }
        )
    }
}
