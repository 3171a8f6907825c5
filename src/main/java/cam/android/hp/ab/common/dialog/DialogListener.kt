package cam.android.hp.ab.common.dialog

import android.content.DialogInterface
import android.view.KeyEvent

/**
 * Show, dismiss and cancel callbacks of BottomDialog and LeftDialog.
 */
interface DialogListener {
    fun onShow() {}
    fun onDismiss() {}
    fun onCancel() {}

    interface OnKeyListener {
        fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean
    }
}
