/*
 * Base for bottom-anchored confirmation dialogs opened over AppManager's current activity. A
 * subclass supplies the layout resource and the two abstract hooks. onConfirmStart runs at the end
 * of every onStart, after the window is set up. fetchLooper is configured to call
 * checkBetPlaceState every 3 seconds within the dialog's lifecycleScope, and it is canceled in
 * onStop.
 */
package cam.android.hp.ab.history.internal.bet

import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import cam.android.hp.ab.common.dialog.BaseDialog
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.looper.GlobalLooper
import cam.android.hp.datacentral.core.DataCentral
import java.util.concurrent.TimeUnit

abstract class BasePlaceBetConfirmDialog(private val resId: Int): BaseDialog (
    AppManager.currentActivity(),
    resId
) {
    val fetchLooper = GlobalLooper.getInstance().newBuilder(lifecycleScope)
        .accept { checkBetPlaceState() }
        .period(3, TimeUnit.SECONDS)

    val userDataDataBlock by lazy { DataCentral.getDataBlock(UserDataDataBlock::class.java) }

    override fun onStart() {
        super.onStart()
        setWidthAndHeight(1F, 1F)
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        window?.apply {
            // The attributes are reassigned, not only mutated, so that the window applies the
            // bottom gravity.
            attributes = attributes.apply {
                gravity = Gravity.BOTTOM
            }
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
        // Clearing FLAG_ALT_FOCUSABLE_IM lets text fields in the dialog bring up and use the soft
        // keyboard.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        onConfirmStart()
    }

    override fun onStop() {
        super.onStop()
        // Canceling here ends the periodic checkBetPlaceState calls once the dialog is no longer
        // visible.
        fetchLooper.cancel()
    }


    abstract fun checkBetPlaceState()

    abstract fun onConfirmStart()
}
