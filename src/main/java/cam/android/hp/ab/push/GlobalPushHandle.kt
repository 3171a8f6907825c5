/*
 * Routes incoming global push messages by content type to handlers, each of which parses the
 * payload, checks login state and sometimes app foreground state, then hands the result to a
 * controller, a repository coroutine, the anchor event stream or a withdraw float. Goal,
 * message-delete and C2C payloads are deserialized from the content JsonObject's string form,
 * anchor and live events read its fields directly, and chat-room bans use only muteUntil. The
 * red-dot listener is the one piece of mutable state; callers set and clear it, and only the C2C
 * handler invokes it.
 */
package cam.android.hp.ab.push

import cam.android.hp.ab.common.CommonEvent
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.event.AnchorEvent
import cam.android.hp.ab.fund.api.router.IFundRouter
import cam.android.hp.ab.fund.internal.FundActivity
import cam.android.hp.ab.main.model.BottomNav
import cam.android.hp.ab.main.model.RedDotAction
import cam.android.hp.ab.push.goal_push.GoalPushController
import cam.android.hp.ab.push.model.GlobalPushModel
import cam.android.hp.ab.push.model.GoalPushModel
import cam.android.hp.ab.push.model.MsgDeletePushModel
import cam.android.hp.ab.push.withdraw.WithdrawPushData
import cam.android.hp.ab.push.withdraw.WithdrawPushFloat
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.user.api.router.C2CWithdrawPushRepository
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.utils.GsonUtils
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.processor.router.HPRouter
import com.android.hp.ab.login.api.router.ext.checkLogin
import com.google.gson.JsonObject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object GlobalPushHandle {

    private const val TAG = "GlobalPushHandle"

    /*
    * 目标推送: 0
    聊天室禁言: 1
    消息删除: 3
    金流中台 C2C 提现成功：4
    主播上下线事件： onlineStatus：在线状态 0下线  1上线；status：上下架状态 0下架  1上架
        - 上线 6
        - 下线 7
    直播事件
        - 开播 8
        - 关播 9
    * */

    private const val CONTENT_TYPE_GOAL = 0
    private const val CONTENT_TYPE_CHAT_ROOM_BAN = 1
    private const val CONTENT_TYPE_MSG_DELETE = 3
    private const val CONTENT_TYPE_C2C_RECHARGE = 4
    private const val CONTENT_TYPE_ANCHOR_ONLINE = 6
    private const val CONTENT_TYPE_ANCHOR_OFFLINE = 7
    private const val CONTENT_TYPE_LIVE_START = 8
    private const val CONTENT_TYPE_LIVE_END = 9

    /**
     * Single listener slot: setRedDotListener replaces any earlier listener, and while it is null
     * the C2C red-dot update is skipped.
     */
    private var redDotListener: ((RedDotAction, BottomNav) -> Unit)? = null

    fun setRedDotListener(listener: (RedDotAction, BottomNav) -> Unit) {
        redDotListener = listener
    }

    fun clearRedDotListener() {
        redDotListener = null
    }

    fun onCustomMessage(model: GlobalPushModel) {
        // Content types not matched here, such as 2 or 5, are ignored without logging.
        when (model.contentType) {
            CONTENT_TYPE_GOAL -> {
                onGoalPush(model.content.toString())
            }
            CONTENT_TYPE_MSG_DELETE -> {
                onMsgDeletePush(model.content.toString())
            }
            CONTENT_TYPE_CHAT_ROOM_BAN -> {
                // A missing muteUntil becomes 0L before it is posted.
                onChatRoomBanPush(model.muteUntil ?: 0L)
            }
            CONTENT_TYPE_C2C_RECHARGE -> {
                onC2CRechargePush(model)
            }
            CONTENT_TYPE_ANCHOR_ONLINE,
            CONTENT_TYPE_ANCHOR_OFFLINE,
            CONTENT_TYPE_LIVE_START,
            CONTENT_TYPE_LIVE_END -> {
                onAnchorEventPush(model.contentType, model.content)
            }
        }
    }

    private fun onGoalPush(data: String) {
        val dataSource = DataCentral.getDataBlock(UserDataDataBlock::class.java)
        // Returns only when the user data block exists and reports isLogin false; a null block or
        // null isLogin lets the push through.
        if (dataSource?.isLogin?.not() == true) return

        // Goal pushes are dropped while the app is in the background, not queued for later.
        if (!AppManager.isAppForeground()) return

        val model = GsonUtils.fromJson(data, GoalPushModel::class.java)
        GoalPushController.post(model!!)
    }

    private fun onChatRoomBanPush(muteUntil: Long) {
        val dataSource = DataCentral.getDataBlock(UserDataDataBlock::class.java)
        if (dataSource?.isLogin?.not() == true) return

        // The post runs in a GlobalScope coroutine, so it is not tied to any screen lifecycle and
        // this method returns before it finishes.
        GlobalScope.launch {
            SportDetailRepository.postChatroomBan(muteUntil)
        }
    }

    private fun onMsgDeletePush(data: String) {
        val dataSource = DataCentral.getDataBlock(UserDataDataBlock::class.java)
        if (dataSource?.isLogin?.not() == true) return

        val model = GsonUtils.fromJson(data, MsgDeletePushModel::class.java)
        // If parsing yields null or the model has no messageId, nothing is posted.
        model?.messageId?.let {
            GlobalScope.launch {
                SportDetailRepository.postChatroomDeleteMsg(it)
            }
        }
    }

    private fun onAnchorEventPush(contentType: Int, content: JsonObject) {
        try {
            // A missing key gives null for that id; a value that cannot be read as an int throws
            // and is logged by the catch below.
            val liveId = content.get("liveId")?.asInt
            val liveType = content.get("liveType")?.asInt
            val eventId = content.get("eventId")?.asInt
            val anchorId = content.get("anchorId")?.asInt
            // Both flags are true only when the field is present and equals 1; a missing field or
            // 0 gives false.
            val onlineStatus = content.get("onlineStatus")?.asInt == 1
            val status = content.get("status")?.asInt == 1

            // onCustomMessage sends only the four anchor and live types here; any other value
            // returns without emitting.
            val event = when (contentType) {
                CONTENT_TYPE_ANCHOR_ONLINE -> AnchorEvent.OnLineEvent(
                    anchorId = anchorId,
                    isOnline = onlineStatus,
                    isLive = status,
                    eventId = eventId,
                    liveType = liveType,
                    liveId = liveId
                )
                CONTENT_TYPE_ANCHOR_OFFLINE -> AnchorEvent.OffLineEvent(
                    anchorId = anchorId,
                    isOnline = onlineStatus,
                    isLive = status,
                    eventId = eventId,
                    liveType = liveType,
                    liveId = liveId
                )
                CONTENT_TYPE_LIVE_START -> AnchorEvent.StartLiveEvent(
                    anchorId = anchorId,
                    isOnline = onlineStatus,
                    isLive = status,
                    eventId = eventId,
                    liveType = liveType,
                    liveId = liveId
                )
                CONTENT_TYPE_LIVE_END -> AnchorEvent.EndLiveEvent(
                    anchorId = anchorId,
                    isOnline = onlineStatus,
                    isLive = status,
                    eventId = eventId,
                    liveType = liveType,
                    liveId = liveId
                )
                else -> return
            }
            // The event is emitted only after every field has been read without an exception.
            CommonEvent.emitAnchorEvent(event)
        } catch (e: Exception) {
            LogUtils.error(TAG, "解析主播事件推送异常: ${e.message}")
        }
    }

    private fun onC2CRechargePush(model: GlobalPushModel) {
        val dataSource = DataCentral.getDataBlock(UserDataDataBlock::class.java)
        if (dataSource?.isLogin?.not() == true) return

        if (!AppManager.isAppForeground()) return

        // Skips the float when the user is already on FundActivity.
        if (AppManager.currentActivity() is FundActivity) return

        val data = GsonUtils.fromJson(model.content.toString(), WithdrawPushData::class.java)
        // The user data block is looked up a second time to get the user name; with no name the
        // push is dropped before any red dot or float.
        val currentUserName = DataCentral.getDataBlock(UserDataDataBlock::class.java)?.value?.userName
        if (currentUserName == null) return
        // Pushes addressed to an account other than the current user name stop here.
        if (!data.isValidAccount(currentUserName)) return

        // For example, showRedDot false sends HIDE for TAB_FIVE, so the same push can clear a dot
        // as well as set one.
        val action = if (data.showRedDot) RedDotAction.SHOW else RedDotAction.HIDE
        redDotListener?.invoke(action, BottomNav.TAB_FIVE)

        WithdrawPushFloat.show(
            data,
            {
                // 关闭按钮点击事件（空实现）
                // 点击关闭按钮时不执行任何页面跳转
            },
            {
                // 登录后跳转提现页面
                checkLogin {
                    // The activity is read when the button is clicked after the login check, not
                    // when the float was shown.
                    HPRouter.service(IFundRouter::class.java).toWithDrawPage(AppManager.currentActivity())
                }
            }
        )
        // The repository is notified even when no red-dot listener is set.
        C2CWithdrawPushRepository.notifyWithdrawPush()
    }
}
