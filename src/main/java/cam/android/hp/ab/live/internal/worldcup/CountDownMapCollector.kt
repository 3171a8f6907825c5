/*
 * Unwraps each WorldCupUiState into its countDownTargetSecond and emits it downstream, suspending
 * until the downstream collector returns.
 */
package cam.android.hp.ab.live.internal.worldcup

import kotlinx.coroutines.flow.FlowCollector

class CountDownMapCollector(
    private val collector: FlowCollector<Long>,
) : FlowCollector<WorldCupUiState> {
    override suspend fun emit(value: WorldCupUiState) {
        collector.emit(value.countDownTargetSecond)
    }
}
