/*
 * Holds one date menu entry's id, name, weekday, count, live flag and field1.
 */
package cam.android.hp.sport.core.db.response

data class DateMenuListPBResponse(
    val containLive: Boolean,
    val count: Int,
    val field1: String,
    val menuId: String,
    val menuName: String,
    val dayOfWeek: String
)
