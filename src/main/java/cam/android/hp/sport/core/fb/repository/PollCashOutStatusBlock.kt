/*
 * Serves as a flow body that polls one cash-out's status through FBModule.api. The latest result
 * is kept in a shared reference that is handed to CashOutStatusCollector, and at most one status
 * is emitted at the end.
 */
package cam.android.hp.sport.core.fb.repository

import cam.android.hp.sport.core.fb.FBModule
import cam.android.hp.sport.core.fb.request.FBGetCashOutsByIds
import cam.android.hp.sport.core.fb.responses.FBCashOutStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlin.jvm.internal.Ref

class PollCashOutStatusBlock(
    private val cashOutId: String,
    private val languageType: String
) : suspend (FlowCollector<FBCashOutStatus>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FBCashOutStatus>) {
        val finalResult = Ref.ObjectRef<FBCashOutStatus?>()
        // Up to 20 attempts, 500 ms apart; later attempts are skipped once the order status is 5.
        repeat(20) {
            val status = finalResult.element
            if ( status == null || status.orderStatus != 5 ) {
                delay(500)
                FBModule.api?.run {
                    getCashOutsByIds(FBGetCashOutsByIds(listOf(cashOutId), languageType))?.catch { pollCashOutStatusError(it) }
                        ?.collect(CashOutStatusCollector(finalResult))
                }
            } else {
                // This only ends the current iteration; the rest of the 20 still run, but they
                // make no request and add no delay.
                return@repeat
            }
        }
        // Emits the last stored status even if it never reached 5, and emits nothing if no status
        // was stored.
        finalResult.element?.let { collector.emit(it) }
    }
}
