package cam.android.hp.ab.live.internal.anchor.profile

/**
 * Anchor personal profile data
 */
data class AnchorProfile(
    val height: String? = null,
    val weight: String? = null,
    val birthday: String? = null,
    val hometown: String? = null,
    val hobbies: String? = null,
    val relationshipStatus: String? = null,
    val photoWall: List<String>? = null
)
