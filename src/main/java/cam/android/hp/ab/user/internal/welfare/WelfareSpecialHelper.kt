/*
 * Asks UserRepository whether the welfare popup is due and, if so, queues a WelfareSpecialDialog
 * through DialogShowManager. AutoDispose ties the subscription to the given coroutine scope, so it
 * is disposed when that scope ends. Errors are only logged.
 */
package cam.android.hp.ab.user.internal.welfare

import android.content.Context

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.dialog.DialogRequest
import cam.android.hp.ab.common.dialog.DialogShowManager
import cam.android.hp.ab.user.internal.source.UserRepository

import com.uber.autodispose.AutoDispose
import com.uber.autodispose.coroutinesinterop.asScopeProvider

import kotlinx.coroutines.CoroutineScope

object WelfareSpecialHelper {

    fun showWelfareSpecialDialog(context: Context, scope: CoroutineScope) {
        UserRepository.checkWelfareSpecialPopup()
            .`as`(AutoDispose.autoDisposable(scope.asScopeProvider()))
            .subscribe({ response ->
                response.data?.let { data ->
                    val now = System.currentTimeMillis()
                    // Missing bounds leave the window open. With start null and end 1000, the
                    // range is 0..1000, so now=1000 shows and now=1001 does not.
                    val start = data.startTime ?: 0L
                    val end = data.endTime ?: Long.MAX_VALUE
                    // The dialog shows only if all three hold: the popup is wanted, an image URL
                    // exists, and now falls within the inclusive range.
                    if (data.needPopup && !data.mobileImg.isNullOrEmpty() && now in start..end) {
                        val dialog = WelfareSpecialDialog(context, data.mobileImg)
                        DialogShowManager.show(DialogRequest(dialog, 0))
                    }
                }
            }, { error ->
                LogUtils.error("WelfareSpecialHelper", "showWelfareSpecialDialog error: ${error.message}")
            })
    }
}
