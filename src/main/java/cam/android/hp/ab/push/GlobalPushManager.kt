/*
 * Connects a logged-in user to a global chat room used as a push channel, and turns each room
 * message into a GlobalPushModel for GlobalPushHandle. init() checks login and skips when a
 * connection exists or is in progress. It then reads the room ID from config and launches a
 * main-dispatcher coroutine that logs into IM, joins the room, registers the listener and marks
 * the state connected. disconnect() waits for any pending connect, then removes the listener,
 * quits the room and clears the flag.
 */
package cam.android.hp.ab.push

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.push.model.GlobalPushModel
import cam.android.hp.ab.sports.detail.internal.sports.chat.ChatRoomHelper
import cam.android.hp.ab.sports.detail.internal.sports.chat.PushMsgListener
import cam.android.hp.common.utils.GsonUtils
import cam.android.hp.processor.router.HPRouter
import com.android.hp.ab.login.api.router.ext.isNotLogin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 全局推送管理器
 * 負責管理用戶登入後的全局推送消息監聽
 *
 * 使用範例：
 * GlobalPushManager.init()
 *
 * GlobalPushManager.disconnect()
 */
object GlobalPushManager {

    private const val TAG = "GlobalPushManager"

    // 協程作用域，使用 SupervisorJob 確保單個協程失敗不影響其他協程
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // 全局消息監聽器
    private var globalMsgListener: GlobalMsgListener? = null

    // 全局聊天室ID
    private var pushRoomId: String = ""

    // 連接狀態
    private var isConnected = false

    // 進行中的連接任務
    private var connectJob: Job? = null


    /**
     * 初始化全局推送管理器
     * 未登入或已連接時直接返回
     */
    fun init() {
        // 檢查用戶是否已登入
        if (isNotLogin()) {
            LogUtils.d(TAG, "用戶未登入，跳過全局推送初始化")
            return
        }

        // 檢查是否已連接
        if (isConnected || connectJob?.isActive == true) {
            LogUtils.d(TAG, "已連接到全局聊天室，跳過重複連接")
            return
        }

        // The room ID is read again on every connect attempt; a null from config becomes empty, so
        // the check below covers both cases.
        pushRoomId = HPRouter.service(IConfigRouter::class.java).getPushRoomId() ?: ""

        if (pushRoomId.isEmpty()) {
            LogUtils.log(LogUtils.LogLevel.PUSH, "GlobalPushManager: 全局聊天室ID為空，無法連接")
            return
        }

        // 在協程中連接聊天室
        connectJob = scope.launch {
            try {
                LogUtils.d(TAG, "開始連接全局聊天室: $pushRoomId")

                // IM 登錄
                ChatRoomHelper.imLogin()
                LogUtils.d(TAG, "IM登錄成功，加入全局聊天室: $pushRoomId")

                // 加入聊天室
                ChatRoomHelper.joinGroup(pushRoomId)

                // 創建並添加消息監聽器
                globalMsgListener = GlobalMsgListener(pushRoomId)
                globalMsgListener?.let {
                    ChatRoomHelper.addPushMsgListener(it)
                }

                // This is reached only after login, join and listener registration all succeed.
                // After any exception the flag stays false and the job ends, so a later init()
                // tries again.
                isConnected = true
            } catch (e: Exception) {
                LogUtils.printStackTrace(e)
                LogUtils.log(
                    LogUtils.LogLevel.PUSH,
                    "GlobalPushManager: 連接全局聊天室失敗，錯誤信息：${e.stackTraceToString()}"
                )
                isConnected = false
            }
        }
    }

    /**
     * 斷開全局推送連接
     */
    fun disconnect() {
        // Returns when no connection has completed and no connect launched by init() is still
        // running; a running connect is awaited before disconnecting.
        if (!isConnected && connectJob?.isActive != true) {
            return
        }

        // Capturing the job means the teardown waits for the connect that was running when
        // disconnect() was called, not one started afterwards.
        val pendingConnect = connectJob
        scope.launch {
            pendingConnect?.join()
            // join() also returns when the connect failed; in that case nothing was joined, so
            // there is nothing to undo.
            if (!isConnected) {
                return@launch
            }
            try {
                // 移除監聽器
                globalMsgListener?.let {
                    ChatRoomHelper.removePushMsgListener(it)
                }
                // If quitGroup throws, the listener is already removed but isConnected stays true,
                // so disconnect() can run again and retry the quit.
                globalMsgListener = null

                // 退出聊天室
                ChatRoomHelper.quitGroup(pushRoomId)
                LogUtils.d(TAG, "已退出全局聊天室")

                isConnected = false
            } catch (e: Exception) {
                LogUtils.printStackTrace(
                    e,
                    GlobalPushManager::class.java.simpleName,
                    "斷開全局聊天室連接失敗"
                )
            }
        }
    }

    /**
     * 全局推送消息監聽器
     */
    private class GlobalMsgListener(pushRoomId: String) : PushMsgListener(pushRoomId) {
        override fun onPushMessage(msg: String) {
            try {
                LogUtils.log(LogUtils.LogLevel.PUSH, "GlobalPushManager: 收到全局推送消息: $msg")
                // A null model is dropped without any log. Exceptions from parsing or from the
                // handler are logged and swallowed, so one bad message does not stop later ones.
                val model = GsonUtils.fromJson(msg, GlobalPushModel::class.java)
                model?.let {
                    GlobalPushHandle.onCustomMessage(it)
                }
            } catch (e: Exception) {
                LogUtils.printStackTrace(e, TAG, "解析全局推送消息失敗: $msg")
                LogUtils.log(
                    LogUtils.LogLevel.PUSH,
                    "GlobalPushManager: 解析全局推送消息失敗，錯誤信息：${e.stackTraceToString()}"
                )
            }
        }
    }
}
