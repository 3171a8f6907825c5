/*
 * Receives IM messages and keeps only those with no group ID or with the listener's groupId. It
 * converts each kept message using anchorId and passes every non-null MsgBean to onNewMessage.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage

abstract class MsgListener : V2TIMAdvancedMsgListener() {
    override fun onRecvNewMessage(msg: V2TIMMessage?) {
        if (msg == null) return
        if (msg.groupID.isNullOrEmpty() || (msg.groupID == groupId)
        ) {
            msg.toMsgBean(anchorId)?.apply {
                onNewMessage(this)
            }
        }

    }

    abstract val anchorId: String?
    abstract val groupId: String?
    abstract fun onNewMessage(msg: MsgBean)

}
