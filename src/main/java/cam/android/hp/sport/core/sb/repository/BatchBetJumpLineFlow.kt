/*
 * Wraps an untyped upstream flow so that each value goes through BatchBetJumpLineFlowCollector,
 * which emits one String signal per value.
 */
package cam.android.hp.sport.core.sb.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BatchBetJumpLineFlow(private val flow: Flow<Any?>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(BatchBetJumpLineFlowCollector(collector))
    }
}
