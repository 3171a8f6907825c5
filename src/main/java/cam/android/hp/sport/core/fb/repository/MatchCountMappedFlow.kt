/*
 * Exposes a match-count response flow as a MatchCountVO flow. Each collect call collects the
 * source once through a new MatchCountMappedCollector, so mapping runs lazily for each emission.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBMatchCountResp
import cam.android.hp.sport.core.generic.match.MatchCountVO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MatchCountMappedFlow(
    private val source: Flow<BaseResponse<FBMatchCountResp>>
) : Flow<BaseResponse<MatchCountVO>> {

    override suspend fun collect(collector: FlowCollector<BaseResponse<MatchCountVO>>) {
        source.collect(MatchCountMappedCollector(collector))
    }
}
