package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.history.internal.databinding.OrderFragmentSinglePlaceBetBinding

/**
 * Shows the error message, or a default text when it has none.
 */
internal class FetchReserveBetParamsErrorBlock(
    private val fragment: SinglePlaceBetFragment,
    private val error: Throwable
) : suspend (OrderFragmentSinglePlaceBetBinding) -> Unit {

    override suspend operator fun invoke(binding: OrderFragmentSinglePlaceBetBinding) {
        // A null message falls back to a fixed default, so an error text is always shown.
        fragment.showError(error.message ?: "获取预约参数失败")
    }
}
