package cam.android.hp.ab.live.internal.anchor.profile

/**
 * Dynamic post in anchor's profile page
 */
data class DynamicPost(
    val id: Long? = null,
    val publishDate: String? = null,
    val publishTime: String? = null,
    val content: String? = null,          // Text content
    val images: List<String>? = null,
    val likeCount: Int? = null,
    val isLiked: Boolean? = null
)
