/*
 * Sends a follow request with the given status and calls toggleFollowState for anchorId when the
 * call throws or returns a failing code.
 */
package cam.android.hp.ab.live.internal.livelist

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.live.api.router.source.AnchorFollowRequest
import cam.android.hp.ab.live.internal.source.LiveRepository

internal suspend fun LiveListViewModel.followAnchorInternal(userId: Long?, anchorId: Long, status: Int) {
    try {
        val response = LiveRepository.followAnchor(AnchorFollowRequest(userId, anchorId, status))
        // Both 0 and 200 count as success.
        if (response.code != 0 && response.code != 200) {
            toggleFollowState(anchorId)
        }
    } catch (e: Exception) {
        LogUtils.error("LiveListViewModel", e.stackTraceToString())
        toggleFollowState(anchorId)
    }
}
