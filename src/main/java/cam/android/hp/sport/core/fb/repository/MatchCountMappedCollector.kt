/*
 * Converts match-count responses to MatchCountVO, keeping code and message, and emits null data
 * when the response carries none.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.FBMatchCountResp
import cam.android.hp.sport.core.generic.match.MatchCountVO
import kotlinx.coroutines.flow.FlowCollector

internal class MatchCountMappedCollector(
    private val downstream: FlowCollector<BaseResponse<MatchCountVO>>,
) : FlowCollector<BaseResponse<FBMatchCountResp>> {

    override suspend fun emit(value: BaseResponse<FBMatchCountResp>) {
        downstream.emit(
            BaseResponse(
                code = value.code,
                message = value.message,
                data = value.data?.let { resp ->
                    MatchCountVO(
                        resp.d,
                        resp.dl?.map {
                            MatchCountVO.DayLeagueVO(
                                it.bt,
                                it.c
                            )
                        } ?: emptyList(),
                        resp.o?.let {
                            MatchCountVO.DayLeagueVO(
                                it.bt,
                                it.c,
                                true
                            )
                        }
                    )
                }
            )
        )
    }
}
