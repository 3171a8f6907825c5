/*
 * Holds one notification record. unRead is true only when status equals UNREAD (1), so any other
 * status counts as read.
 */
package cam.android.hp.ab.user.internal.model

data class NotificationItem(
    val id: Int,
    val title: String,
    val message: String,//内容
    val status: Int,//0:已读 1:未读
    val type: Int,
    val createTime: Long,
    val updateTime: Long,
    val isPopup: Boolean,//是否弹窗
) {
    fun unRead(): Boolean {
        return status == UNREAD
    }

    companion object {
        const val UNREAD = 1
        const val READ = 0
    }


}
