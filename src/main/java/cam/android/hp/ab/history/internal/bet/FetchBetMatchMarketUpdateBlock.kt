/*
 * A suspend block run on each batch-market update that asks the fragment to recompute its bet
 * button status.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.history.internal.databinding.OrderFragmentSinglePlaceBetBinding

/**
 * On each update: refresh the bet button status.
 */
internal class FetchBetMatchMarketUpdateBlock(
    private val fragment: SinglePlaceBetFragment
) : suspend (OrderFragmentSinglePlaceBetBinding) -> Unit {

    override suspend fun invoke(binding: OrderFragmentSinglePlaceBetBinding) {
        // The fragment works out the status itself, so the binding argument is not read.
        fragment.updateBetBtnStatus()
    }
}
