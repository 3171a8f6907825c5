/*
 * Helpers that connect the live list fragment to its state. They post a visible-range check to
 * rebind World Cup frames and show or hide the title from the World Cup flag. They also turn a
 * pending anchor id into a one-shot navigation and submit each state's lists to their adapters.
 */
package cam.android.hp.ab.live.internal.livelist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

/** 列表当前可见的 adapter 位置区间 */
class VisibleItemScope(val firstPosition: Int, val lastPosition: Int)

/** 在列表布局完成后以可见区间回调 block；非线性布局不回调 */
internal fun RecyclerView.measureInVisibleScope(block: (VisibleItemScope) -> Unit) {
    /**
     * Posting defers the read until after the pending layout pass, so the positions match what is
     * on screen.
     */
    post {
        // GridLayoutManager extends LinearLayoutManager, so grid lists pass this check too.
        val manager = layoutManager as? LinearLayoutManager ?: return@post
        block(VisibleItemScope(manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition()))
    }
}

/** 世界杯边框变化后重绑可见的卡片 */
internal fun VisibleItemScope.updateWorldCupFrame(
    frame: Boolean,
    fragment: LiveListFragment,
    recyclerView: RecyclerView,
    items: List<*>
) {
    // The block runs later, so the fragment may be detached by then. An empty list reports -1 as
    // its first visible position.
    if (!fragment.isAdded || firstPosition < 0) return
    // Example: visible positions 2 to 9 with 6 items give last 5, so 4 items from position 2 are
    // changed, with frame sent as the payload.
    val last = lastPosition.coerceAtMost(items.size - 1)
    if (last >= firstPosition) {
        recyclerView.adapter?.notifyItemRangeChanged(firstPosition, last - firstPosition + 1, frame)
    }
}

/** 世界杯开关：开启时隐藏正在直播标题 */
internal class ShowWorldCupCollector(private val fragment: LiveListFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Example: value false with a big item present shows the title; either a true value or a
        // missing big item hides it.
        fragment.binding.titleLayout.root.visibility =
            if (value || fragment.viewModel.uiState.value.livingBigItem == null) View.GONE else View.VISIBLE
    }
}

/** 主播页跳转事件 */
sealed class LiveNavigationEvent {
    data class ToAnchor(val anchorId: Long) : LiveNavigationEvent()
}

/** 把 navigateToAnchorUid 映射为跳转事件 */
internal class AnchorNavigationFlow(private val uiState: Flow<LiveListUiState>) : Flow<LiveNavigationEvent?> {
    override suspend fun collect(collector: FlowCollector<LiveNavigationEvent?>) {
        uiState.map { state -> state.navigateToAnchorUid?.let { LiveNavigationEvent.ToAnchor(it) } }
            .collect(collector)
    }
}

/** 打开主播页并清空待跳转 id */
internal class AnchorNavigationCollector<T : LiveNavigationEvent?>(
    private val fragment: LiveListFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val event = value as? LiveNavigationEvent.ToAnchor ?: return
        // Clearing the id lets the state emit a null event, which breaks a run of equal ToAnchor
        // values, so the same anchor can be opened again later.
        LiveListActionImpl(fragment).onAnchorClick(event.anchorId)
        fragment.viewModel.clearAnchorNavigation()
    }
}

/** 按状态提交各列表 */
internal suspend fun LiveListFragment.observeStateLifecycleBlock() {
    viewModel.uiState.collect { state -> updateBeautifyItems(state) }
}

/** 把状态中的各列表提交给对应 adapter */
internal fun LiveListFragment.updateBeautifyItems(state: LiveListUiState) {
    livingAdapter.submitList(state.livingGridItems)
    matchAdapter.submitList(state.matchItems)
    followAdapter.submitList(state.followItems)
    otherLiveAdapter.submitList(state.otherLiveItems)
    anchorFeedAdapter.submitList(state.anchorFeedItems)
}

/** 全场播放成功后大卡片不再占位 */
internal fun LiveListFragment.onFullscreenSucceed(success: Boolean) {
    // A false result leaves the big card as it is.
    if (success) binding.bigLayout.root.visibility = View.GONE
}
