/*
 * Runs the first callback when a telephone exists; otherwise it opens the update dialog, and does
 * nothing when the activity is null.
 */
@file:JvmName("UserDataDataBlockKt")

package cam.android.hp.ab.user.api.router

import androidx.fragment.app.FragmentActivity
import cam.android.hp.processor.router.HPRouter

fun UserDataDataBlock.checkTelephone(
    activity: FragmentActivity?,
    hasTelephoneCallback: () -> Unit,
    updateTelephoneCallback: (status: Boolean) -> Unit
) {
    if (hasTelephone()) {
        hasTelephoneCallback.invoke()
    } else {
        activity?.let { HPRouter.service(IUserRouter::class.java).showUpdateTelephoneDialog(it, updateTelephoneCallback) }
    }
}
