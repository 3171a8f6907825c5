package cam.android.hp.ab.live.internal.livelist

/**
 * 关注主播条目。
 */
data class FollowAnchorItem(
    val anchorId: Long,
    val avatarUrl: String,
    val name: String,
    val title: String,
    val tags: List<String>,
    val isFollowed: Boolean,
)
