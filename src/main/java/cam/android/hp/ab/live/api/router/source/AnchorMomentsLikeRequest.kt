package cam.android.hp.ab.live.api.router.source

/**
 * 主播动态点赞：flag 1 点赞
 */
data class AnchorMomentsLikeRequest(
    val flag: Int? = null,
    val momentsId: Long? = null,
    val userId: Long? = null,
)
