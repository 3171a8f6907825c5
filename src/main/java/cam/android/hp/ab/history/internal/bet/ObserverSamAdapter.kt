/*
 * Wraps a one-argument function as a LiveData Observer whose equality and hash follow the wrapped
 * function, so two adapters around the same function count as one observer.
 */
package cam.android.hp.ab.history.internal.bet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverSamAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode() = this.getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
