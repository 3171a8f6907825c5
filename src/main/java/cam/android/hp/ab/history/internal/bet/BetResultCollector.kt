package cam.android.hp.ab.history.internal.bet

import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of the bet flow and forwards UI work safely.
 */
internal class BetResultCollector(
    private val fragment: SeriesPlaceBetFragment
) : FlowCollector<BaseResponse<List<PlaceBetResultResponse>>> {

    /**
     * Each emitted response gets its own BetResultUiAction, built with that response.
     */
    override suspend fun emit(response: BaseResponse<List<PlaceBetResultResponse>>) {
        fragment.safeLaunchWithBinding { BetResultUiAction(fragment, response).invoke(it) }
    }
}
