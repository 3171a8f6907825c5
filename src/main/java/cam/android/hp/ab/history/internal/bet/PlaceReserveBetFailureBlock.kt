package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.history.internal.databinding.OrderFragmentSinglePlaceBetBinding
import cam.android.hp.framework.loading.LoadingDialog

/**
 * Dismisses the loading dialog and shows the stream error message, or a
 * default text when it has none.
 */
internal class PlaceReserveBetFailureBlock(
    private val dialog: LoadingDialog,
    private val fragment: SinglePlaceBetFragment,
    private val throwable: Throwable
) : suspend (OrderFragmentSinglePlaceBetBinding) -> Unit {

    /**
     * Same steps as PlaceReserveBetErrorBlock: close the loading dialog, then show the message or
     * a fixed default.
     */
    override suspend operator fun invoke(binding: OrderFragmentSinglePlaceBetBinding) {
        dialog.dismiss()
        fragment.showError(throwable.message ?: "修改预约失败")
    }
}
