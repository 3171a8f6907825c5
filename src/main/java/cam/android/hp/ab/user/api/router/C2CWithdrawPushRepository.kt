/*
 * Broadcasts withdraw push signals to current collectors; tryEmit never suspends, so a signal is
 * dropped when the one-slot buffer is full.
 */
package cam.android.hp.ab.user.api.router

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object C2CWithdrawPushRepository {

    private val _withdrawPushFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val withdrawPushFlow: SharedFlow<Unit> = _withdrawPushFlow.asSharedFlow()

    fun notifyWithdrawPush() {
        _withdrawPushFlow.tryEmit(Unit)
    }
}
