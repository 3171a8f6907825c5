/*
 * Immutable value holding one live-list card's identifiers, images, labels and follow state, with
 * generated equality and copy.
 */
package cam.android.hp.ab.live.internal.livelist

/**
 * When omitted, isFollow and isLiving become false and streamUrl becomes null.
 */
data class LivingSmallCardInfo(
    val id: Long,
    val anchorId: Long,
    val matchId: Long,
    val avatarUrl: String,
    val coverUrl: String,
    val name: String,
    val startTime: String?,
    val isFollow: Boolean = false,
    val title: String?,
    val liveTypeLabel: String,
    val liveType: Int,
    val isLiving: Boolean = false,
    val streamUrl: String? = null
)
