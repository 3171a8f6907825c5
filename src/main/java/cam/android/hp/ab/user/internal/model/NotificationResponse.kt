/*
 * Holds one page of notifications with its paging counts; pages and records may be null.
 */
package cam.android.hp.ab.user.internal.model

data class NotificationResponse(
    val current: Int,
    val size: Int,
    val total: Int,
    val totalType: Int,
    val pages: Int?,
    val records: List<NotificationItem>?,
)
