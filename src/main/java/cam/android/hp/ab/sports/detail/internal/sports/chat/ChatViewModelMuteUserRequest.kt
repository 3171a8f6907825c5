/*
 * Asks the live service to mute a user, shows a toast on the current activity, then calls the
 * matching callback.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.common.core.AppManager
import cam.android.hp.processor.router.HPRouter

internal suspend fun ChatViewModel.muteUserRequest(
    userId: String,
    onSuccess: () -> Unit,
    onError: (String) -> Unit,
) {
    runCatching {
        val response = HPRouter.service(ILiveRouter::class.java).muteUser(userId)
        // A nonzero code becomes an exception so it reaches the failure branch, carrying the
        // server message or the default text when that is null.
        if (response.code != 0) {
            throw Exception(response.message ?: "禁言失败")
        }
        // Null data also throws here and counts as a failure.
        response.data!!
    }.onSuccess {
        CommonToastAlertUtil.showSuccess(AppManager.currentActivity(), "禁言成功")
        onSuccess()
    }.onFailure {
        // For an exception without a message, the toast text is empty while onError still gets the
        // default text.
        CommonToastAlertUtil.showError(AppManager.currentActivity(), it.message.orEmpty())
        onError(it.message ?: "禁言失败")
    }
}
