/*
 * Builds a member text message from the signed-in user's data, sends it to the current group and
 * publishes the sent message to newMessageFlow. Sensitive-word rejections go to
 * eventSensitiveWord, and other failures go to errorFlow.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral

internal suspend fun ChatViewModel.sendTextMessageRequest(msg: String) {
    // The SensitiveWordException handler must stay before the generic Exception one, because the
    // first matching catch wins.
    try {
        // 检查消息是否为空
        if (msg.isEmpty()) return

        val userDataBlock = DataCentral.getDataBlock(UserDataDataBlock::class.java)
        val mUserData = userDataBlock?.getUserData()
        // A missing data block or user reports an error instead of throwing.
        if (mUserData == null) {
            errorFlow.value = "User data is null"
            return
        }

        // 创建消息体
        val msgBean = MsgBean(
            MsgBean.MSG_TYPE_MEMBER,
            mUserData.id.toString(),
            mUserData.nickName,
            mUserData.vipLevel,
            System.currentTimeMillis(),
            standardizeText(msg)
        )

        // A null result publishes nothing and skips the report.
        val message = ChatRoomHelper.sendMessage(currentGroupId, msgBean)
        if (message != null) {
            newMessageFlow.value = message.toMsgBean(currentAnchorId)
            reportMessage(0) // 上报消息
        }
    } catch (e: SensitiveWordException) {
        // 捕获敏感词异常，通知界面
        eventSensitiveWord.emit(Unit)
    } catch (e: Exception) {
        // Any other exception is logged, and its message, which may be null, goes to errorFlow.
        LogUtils.printStackTrace(e)
        errorFlow.value = e.message
    }
}
