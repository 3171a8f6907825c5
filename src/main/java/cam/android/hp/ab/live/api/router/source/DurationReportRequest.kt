/*
 * Pairs a chat room id with a duration counted in seconds.
 */
package cam.android.hp.ab.live.api.router.source

data class DurationReportRequest(
    val chatRoomId: String,
    val durationSeconds: Int
)
