package cam.android.hp.sport.core.db.response

/**
 * Description: This Class is Menu
 */
data class DBMenuResponse(
    val containLive:Boolean,
    private val count: String?,
    val field1: String?,
    val field2: String?,
    val grade: String?,
    val menuId: String = "",
    val menuName: String?,
    val menuType: Int,
    val subList: List<DBMenuResponse>,
    val topMenuList: List<Any>? = null
) {

    // The raw count is text; anything that is not a number counts as 0
    fun getCount(): Int {
        // Null, empty and out-of-range text all give 0, for example "3000000000"; a negative such
        // as "-3" is kept.
        return (if (count?.isEmpty() == true) 0 else (count?.toIntOrNull() ?: 0))
    }

}
