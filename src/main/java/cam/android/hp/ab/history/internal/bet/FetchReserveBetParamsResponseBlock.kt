/*
 * Success needs both code 0 and non-null data. The parameters are stored on the fragment before
 * openReserveMode is called, and any failure shows the server message or a fixed fallback text.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.history.internal.databinding.OrderFragmentSinglePlaceBetBinding
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.bet.ReserveBetParamsResponse

/**
 * 预约参数返回：保存参数并进入预约模式，失败时提示
 */
internal class FetchReserveBetParamsResponseBlock(
    private val response: BaseResponse<ReserveBetParamsResponse>,
    private val fragment: SinglePlaceBetFragment,
    private val bet: AppMarketPendingBet
) {
    suspend operator fun invoke(binding: OrderFragmentSinglePlaceBetBinding) {
        val params = response.data
        // A code of 0 with null data still counts as a failure.
        if (response.code == 0 && params != null) {
            fragment.reserveBetParams = params
            fragment.openReserveMode()
        } else {
            fragment.showError(response.message ?: "获取预约参数失败")
        }
    }
}
