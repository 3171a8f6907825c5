package cam.android.hp.ab.live.internal.livelist

/**
 * 主播头像信息。
 */
data class AnchorAvatarInfo(
    val avatarUrl: String,
    val isLiving: Boolean,
)
