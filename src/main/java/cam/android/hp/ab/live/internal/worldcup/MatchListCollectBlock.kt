/*
 * Collects the view model's match items, drops any list equal to the one just before it, and
 * submits each remaining list to the fragment's adapter.
 */
package cam.android.hp.ab.live.internal.worldcup

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 收集比赛列表变化并提交给适配器。
 */
class MatchListCollectBlock(
    private val fragment: WorldCupFragment,
) {
    suspend fun execute() {
        MatchListFlow(fragment.viewModel.uiState)
            .distinctUntilChanged()
            .collect(
                MatchListCollector(fragment),
            )
    }
}
