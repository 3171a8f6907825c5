/*
 * Handles a thrown modify-reservation failure by closing the loading dialog and showing the
 * throwable's message on the fragment.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.history.internal.databinding.OrderFragmentSinglePlaceBetBinding
import cam.android.hp.framework.loading.LoadingDialog

internal class ModifyReserveBetErrorAction(
    private val loadingDialog: LoadingDialog,
    private val fragment: SinglePlaceBetFragment,
    private val error: Throwable,
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") binding: OrderFragmentSinglePlaceBetBinding) {
        loadingDialog.dismiss()
        // A Throwable's message can be null, so a fixed fallback text is shown in that case.
        fragment.showError(error.message ?: "预约投注失败")
    }
}
