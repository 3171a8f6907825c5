/*
 * Snapshot of loaded anchor cards, an in-flight page-load flag and whether more pages remain.
 */
package cam.android.hp.ab.live.internal.anchor.list

import cam.android.hp.ab.live.internal.livelist.LivingSmallCardInfo

data class AnchorListUiState(
    val anchorItems: List<LivingSmallCardInfo> = emptyList(),
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = true
)
