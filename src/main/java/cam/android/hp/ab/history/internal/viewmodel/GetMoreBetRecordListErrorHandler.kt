/*
 * Handles a failed load-more request by stepping pageNumber back by one, for example from 3 to 2,
 * logging the error and toasting any message.
 */
package cam.android.hp.ab.history.internal.viewmodel

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.framework.viewmodel.showToast

/** 获取更多注单列表错误处理 */
internal fun SportsBetSlipUnSettlementViewModel.getMoreBetRecordListErrorHandler(e: Throwable) {
    pageNumber -= 1
    LogUtils.exception("placeBetRecordList", "", e)
    LogUtils.printStackTrace(e)
    e.message?.let {
        this.showToast(it)
    }
}
