/*
 * Sealed set of navigation targets, so a `when` over it is exhaustive.
 */
package cam.android.hp.ab.common.event

sealed class PushNavigation {
    data class OpenLive(
        val anchorId: Long,
        val eventId: Long,
        val liveId: Long,
        val liveType: Int,
    ) : PushNavigation()
}
