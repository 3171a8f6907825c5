package cam.android.hp.ab.sports.detail.internal.sports

internal suspend fun SportsDetailHeaderFragment.followAnchorAndRender(
    userId: Long,
    anchorId: Long,
    status: Int,
    willFollow: Boolean
) {
    // Any exception, cancellation included, becomes a null response and is shown as a network
    // error.
    val resp = runCatching {
        requestAnchorFollow(userId = userId, anchorId = anchorId, status = status)
    }.getOrNull()

    safeLaunchWithBinding { binding ->
        showFollowResult(binding, resp, willFollow)
    }
}
