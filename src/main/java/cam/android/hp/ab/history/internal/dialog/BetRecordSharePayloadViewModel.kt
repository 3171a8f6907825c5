/*
 * Holds the share dialog's screenshot across configuration changes and drops the reference when
 * the owning fragment's ViewModel store is cleared.
 */
package cam.android.hp.ab.history.internal.dialog

import android.graphics.Bitmap

import androidx.lifecycle.ViewModel

/** 分享注单弹窗图片载荷，配置变更后仍保留，进程回收后可置空并依赖 [BetRecordShareDialog] 空态。 */
internal class BetRecordSharePayloadViewModel : ViewModel() {
    var screenshotBitmap: Bitmap? = null

    override fun onCleared() {
        screenshotBitmap = null
        super.onCleared()
    }
}
