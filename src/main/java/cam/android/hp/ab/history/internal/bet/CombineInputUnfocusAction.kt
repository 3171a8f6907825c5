package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.history.internal.databinding.OrderFragmentSeriesPlaceBetBinding

/**
 * Clears focus from the combine input widget.
 */
internal class CombineInputUnfocusAction {
    /**
     * Acts on the binding passed in at call time.
     */
    suspend operator fun invoke(binding: OrderFragmentSeriesPlaceBetBinding) {
        binding.bikbvCombineInput.setFocus(false)
    }
}
