/*
 * Cold flow that maps each UI state to its showKnockoutRounds flag by wrapping the caller's
 * collector on every collect.
 */
package cam.android.hp.ab.live.internal.worldcup

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShowKnockoutRoundsFlow(
    private val upstream: Flow<WorldCupUiState>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ShowKnockoutRoundsMapCollector(collector))
    }
}
