/*
 * Exposes match result info responses as bare lists of result detail models, so collectors never
 * see the response wrapper's code or message.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.MatchResultInfoResponse
import cam.android.hp.sport.core.generic.match.MatchResultDetailVO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect starts a fresh upstream collection and relays every list through
 * FBMatchResultDetailCollector.
 */
class MatchResultDetailFlow(private val upstream: Flow<BaseResponse<MatchResultInfoResponse>>) :
    Flow<List<MatchResultDetailVO>> {
    /**
     * No catch is applied, so an upstream failure or cancellation ends this collect with the same
     * exception.
     */
    override suspend fun collect(collector: FlowCollector<List<MatchResultDetailVO>>) =
        upstream.collect(FBMatchResultDetailCollector(collector))
}
