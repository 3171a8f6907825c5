/*
 * Carries a user id, anchor id and status, each defaulting to null.
 */
package cam.android.hp.ab.live.api.router.source

data class AnchorFollowRequest(
    val userId: Long? = null,
    val anchorId: Long? = null,
    val status: Int? = null,
)
