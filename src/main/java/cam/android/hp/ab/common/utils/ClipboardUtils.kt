/*
 * Copies text to the system clipboard and optionally shows a success toast, either on the current
 * activity or on a given dialog. Both methods follow the same steps and differ only in where the
 * toast appears.
 */
package cam.android.hp.ab.common.utils

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.common.core.AppManager

/**
 * 剪切板复制
 */
object ClipboardUtils {
    /**
     * 复制内容到剪切板
     * @param copyStr 复制的内容
     * @param toastStr 显示的文字
     */
    fun copyToClipboard(copyStr: String?, toastStr: String? = "") {
        // Null or empty text is ignored. Any exception from getting the clipboard service or
        // setting the clip is logged, not thrown.
        if (!TextUtils.isEmpty(copyStr)) {
            try {
                val cmb = AppManager.getsApplication()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText(null, copyStr))
                // The default empty toastStr copies silently.
                if (!TextUtils.isEmpty(toastStr)) {
                    // 获取到当前已经挂载的activity
                    CommonToastAlertUtil.showSuccess(AppManager.currentActivity(), toastStr.orEmpty())
                }
            } catch (e: Exception) {
                LogUtils.printStackTrace(e)
            }
        }
    }

    fun copyToClipboardInDialog(copyStr: String?, toastStr: String? = "", dialog: Dialog) {
        if (!TextUtils.isEmpty(copyStr)) {
            try {
                val cmb = AppManager.getsApplication()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText(null, copyStr))
                if (!TextUtils.isEmpty(toastStr)) {
                    // The toast is attached to the dialog rather than to the current activity.
                    CommonToastAlertUtil.showSuccess(dialog, toastStr.orEmpty())
                }
            } catch (e: Exception) {
                LogUtils.printStackTrace(e)
            }
        }
    }
}
