/*
 * Wraps an optional list of RoleInfo entries, null when none were given.
 */
package cam.android.hp.ab.live.api.router.source

data class ChatRoomRoleInfo(
    val userIdList: List<RoleInfo>? = null
)
