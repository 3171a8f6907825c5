/*
 * Feeds load-more results from the view model to the refresh layout.
 */
package cam.android.hp.ab.live.internal.livelist

/**
 * 加载更多事件
 */
suspend fun LiveListFragment.collectLoadMoreEvent() {
    val flow = viewModel.loadMoreEvent
    flow.collect(LoadMoreCollector(this))
}
