/*
 * Mute record for a user in a group; isMuted compares muteUntil, in seconds, with the current
 * time.
 */
package cam.android.hp.ab.live.api.router.source

data class UserMuteInfo(
    val groupId: String? = null,
    val userId: Long? = null,
    val muteUntil: Long? = null, // mute截止时间（秒）
) {
    fun isMuted(): Boolean {
        // Milliseconds divided by 1000 so the comparison is in seconds.
        val current = System.currentTimeMillis() / 1000
        // A null muteUntil counts as 0 and reads as not muted; muteUntil equal to now is also not
        // muted.
        return (muteUntil ?: 0L) > current
    }
} // 禁言用户信息
