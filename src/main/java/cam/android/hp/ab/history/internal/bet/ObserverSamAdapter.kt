package cam.android.hp.ab.history.internal.bet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverSamAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality and hash follow the wrapped function, so two adapters around the same function are
     * interchangeable as observers.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return this.functionDelegate == other.functionDelegate
    }

    override fun hashCode() = this.functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
