/*
 * Holds the anchor's header data, and every field is nullable with a null default, so any subset
 * can be given.
 */
package cam.android.hp.ab.live.internal.anchor.profile

data class AnchorInfo(
    val anchorId: Long? = null,
    val avatarUrl: String? = null,
    val isLiving: Boolean? = null,
    val name: String? = null,
    val tags: List<String>? = null,
    val fansCount: Int? = null,
    val description: String? = null,
    val isFollowed: Boolean? = null
)
