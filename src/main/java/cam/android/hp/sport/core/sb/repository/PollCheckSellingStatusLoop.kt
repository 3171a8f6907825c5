/*
 * Polls the selling status of one order and emits only the last response received, or nothing if
 * no response ever arrived.
 */
package cam.android.hp.sport.core.sb.repository

import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.sb.SBModule
import cam.android.hp.sport.core.sb.responses.SellBackResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * 轮询查询提前结算状态，最多轮询 20 次，每次间隔 2 秒，状态为 2 或 3 时立即返回，否则返回最后一次结果
 */
internal suspend inline fun FlowCollector<SellBackResponse>.pollCheckSellingStatus(orderId: String) {
    var sellResponse: SellBackResponse? = null
    repeat(20) {
        // After status 2 or 3, the remaining iterations skip both the delay and the request.
        if (sellResponse?.sellingStatus in listOf(2, 3)) return@repeat
        delay(2000)
        SBModule.api?.checkSellingStatus(orderId)
            ?.catch {
                SportSdk.logError(
                    "pollCashOutStatus",
                    "SB Error polling cash out status, ${it.stackTraceToString()}"
                )
                // Rethrowing after logging ends the polling and passes the error to the caller.
                throw it
            }
            ?.collect { sellResponse = it }
    }
    // With a null SBModule.api no request is made, so nothing is emitted.
    sellResponse?.let { emit(it) }
}
