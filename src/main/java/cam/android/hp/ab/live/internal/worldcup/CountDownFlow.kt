/*
 * Maps a stream of UI states to their countDownTargetSecond values, one value per upstream state,
 * with no deduplication here.
 */
package cam.android.hp.ab.live.internal.worldcup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CountDownFlow(
    private val upstream: Flow<WorldCupUiState>,
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        upstream.collect(CountDownMapCollector(collector))
    }
}
