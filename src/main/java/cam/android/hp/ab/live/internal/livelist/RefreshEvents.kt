/*
 * Feeds refresh events from the view model to the refresh layout.
 */
package cam.android.hp.ab.live.internal.livelist

/**
 * 下拉刷新事件
 */
suspend fun LiveListFragment.collectRefreshEvent() {
    val refreshFlow = viewModel.refreshEvent
    refreshFlow.collect(RefreshCollector(this))
}
