/*
 * Logs a non-null error message and also shows it as a long toast.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import android.widget.Toast

import cam.android.hp.ab.common.LogUtils

internal fun ChatFragment.showError(msg: String?) {
    msg ?: return
    LogUtils.e(message = msg)
    Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
}
