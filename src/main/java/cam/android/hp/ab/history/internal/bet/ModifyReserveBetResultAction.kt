/*
 * Applies a modify-reservation response. The loading dialog is dismissed first in every case. Code
 * 0 stops the fragment's loop, then notifies and closes the parent dialog; any other code shows
 * the server message.
 */
package cam.android.hp.ab.history.internal.bet

import cam.android.hp.ab.history.internal.databinding.OrderFragmentSinglePlaceBetBinding
import cam.android.hp.framework.loading.LoadingDialog
import cam.android.hp.net.classic.BaseResponse

internal class ModifyReserveBetResultAction(
    private val loadingDialog: LoadingDialog,
    private val response: BaseResponse<Any>,
    private val fragment: SinglePlaceBetFragment,
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") binding: OrderFragmentSinglePlaceBetBinding) {
        loadingDialog.dismiss()

        // Only code 0 counts as success; every other code goes to the error branch.
        if (response.code == 0) {
            fragment.stopLoop()

            // 成功后回调并关闭父弹窗
            fragment.parentDialog?.onModifySuccess?.invoke(fragment.reserveAmount)
            // The callback runs before this dismissal, so it gets reserveAmount while the parent
            // dialog is still open; both steps do nothing when parentDialog is null.
            fragment.parentDialog?.dialog?.dismiss()
        } else {
            fragment.showError(response.message ?: "修改预约失败")
        }
    }
}
