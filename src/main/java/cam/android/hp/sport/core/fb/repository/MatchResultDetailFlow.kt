package cam.android.hp.sport.core.fb.repository

import cam.android.hp.sport.core.generic.match.MatchResultDetailVO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect starts a fresh upstream collection and relays every list through
 * MatchResultDetailCollector.
 */
class MatchResultDetailFlow(private val upstream: Flow<List<MatchResultDetailVO>>) :
    Flow<List<MatchResultDetailVO>> {
    override suspend fun collect(collector: FlowCollector<List<MatchResultDetailVO>>) =
        upstream.collect(MatchResultDetailCollector(collector))
}
