/*
 * A Flow.catch action for the place-reserve-bet flow that passes the throwable and the loading
 * dialog to PlaceReserveBetFailureBlock.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.framework.loading.LoadingDialog
import cam.android.hp.net.classic.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * On stream error, reports the failure on the binding scope.
 */
internal class PlaceReserveBetCatch(
    private val fragment: SinglePlaceBetFragment,
    private val dialog: LoadingDialog
) : suspend (FlowCollector<BaseResponse<Any>>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BaseResponse<Any>>, e: Throwable) {
        // Nothing is emitted downstream; the error is only reported through the binding launcher.
        fragment.safeLaunchWithBinding { PlaceReserveBetFailureBlock(dialog, fragment, e).invoke(it) }
    }
}
