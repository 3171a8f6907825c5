/*
 * Dismisses the loading dialog in the binding-callback form that BetCompletionHandler passes to
 * safeLaunchWithBinding.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.history.internal.databinding.OrderFragmentSeriesPlaceBetBinding
import cam.android.hp.framework.loading.LoadingDialog

/**
 * Dismisses the loading dialog.
 */
internal class DismissDialogAction(
    private val dialog: LoadingDialog
) {
    suspend operator fun invoke(binding: OrderFragmentSeriesPlaceBetBinding) {
        dialog.dismiss()
    }
}
