/*
 * Ends the pull-to-refresh state each time a refresh event arrives.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.FlowCollector

/**
 * 下拉刷新事件收集器
 */
internal class RefreshCollector(
    private val fragment: LiveListFragment,
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        fragment.binding.refreshLayout.finishRefresh()
    }
}
