/*
 * Creates a LoadingDialog bound to the given activity and applies softCancelable to it before
 * handing it back.
 */
package cam.android.hp.ab.common.utils.dialog

import android.app.Activity

import cam.android.hp.framework.loading.LoadingDialog

object DialogUtil {

    fun getLoadingDialog(activity: Activity): LoadingDialog {
        val dialog = LoadingDialog(activity)
        dialog.softCancelable()
        return dialog
    }

}
