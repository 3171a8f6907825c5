package cam.android.hp.ab.live.internal.livelist

/**
 * 主播动态条目。
 */
data class AnchorFeedItem(
    val id: Long,
    val anchorId: Long,
    val anchorAvatarUrl: String,
    val anchorName: String,
    val publishTime: String,
    val content: String,
    val images: List<String>,
    val likeCount: Int,
    val isLiked: Boolean,
)
