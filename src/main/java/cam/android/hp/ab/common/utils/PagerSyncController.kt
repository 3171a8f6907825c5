/*
 * Keeps horizontally scrolling RecyclerViews in step. Each registered view gets a scroll listener.
 * When one view scrolls sideways, every other view is moved to the same first visible position and
 * offset, or scrolled by the same dx. A shared isSyncing flag stops the scrolls made on the
 * targets from starting another round of syncing. unregister or clear removes the listeners again.
 */
package cam.android.hp.ab.common.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PagerSyncController {

    private val recyclerViews = mutableListOf<RecyclerView>()
    /**
     * This flag is true only while one syncScrolling call runs. Target listeners that fire during
     * that call return early instead of echoing the scroll back.
     */
    private var isSyncing = false
    private val scrollListeners = mutableMapOf<RecyclerView, RecyclerView.OnScrollListener>()

    fun register(recyclerView: RecyclerView) {
        if (recyclerViews.contains(recyclerView)) return

        recyclerViews.add(recyclerView)

        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // A dx of 0 covers vertical-only scrolls and layout passes, which have no
                // horizontal movement to copy.
                if (isSyncing || dx == 0) return

                isSyncing = true
                syncScrolling(rv, dx)
                isSyncing = false
            }

            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                runCatching {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // 滚动停止时，通知其他页面
                        recyclerViews.filter { it != rv }.forEach { otherRv ->
                            // 其他页面若在 tag 中挂有滚动监听，告知其滚动已停止
                            val wasRecentlyScrolled =
                                otherRv.tag as? RecyclerView.OnScrollListener
                            wasRecentlyScrolled?.onScrollStateChanged(otherRv, RecyclerView.SCROLL_STATE_IDLE)
                        }
                    }
                }
            }
        }

        scrollListeners[recyclerView] = listener
        recyclerView.addOnScrollListener(listener)
    }

    private fun syncScrolling(sourceRv: RecyclerView, dx: Int) {
        val sourceLayoutManager = sourceRv.layoutManager as? LinearLayoutManager
        // Without a LinearLayoutManager, position 0 and offset 0 are used.
        val sourceFirstVisiblePos = sourceLayoutManager?.findFirstVisibleItemPosition() ?: 0
        val sourceFirstView = sourceLayoutManager?.findViewByPosition(sourceFirstVisiblePos)
        val sourceOffset = sourceFirstView?.left ?: 0

        recyclerViews.filter { it != sourceRv }.forEach { targetRv ->
            val targetLayoutManager = targetRv.layoutManager as? LinearLayoutManager
            val targetFirstVisiblePos = targetLayoutManager?.findFirstVisibleItemPosition() ?: 0

            // Example: the source's first visible item is 5 and its left edge is at -40 px, while
            // the target's is 3. The target then jumps to item 5 at offset -40. If the target were
            // already at item 5, it would instead scroll by the same dx, for example 12 px.
            if (targetFirstVisiblePos != sourceFirstVisiblePos) {
                targetLayoutManager?.scrollToPositionWithOffset(sourceFirstVisiblePos, sourceOffset)
            } else {
                targetRv.scrollBy(dx, 0)
            }
        }
    }

    fun unregister(recyclerView: RecyclerView) {
        // The map entry is removed only when a listener was stored, but the list entry is always
        // removed, so unknown views are ignored.
        scrollListeners[recyclerView]?.let { listener ->
            recyclerView.removeOnScrollListener(listener)
            scrollListeners.remove(recyclerView)
        }
        recyclerViews.remove(recyclerView)
    }

    fun clear() {
        recyclerViews.forEach { rv ->
            scrollListeners[rv]?.let { listener ->
                rv.removeOnScrollListener(listener)
            }
        }
        recyclerViews.clear()
        scrollListeners.clear()
    }

}
