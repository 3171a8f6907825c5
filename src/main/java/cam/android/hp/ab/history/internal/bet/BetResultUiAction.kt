/*
 * Applies a finished series bet response to the screen. It stops the fragment's loop and notifies
 * the main router when the vendor is FB. It then shows a confirmation dialog built from the
 * response, vendor and play type, and finally closes the parent dialog.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.history.internal.databinding.OrderFragmentSeriesPlaceBetBinding
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse

/**
 * Performs all UI updates after a bet transaction completes.
 */
internal class BetResultUiAction(
    private val fragment: SeriesPlaceBetFragment,
    private val response: BaseResponse<List<PlaceBetResultResponse>>
) {
    suspend operator fun invoke(binding: OrderFragmentSeriesPlaceBetBinding) {
        fragment.stopLoop()
        if (fragment.sportVendor == SportVendor.FB) {
            HPRouter.service(IMainRouter::class.java).updateBetEvent()
        }

        fragment.sportVendor?.let { vendor ->
            SeriesBetPlaceConfirmDialog(
                response,
                vendor,
                fragment.matchPlayType
            ).show()
        }

        // The flag is set before dismissing, so the parent skips clearing on dismiss. With no
        // parent dialog, both lines do nothing.
        fragment.parentDialog?.skipClearOnDismiss = true
        fragment.parentDialog?.dismissAllowingStateLoss()
    }
}
