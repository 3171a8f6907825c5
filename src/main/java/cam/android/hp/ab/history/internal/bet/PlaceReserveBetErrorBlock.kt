package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.history.internal.databinding.OrderFragmentSinglePlaceBetBinding
import cam.android.hp.framework.loading.LoadingDialog

/**
 * Dismisses the loading dialog and shows the error message, or a default
 * text when it has none.
 */
internal class PlaceReserveBetErrorBlock(
    private val dialog: LoadingDialog,
    private val fragment: SinglePlaceBetFragment,
    private val error: Throwable
) : suspend (OrderFragmentSinglePlaceBetBinding) -> Unit {

    override suspend operator fun invoke(binding: OrderFragmentSinglePlaceBetBinding) {
        // Closes the loading dialog before showing the error; a null message falls back to a fixed
        // default text.
        dialog.dismiss()
        fragment.showError(error.message ?: "修改预约失败")
    }
}
