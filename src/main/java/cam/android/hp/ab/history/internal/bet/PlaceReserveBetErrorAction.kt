/*
 * Reacts to a thrown place-reservation failure by dismissing the loading dialog and showing the
 * throwable's message on the fragment.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.history.internal.databinding.OrderFragmentSinglePlaceBetBinding
import cam.android.hp.framework.loading.LoadingDialog

internal class PlaceReserveBetErrorAction(
    private val loadingDialog: LoadingDialog,
    private val fragment: SinglePlaceBetFragment,
    private val throwable: Throwable,
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") binding: OrderFragmentSinglePlaceBetBinding) {
        loadingDialog.dismiss()
        // If the throwable carries no message, a fixed text is shown instead.
        fragment.showError(throwable.message ?: "预约投注失败")
    }
}
