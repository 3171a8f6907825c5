/*
 * Forwards the data of a load-more response to _moreSharedFlow; a response whose data is null
 * emits nothing.
 */
package cam.android.hp.ab.history.internal.viewmodel

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.record.PlaceBetRecordResponse

/** 获取更多注单列表数据 */
internal suspend fun SportsBetSlipUnSettlementViewModel.getMoreBetRecordListCollector(response: BaseResponse<PlaceBetRecordResponse>) {
    response.data?.let {
        _moreSharedFlow.emit(it)
    }
}
