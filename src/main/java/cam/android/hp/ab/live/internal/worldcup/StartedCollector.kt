/*
 * For each flag value, calls the fragment's safeLaunchWithBinding with a block that calls
 * applyWorldCupStarted(value).
 */
package cam.android.hp.ab.live.internal.worldcup

import kotlinx.coroutines.flow.FlowCollector

class StartedCollector(
    private val fragment: WorldCupFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.safeLaunchWithBinding { applyWorldCupStarted(value) }
    }
}
