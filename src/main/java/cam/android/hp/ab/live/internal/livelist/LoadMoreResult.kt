/*
 * Reports whether loading more for a tab succeeded; hasMore is false unless given.
 */
package cam.android.hp.ab.live.internal.livelist

data class LoadMoreResult(
    val tab: LiveTab,
    val success: Boolean,
    val hasMore: Boolean = false
)
