package cam.android.hp.ab.common.dialog

import android.app.Dialog

/**
 * A dialog waiting in DialogShowManager's queue; the lowest priority value is shown first.
 */
data class DialogRequest(val dialog: Dialog, val priority: Int)
