/*
 * Serves as the onCompletion step of the series bet flow, so the loading dialog is dismissed once
 * the flow ends, with or without an error.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.framework.loading.LoadingDialog
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.sport.core.generic.bet.PlaceBetResultResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Dismisses the loading dialog regardless of success or failure.
 */
internal class BetCompletionHandler(
    private val fragment: SeriesPlaceBetFragment,
    private val dialog: LoadingDialog
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<List<PlaceBetResultResponse>>>,
        e: Throwable?
    ) {
        // Dismissal goes through safeLaunchWithBinding, which hands a binding to
        // DismissDialogAction, the same route BetResultCollector uses for the result UI.
        fragment.safeLaunchWithBinding { DismissDialogAction(dialog).invoke(it) }
    }
}
