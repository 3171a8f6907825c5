package cam.android.hp.ab.sports.detail.internal.sports

import kotlin.coroutines.cancellation.CancellationException

internal suspend fun SportsDetailHeaderFragment.followAnchorAndRender(
    userId: Long,
    anchorId: Long,
    status: Int,
    willFollow: Boolean
) {
    // Any exception other than cancellation becomes a null response and is shown as a network
    // error.
    val resp = runCatching {
        requestAnchorFollow(userId = userId, anchorId = anchorId, status = status)
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()

    safeLaunchWithBinding { binding ->
        showFollowResult(binding, resp, willFollow)
    }
}
