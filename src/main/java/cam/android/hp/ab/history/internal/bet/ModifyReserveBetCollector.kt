/*
 * Flow collector for modify-reservation responses: each emitted response goes through the
 * fragment's safeLaunchWithBinding to a fresh ModifyReserveBetResultAction, which gets the binding
 * passed in.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.framework.loading.LoadingDialog
import cam.android.hp.net.classic.BaseResponse

import kotlinx.coroutines.flow.FlowCollector

internal class ModifyReserveBetCollector(
    private val fragment: SinglePlaceBetFragment,
    private val loadingDialog: LoadingDialog
) : FlowCollector<BaseResponse<Any>> {

    override suspend fun emit(response: BaseResponse<Any>) {
        // A new action is built for each response, while the fragment and loading dialog are
        // shared.
        fragment.safeLaunchWithBinding { ModifyReserveBetResultAction(loadingDialog, response, fragment).invoke(it) }
    }
}
