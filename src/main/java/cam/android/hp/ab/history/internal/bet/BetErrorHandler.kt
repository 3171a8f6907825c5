package cam.android.hp.ab.history.internal.bet

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.SportServiceException
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors thrown while performing the place bet request.
 */
internal class BetErrorHandler(
    private val fragment: SeriesPlaceBetFragment
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<List<PlaceBetResultResponse>>>,
        e: Throwable
    ) {
        // A SportServiceException shows its own message; any other error shows the network text.
        when (e) {
            is SportServiceException -> fragment.showError(e.message)
            else -> fragment.showError("网络异常，查看\"注单\"以确认是否投注成功")
        }
    }
}
