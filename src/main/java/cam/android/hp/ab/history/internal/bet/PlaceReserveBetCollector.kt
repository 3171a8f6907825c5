/*
 * Flow collector for place-reservation responses; each emitted response is passed through the
 * fragment's safeLaunchWithBinding to a new PlaceReserveBetSuccessAction, which checks the
 * response code itself.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.framework.loading.LoadingDialog
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.bet.ReserveBetResponse

import kotlinx.coroutines.flow.FlowCollector

internal class PlaceReserveBetCollector(
    private val fragment: SinglePlaceBetFragment,
    private val loadingDialog: LoadingDialog
) : FlowCollector<BaseResponse<ReserveBetResponse>> {

    override suspend fun emit(response: BaseResponse<ReserveBetResponse>) {
        // Non-zero codes also reach the success action, which shows them as errors.
        fragment.safeLaunchWithBinding { PlaceReserveBetSuccessAction(loadingDialog, response, fragment).invoke(it) }
    }
}
