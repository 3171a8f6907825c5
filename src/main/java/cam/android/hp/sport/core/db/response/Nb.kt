/*
 * Record with the same fields as MTL, but here sendTimeOther is a Long.
 */
package cam.android.hp.sport.core.db.response

data class Nb(
    val context: String,
    val id: String,
    val isShuf: Int,
    val isTop: Int,
    val noticeType: Int,
    val noticeTypeName: String,
    val sendTime: String,
    val sendTimeOther: Long,
    val title: String
)
