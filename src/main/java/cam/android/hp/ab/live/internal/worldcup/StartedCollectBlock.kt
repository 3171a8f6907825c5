/*
 * Collects the view model's worldCupStarted flag, drops repeats of the previous value, and hands
 * each change to StartedCollector for the fragment.
 */
package cam.android.hp.ab.live.internal.worldcup

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 收集赛事全局开关变化。
 */
class StartedCollectBlock(
    private val fragment: WorldCupFragment,
) {
    suspend fun execute() {
        StartedFlow(fragment.viewModel.uiState)
            .distinctUntilChanged()
            .collect(
                StartedCollector(fragment),
            )
    }
}
