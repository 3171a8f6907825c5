/*
 * Converts a page of match result records into generic result objects and keeps the response code
 * and message unchanged.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.fb.responses.MatchResultPageResponse
import cam.android.hp.sport.core.fb.utils.FBDataConvertUtils
import cam.android.hp.sport.core.generic.match.MatchResultVO

import kotlinx.coroutines.flow.FlowCollector

class FBMatchResultCollector(private val collector: FlowCollector<BaseResponse<List<MatchResultVO>>>) : FlowCollector<BaseResponse<MatchResultPageResponse>> {
    override suspend fun emit(value: BaseResponse<MatchResultPageResponse>) {
        collector.emit(

            BaseResponse(
                code = value.code,
                message = value.message,
                data = value.data?.records?.filter {
                    // Only records with ms equal to 0 are kept, so records with ms values 0, 1 and
                    // 0 yield two results. A missing data or records field yields null data.
                    it.ms == 0
                }?.map {
                    FBDataConvertUtils.convertMatchResultData(it)
                }
            )

        )
    }
}
