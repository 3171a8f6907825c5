/*
 * Forwards each state's showKnockoutRounds flag downstream; repeated values pass through here and
 * are dropped later by distinctUntilChanged.
 */
package cam.android.hp.ab.live.internal.worldcup

import kotlinx.coroutines.flow.FlowCollector

internal class ShowKnockoutRoundsMapCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<WorldCupUiState> {
    override suspend fun emit(value: WorldCupUiState) {
        downstream.emit(value.showKnockoutRounds)
    }
}
