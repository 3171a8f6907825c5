/*
 * Runs inside a lifecycle-bound coroutine: it maps the view model's UI state to its hasMore flag
 * and passes each changed value to NoMoreDataCollector.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class HasMoreCollectBlock(
    private val host: LiveListFragment,
    private val fragment: LiveListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        // distinctUntilChanged drops repeated flags, so the refresh layout is touched only when
        // hasMore actually flips.
        HasMoreFlow(host.viewModel.uiState).distinctUntilChanged()
            .collect(NoMoreDataCollector(fragment))
    }
}
