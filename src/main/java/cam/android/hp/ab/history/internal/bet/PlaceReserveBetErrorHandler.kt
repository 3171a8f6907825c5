/*
 * Takes a collector and a throwable and schedules a PlaceReserveBetErrorAction through the
 * fragment's safeLaunchWithBinding, so dismissing the dialog and showing the error run with a view
 * binding.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.framework.loading.LoadingDialog
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.bet.ReserveBetResponse

import kotlinx.coroutines.flow.FlowCollector

internal class PlaceReserveBetErrorHandler(
    private val fragment: SinglePlaceBetFragment,
    private val loadingDialog: LoadingDialog
) {

    suspend operator fun invoke(flow: FlowCollector<BaseResponse<ReserveBetResponse>>, throwable: Throwable) {
        fragment.safeLaunchWithBinding { PlaceReserveBetErrorAction(loadingDialog, fragment, throwable).invoke(it) }
    }
}
