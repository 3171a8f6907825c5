/*
 * Applies a place-reservation response, dismissing the loading dialog first. Code 0 stops the
 * fragment's loop, opens a confirmation dialog with the reservation id, amount and odds, and
 * closes the parent dialog with skipClearOnDismiss set; any other code shows the server message.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.history.internal.databinding.OrderFragmentSinglePlaceBetBinding
import cam.android.hp.framework.loading.LoadingDialog
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.bet.ReserveBetResponse

internal class PlaceReserveBetSuccessAction(
    private val loadingDialog: LoadingDialog,
    private val response: BaseResponse<ReserveBetResponse>,
    private val fragment: SinglePlaceBetFragment,
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") binding: OrderFragmentSinglePlaceBetBinding) {
        loadingDialog.dismiss()

        if (response.code == 0) {
            // A missing data object or id gives an empty id string instead of stopping the
            // confirmation.
            val reserveBetId = response.data?.id ?: ""
            fragment.stopLoop()
            // When sportVendor is null no confirmation dialog appears, but the parent dialog is
            // still closed.
            fragment.sportVendor?.let { vendor ->
                SingleBetPlaceConfirmDialog(vendor,
                    fragment.matchPlayType,
                    true,
                    reserveBetId,
                    fragment.reserveAmount,
                    fragment.reserveOdds
                ).show()
            }
            // The flag is set before the dismiss call, so it is already in place when the parent
            // dialog is dismissed.
            fragment.parentDialog?.skipClearOnDismiss = true
            fragment.parentDialog?.dialog?.dismiss()
        } else {
            fragment.showError(response.message ?: "预约投注失败")
        }
    }
}
