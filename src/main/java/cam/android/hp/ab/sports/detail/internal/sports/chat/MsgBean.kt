/*
 * Chat message model shown in the sports chat list. msgType takes one of the companion constants
 * and decides which optional payload is set: postOrder for shared orders, officialMessageData for
 * official notices, giftMessage for the three gift sizes.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

/*
	type:消息类型
	msg:消息内容
	uid:发送者Uid
	time:发送时间  毫秒
	vipLevel:vip等级
	nickname:昵称
	postOrder 分享赛事
*/
data class MsgBean(
    val msgType: Int = MSG_TYPE_MEMBER,
    val uid: String,
    val nickName: String,
    val vipLevel: Int,
    val time: Long,
    val msg: String,
    val postOrder: PostOrderBean? = null,
    val officialMessageData: OfficialMessageData? = null,
    val giftMessage: GiftMessageBean? = null,
    val msgId: String = ""
) {

    companion object {
        const val MSG_TYPE_SYSTEM = 1

        //官方消息
        const val MSG_TYPE_OFFICIAL = 2
        const val MSG_TYPE_SHOW_ORDER = 3


        const val MSG_TYPE_ANCHOR = 4


        /**
         * Plain member text; this is also the default type. A custom message whose wire type is 5
         * is decoded as a gift instead, not as a member message.
         */
        const val MSG_TYPE_MEMBER = 5
        const val MSG_TYPE_GIFT_SMALL = 6//小
        const val MSG_TYPE_GIFT_MEDIUM = 7//中
        const val MSG_TYPE_GIFT_LARGE = 8//大
    }
}
