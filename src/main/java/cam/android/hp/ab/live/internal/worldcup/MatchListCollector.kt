/*
 * Passes each emitted match list straight to the fragment's matchAdapter.submitList, one call per
 * emission.
 */
package cam.android.hp.ab.live.internal.worldcup

import kotlinx.coroutines.flow.FlowCollector

class MatchListCollector(
    private val fragment: WorldCupFragment,
) : FlowCollector<List<WorldCupMatchItem>> {
    override suspend fun emit(value: List<WorldCupMatchItem>) {
        fragment.matchAdapter.submitList(value)
    }
}
