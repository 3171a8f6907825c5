/*
 * Pairs two non-null string ids, with value equality and copy.
 */
package cam.android.hp.ab.sports.detail.internal.source.request

data class RecommendOrdersRequest(
    val anchorId: String, //	主播id	(必填)
    val eventId: String
)
