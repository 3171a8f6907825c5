/*
 * Read-only holder for one category entry, with an ordering number and a list of play strings.
 */
package cam.android.hp.sport.core.db.response

class DBCategoryListResponse(
    val marketName:String ,//盘口名称
    val id: String ,//盘口ID
    val orderNo: Int,
    val plays: List<String>
){

}
