package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.history.internal.databinding.OrderFragmentSeriesPlaceBetBinding
import cam.android.hp.language.LanguageHelper

/**
 * Shows a network error and stops the loop when fetching the match market fails.
 */
internal class ShowNetworkErrorAction(
    private val fragment: SeriesPlaceBetFragment
) {
    /**
     * The error text is fetched by key each time and shown before the loop stops.
     */
    suspend operator fun invoke(binding: OrderFragmentSeriesPlaceBetBinding) {
        fragment.showError(LanguageHelper.getText("bet_network_error"))
        fragment.stopLoop()
    }
}
