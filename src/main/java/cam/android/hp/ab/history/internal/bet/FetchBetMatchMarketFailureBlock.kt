package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.history.internal.databinding.OrderFragmentSinglePlaceBetBinding
import cam.android.hp.language.LanguageHelper

/**
 * On batch-market failure: dismiss the parent dialog, show a network error
 * and stop the polling loop.
 */
internal class FetchBetMatchMarketFailureBlock(
    private val fragment: SinglePlaceBetFragment
) : suspend (OrderFragmentSinglePlaceBetBinding) -> Unit {

    override suspend fun invoke(binding: OrderFragmentSinglePlaceBetBinding) {
        // Dismissal is allowed after the host has saved its state, so it cannot throw then; it is
        // skipped when there is no parent dialog.
        fragment.parentDialog?.dismissAllowingStateLoss()

        fragment.showError(LanguageHelper.getText("bet_network_error"))
        fragment.stopLoop()
    }
}
