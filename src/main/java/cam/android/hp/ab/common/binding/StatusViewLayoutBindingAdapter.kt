/*
 * Binds StatusViewLayout to data binding. An Int attribute selects the status that is shown, and
 * two retry attributes route taps to a BindingCommand.
 */
package cam.android.hp.ab.common.binding

import androidx.databinding.BindingAdapter
import cam.android.hp.framework.StatusViewLayout

object StatusViewLayoutBindingAdapter {

    @BindingAdapter(value = ["sv_status"], requireAll = false)
    @JvmStatic
    fun onLongClickCommand(
        statusViewLayout: StatusViewLayout,
        status: Int
    ) {
        statusViewLayout.setStatus(status)

    }

    @JvmStatic
    @BindingAdapter("sl_retry")
    fun setOnRetryListener(statusViewLayout: StatusViewLayout, bindingCommand: BindingCommand) {
        // sl_retry fires the same command from both the retry listener and the empty-state
        // listener, while sv_retry below wires only the retry listener.
        statusViewLayout.setOnRetryListener { bindingCommand.run { executeAction() } }
        statusViewLayout.setEmptyListener { bindingCommand.run { executeAction() } }
    }

    @JvmStatic
    @BindingAdapter("sv_retry")
    fun setOnErrorRetryListener(statusViewLayout: StatusViewLayout, bindingCommand: BindingCommand) {
        statusViewLayout.setOnRetryListener { bindingCommand.run { executeAction() } }
    }
}
