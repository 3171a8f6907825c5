/*
 * Ends the refresh layout's load-more state according to each load result.
 */
package cam.android.hp.ab.live.internal.livelist

import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载更多结果收集器
 */
internal class LoadMoreCollector(
    private val fragment: LiveListFragment,
) : FlowCollector<LoadMoreResult> {

    override suspend fun emit(value: LoadMoreResult) {
        // A failed result is handled first, so its hasMore value is never read.
        if (!value.success) {
            fragment.binding.refreshLayout.finishLoadMore(false)
            return
        }

        if (value.hasMore) {
            fragment.binding.refreshLayout.finishLoadMore()
        } else {
            fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}
