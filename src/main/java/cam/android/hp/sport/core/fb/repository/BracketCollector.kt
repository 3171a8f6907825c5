/*
 * Lets a collector of knockout bracket responses receive raw topic match list responses: each one
 * is rebuilt with the same code and message, and its data is mapped into a bracket model by
 * FBKnockoutMapper.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.sport.core.fb.responses.FBTopicMatchListResp
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.utils.FBKnockoutMapper
import cam.android.hp.sport.core.generic.match.KnockoutBracketVO
import kotlinx.coroutines.flow.FlowCollector

class BracketCollector(
    private val downstream: FlowCollector<BaseResponse<KnockoutBracketVO>>,
) : FlowCollector<BaseResponse<List<FBTopicMatchListResp>>> {
    override suspend fun emit(value: BaseResponse<List<FBTopicMatchListResp>>) {
        // value.data goes to the mapper unchecked, so the mapper decides what a missing list
        // becomes.
        BaseResponse(
            code = value.code, message = value.message, data =
            FBKnockoutMapper.toBracketVO(value.data)
        ).let {
            downstream.emit(it)
        }
    }
}
