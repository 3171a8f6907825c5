package cam.android.hp.sport.core.fb.repository

import cam.android.hp.sport.core.fb.responses.FBTopicMatchListResp
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.match.KnockoutBracketVO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each emission of the topic match list is turned into the bracket model by
 * FBKnockoutMapper.
 */
class WorldCupKnockoutBracketFlow(
    private val upstream: Flow<BaseResponse<List<FBTopicMatchListResp>>>,
) : Flow<BaseResponse<KnockoutBracketVO>> {
    override suspend fun collect(collector: FlowCollector<BaseResponse<KnockoutBracketVO>>) {
        upstream.collect(BracketCollector(collector))
    }
}
