/*
 * Holds one anchor's listing data, including live state, chat room details and follow flag, with
 * every field nullable.
 */
package cam.android.hp.ab.live.api.router.source

data class AnchorItemData(
    val anchorId:Long?,
    val anchorName:String?,
    val headUrl:String?,
    val isLiving:Boolean?,
    val hasSchedule:Boolean?,//直播预告
    val liveId:Long?,
    val title: String?,
    val status: Int?,
    val liveType: Int?,
    val chatRoomId: String?,
    val chatRoomNum: Long?,
    val isFollowed: Boolean?
)
