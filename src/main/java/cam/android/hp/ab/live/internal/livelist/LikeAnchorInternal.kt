/*
 * Sends a like for postId; on code 0 it writes the returned count into the matching
 * anchorFeedItems entry, otherwise or on an exception it calls rollbackLike.
 */
package cam.android.hp.ab.live.internal.livelist

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.live.api.router.source.AnchorLikeRequest
import cam.android.hp.ab.live.internal.source.LiveRepository
import kotlinx.coroutines.flow.update

internal suspend fun LiveListViewModel.likeAnchorInternal(userId: Long?, postId: Long) {
    try {
        val response = LiveRepository.anchorLike(AnchorLikeRequest(userId, postId))
        if (response.code == 0) {
            _uiState.update { state ->
                val newFeed = state.anchorFeedItems.map {
                    // If data is 12 the matching item's likeCount becomes 12; if data is null the
                    // old count stays.
                    if (it.id == postId) it.copy(likeCount = response.data ?: it.likeCount) else it
                }
                state.copy(anchorFeedItems = newFeed)
            }
        } else {
            rollbackLike(postId)
        }
    } catch (e: Exception) {
        LogUtils.error("LiveListViewModel", e.stackTraceToString())
        rollbackLike(postId)
    }
}
