/*
 * Pairs a member account with its role string; both default to null.
 */
package cam.android.hp.ab.live.api.router.source

data class RoleInfo(
    val memberAccount: String? = null,
    val role: String? = null,
)
