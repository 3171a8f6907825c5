/*
 * Adapts a collector of detail view objects so that it accepts raw record responses, passing each
 * converted response downstream with its code and message unchanged.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.RecordResp
import cam.android.hp.sport.core.fb.utils.FBDataConvertUtils
import cam.android.hp.sport.core.generic.match.detail.SportDetailVO
import kotlinx.coroutines.flow.FlowCollector

internal class DetailMappedCollector(
    private val downstream: FlowCollector<BaseResponse<SportDetailVO>>,
    private val userId: Long?
) : FlowCollector<BaseResponse<RecordResp>> {

    override suspend fun emit(value: BaseResponse<RecordResp>) {
        // Null data gives a downstream response with null data. Otherwise the record is first
        // converted to match data for userId, and that result plus the record build the detail
        // object.
        val resp = value.data
        downstream.emit(
            BaseResponse(
                code = value.code,
                message = value.message,
                data = resp?.let { r ->
                    FBDataConvertUtils.convertSportDetailVO(
                        FBDataConvertUtils.convertMatchData(r, userId), r
                    )
                }
            )
        )
    }
}
