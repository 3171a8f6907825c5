/*
 * Holds a view binding as dialog content and relays lifecycle and close requests: the perform
 * methods call overridable empty hooks, and close asks the current Callback to dismiss the host.
 */
package cam.android.hp.ab.common.dialog.wrapper

import android.view.View
import androidx.viewbinding.ViewBinding

abstract class AbstractWrapper<T : ViewBinding>(val binding: T) : Wrapper {

    private var callback: Callback? = null

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    fun performCreate() {
        onCreate()
    }

    override fun onCreate() {

    }

    fun performDestroy() {
        onDestroy()
    }

    override fun onDestroy() {

    }

    /**
     * Does nothing while no callback is set or after it was set to null.
     */
    fun close() {
        callback?.close()
    }

    fun getRootView(): View {
        return binding.root
    }

    interface Callback {
        fun close()
    }
}
