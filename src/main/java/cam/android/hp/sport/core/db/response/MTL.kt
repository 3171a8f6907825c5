/*
 * Record shaped like Nb, except that sendTimeOther is held as a String here.
 */
package cam.android.hp.sport.core.db.response

data class MTL(
    val context: String,
    val id: String,
    val isShuf: Int,
    val isTop: Int,
    val noticeType: Int,
    val noticeTypeName: String,
    val sendTime: String,
    val sendTimeOther: String,
    val title: String
)
