/*
 * Wraps the IM SDK's process-wide singleton in one object, so every call here acts on the same
 * session. init sets up SDK logging and a connection listener. The suspend functions bridge each
 * callback-based SDK call into a coroutine that resumes exactly once from the success or error
 * callback. The SDK is initialized in init, so that runs before login, joining groups or sending.
 * Login, join, owner lookup and send failures surface as exceptions, while logout and quit
 * failures come back as false.
 */
package cam.android.hp.ab.sports.detail.internal.sports.chat

import android.content.Context
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.common.core.BaseConfig
import cam.android.hp.datacentral.core.GsonUtil
import cam.android.hp.processor.router.HPRouter
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMLogListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.text.Charsets
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds no state of its own. Every method reaches the SDK through V2TIMManager, so all callers
 * share one login and one set of listeners.
 */
object ChatRoomHelper {
    private const val TAG = "ChatRoomHelper"

    /**
     * 初始化IM SDK
     */
    fun init(context: Context) {
        // 初始化配置
        val config = V2TIMSDKConfig().apply {
            // Debug-level SDK logging is used only in dev builds. Every other build asks for the
            // lowest log level.
            logLevel = if (BaseConfig.isDEV()) {
                V2TIMSDKConfig.V2TIM_LOG_DEBUG
            } else {
                V2TIMSDKConfig.V2TIM_LOG_NONE
            }
            // Forwards each SDK log line to LogUtils at debug level, prefixed with the SDK's
            // numeric level.
            logListener = object : V2TIMLogListener() {
                override fun onLog(logLevel: Int, log: String) {
                    LogUtils.d(TAG, "Level: $logLevel, Message: $log")
                }
            }
        }
        // 初始化SDK
        V2TIMManager.getInstance().initSDK(context, ChatConstant.imAppid, config)

        // 设置SDK监听器
        val sdkListener = object : V2TIMSDKListener() {
            // SDK连接成功
            override fun onConnectSuccess() {
                // The connection callbacks below only log. None of them changes state or retries
                // on its own.
                LogUtils.d(TAG, "IM SDK connected successfully")
            }

            // SDK连接失败
            override fun onConnectFailed(code: Int, error: String) {
                LogUtils.e(TAG, "IM SDK connection failed: $code, $error")
            }

            // SDK正在连接
            override fun onConnecting() {
                LogUtils.d(TAG, "IM SDK connecting...")
            }

            // 当前用户被踢下线
            override fun onKickedOffline() {
                // Nothing here logs in again. Recovery from a kick or an expired signature needs a
                // later imLogin call.
                LogUtils.w(TAG, "IM SDK kicked offline")
                LogUtils.e("chat", "IM SDK kicked offline, need to re-login")
            }

            // 用户签名过期
            override fun onUserSigExpired() {
                LogUtils.w(TAG, "IM SDK user sig expired")
                LogUtils.e("chat", "IM SDK user sig expired, need to re-login")
            }
        }
        V2TIMManager.getInstance().addIMSDKListener(sdkListener)
    }

    /**
     * IM登录
     */
    suspend fun imLogin(): Boolean {
        // 检查当前登录状态
        val loginStatus = V2TIMManager.getInstance().loginStatus
        // An in-progress login also counts as success. A second caller during LOGINING gets true
        // at once, before that login has finished, and no new signature is fetched.
        if (loginStatus == V2TIMManager.V2TIM_STATUS_LOGINING ||
            loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            return true
        }

        // 从接口获取用户签名
        val iLiveRouter = HPRouter.service<ILiveRouter>(ILiveRouter::class.java)
        // The signature is fetched on every login attempt that passes the status check. A null
        // data field aborts with an exception rather than returning false.
        val response = iLiveRouter.getChatRoomUserSig()
        val chatRoomUserSig = response.data ?: throw Exception("user sig is null")

        // Suspends until the SDK answers. Success yields true and failure is rethrown with the
        // code and text, so this function never returns false.
        return suspendCancellableCoroutine { continuation ->
            V2TIMManager.getInstance().login(chatRoomUserSig.userId, chatRoomUserSig.userSig, object : V2TIMCallback {
                override fun onSuccess() {
                    LogUtils.d(TAG, "IM login success")
                    continuation.resume(true)
                }

                override fun onError(code: Int, error: String) {
                    LogUtils.e(TAG, "IM login failed: $code, $error")
                    continuation.resumeWithException(Exception("Login failed: $code, $error"))
                }
            })
        }
    }

    /**
     * IM退出登录
     */
    suspend fun imLogout(): Boolean = suspendCancellableCoroutine { continuation ->
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            // Unlike imLogin, a failed logout resumes with false instead of throwing. Callers must
            // check the Boolean.
            override fun onSuccess() {
                LogUtils.d(TAG, "IM logout success")
                continuation.resume(true)
            }

            override fun onError(code: Int, error: String) {
                LogUtils.e(TAG, "IM logout failed: $code, $error")
                continuation.resume(false)
            }
        })
    }

    /**
     * 待获取群主
     */
    suspend fun addGroupListener(groupId: String, nextSeq: Long): Boolean {
        // Queries the member list filtered to the owner role, starting from nextSeq. Only whether
        // the query succeeds decides the result; the members and next sequence in the result are
        // not passed back to the caller.
        return suspendCancellableCoroutine { continuation ->
            V2TIMManager.getGroupManager().getGroupMemberList(
                groupId,
                V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_OWNER,
                nextSeq,
                object : V2TIMValueCallback<V2TIMGroupMemberInfoResult> {
                    override fun onSuccess(result: V2TIMGroupMemberInfoResult?) {
                        LogUtils.d(TAG, "Group owner fetch ok groupId=${groupId}")
                        continuation.resume(true)
                    }

                    override fun onError(code: Int, desc: String?) {
                        LogUtils.e(TAG, "Group owner fetch failed groupId=${groupId} code=${code} desc=${desc}")
                        continuation.resumeWithException(Exception("getGroupMemberList failed: $code, $desc"))
                    }
                })
        }
    }

    /**
     * 加入IM群组
     * @param groupId 群组ID
     * @return 是否加入成功
     */
    suspend fun joinGroup(groupId: String): Boolean = suspendCancellableCoroutine { continuation ->
        V2TIMManager.getInstance().joinGroup(groupId, "join message", object : V2TIMCallback {
            // Both a fresh join and the already-member case below resume with true, so callers
            // cannot tell them apart.
            override fun onSuccess() {
                LogUtils.d(TAG, "Join IM group success groupId=${groupId}")
                continuation.resume(true)
            }

            override fun onError(code: Int, error: String) {
                // 已是群成员属正常场景，不中断流程
                if (code == 10013) {
                    LogUtils.d(TAG, "Join IM group skipped already member groupId=${groupId} code=${code}")
                    continuation.resume(true)
                    return
                }

                // Every other error code becomes an exception carrying the code and text.
                LogUtils.e(TAG, "Join IM group failed groupId=${groupId} code=${code} error=${error}")
                continuation.resumeWithException(Exception("Join group failed: $code, $error"))
            }
        })
    }

    /**
     * 发送消息
     * @param groupId 群组ID
     * @param msgBean 消息实体
     * @return 发送成功的消息
     */
    suspend fun sendMessage(groupId: String, msgBean: MsgBean): V2TIMMessage? = suspendCancellableCoroutine { continuation ->
        val message = when (msgBean.msgType) {
            // 晒单消息
            3 -> {
                // A type 3 message without postOrder fails here. The explicit return leaves the
                // lambda, so no message is created and the continuation is resumed only once.
                if (msgBean.postOrder == null) {
                    continuation.resumeWithException(Exception("PostOrderBean is null"))
                    return@suspendCancellableCoroutine
                }

                // The post order is wrapped with type 3 and serialized by Gson into JSON. It is
                // sent as the UTF-8 bytes of a custom message.
                val baseMsg = BaseMessagePayload(
                    type = 3,
                    data = msgBean.postOrder
                )
                val msgJson = baseMsg

                V2TIMManager.getMessageManager().createCustomMessage(GsonUtil.gson.toJson(msgJson).toByteArray(Charsets.UTF_8)).apply {
                    // vipLevel rides in cloudCustomData rather than in the payload, so custom and
                    // text messages carry it in the same way.
                    cloudCustomData = GsonUtil.gson.toJson(
                        ChatRoomCustomData(
                            msgBean.vipLevel
                        )
                    )
                }
            }

            // 文本消息
            5 -> {
                // Text messages attach the same ChatRoomCustomData as custom messages.
                V2TIMManager.getMessageManager().createTextMessage(msgBean.msg).apply {
                    cloudCustomData = GsonUtil.gson.toJson(
                        ChatRoomCustomData(
                            msgBean.vipLevel
                        )
                    )
                }
            }

            else -> {
                // Any msgType other than 3 or 5 produces no message and ends in the "create
                // message failed" exception below.
                null
            }
        }

        if (message != null) {
            // The receiver is null and groupId is set, so the message is sent as a group message.
            V2TIMManager.getMessageManager().sendMessage(
                message,
                null,
                groupId,
                2,
                true,
                null,
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onSuccess(p0: V2TIMMessage?) {
                        // Resumes with the sent message object the SDK hands back, which may be
                        // null.
                        continuation.resume(p0)
                    }

                    override fun onError(code: Int, desc: String?) {
                        LogUtils.e(message = "Send message failed: $code, $desc")
                        
                        // 80001: 内容含敏感词
                        if (code == 80001) {
                            // Callers can catch SensitiveWordException on its own. All other
                            // failures arrive as a plain Exception with the code and description.
                            continuation.resumeWithException(SensitiveWordException())
                        } else {
                            continuation.resumeWithException(Exception("Send message failed: $code, $desc"))
                        }
                    }

                    // Progress updates are ignored. The coroutine resolves only in onSuccess or
                    // onError.
                    override fun onProgress(p0: Int) {
                    }
                }) } else {
            continuation.resumeWithException(Exception("create message failed"))
        }
    }

    /**
     * Uses the same send path and error mapping as sendMessage with type 5, but sets no
     * cloudCustomData, so no vipLevel is attached.
     */
    suspend fun sendTextMessage(groupId: String, text: String): V2TIMMessage? = suspendCancellableCoroutine { continuation ->
        val messageManager = V2TIMManager.getMessageManager()
        val message = messageManager.createTextMessage(text)
        // If createTextMessage returns null, the coroutine fails with the same "create message
        // failed" exception used by sendMessage.
        if (message != null) {
            messageManager.sendMessage(
                message,
                null,
                groupId,
                2,
                true,
                null,
                object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onSuccess(p0: V2TIMMessage?) {
                        continuation.resume(p0)
                    }

                    override fun onError(code: Int, desc: String?) {
                        LogUtils.e(message = "Send message failed: $code, $desc")
                        
                        // 80001: 内容含敏感词
                        if (code == 80001) {
                            continuation.resumeWithException(SensitiveWordException())
                        } else {
                            continuation.resumeWithException(Exception("Send message failed: $code, $desc"))
                        }
                    }

                    override fun onProgress(p0: Int) {
                    }
                }
            )
        } else {
            continuation.resumeWithException(Exception("create message failed"))
        }
    }
    
    /**
     * 离开聊天室
     * @param groupId 群组ID
     * @return 是否离开成功
     */
    suspend fun quitGroup(groupId: String): Boolean = suspendCancellableCoroutine { continuation ->
        V2TIMManager.getInstance().quitGroup(groupId, object : V2TIMCallback {
            // A successful quit is logged with its groupId and resumes with true.
            override fun onSuccess() {
                LogUtils.d(TAG, "Quit IM group success groupId=${groupId}")
                continuation.resume(true)
            }

            // A failed quit resumes with false instead of throwing. The code and text appear only
            // in the log.
            override fun onError(code: Int, error: String) {
                LogUtils.e(TAG, "Quit IM group failed groupId=${groupId} code=${code} error=${error}")
                continuation.resume(false)
            }
        })
    }

    /**
     * 添加消息监听器
     * @param listener 监听器
     */
    fun addMsgListener(listener: V2TIMAdvancedMsgListener) {
        // Registration goes to the SDK's message manager. Pair it with removeMsgListener on the
        // same instance, or the listener keeps receiving messages.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener)
    }

    /**
     * 移除消息监听器
     * @param listener 监听器
     */
    fun removeMsgListener(listener: V2TIMAdvancedMsgListener) {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener)
    }

    /**
     * 添加推送消息监听器
     * @param listener 自定义群监听
     */
    fun addPushMsgListener(listener:PushMsgListener?) {
        // A null listener is silently ignored. A non-null one is registered as an SDK group
        // listener.
        if (listener==null)return
        V2TIMManager.getInstance().addGroupListener(listener)
    }

    /**
     * 移除推送消息监听器
     * @param listener 自定义群聊监听
     */
    fun removePushMsgListener(listener: PushMsgListener?) {
        // Mirrors addPushMsgListener: null is ignored, otherwise the same instance is removed from
        // the SDK's group listeners.
        if (listener==null)return
        V2TIMManager.getInstance().removeGroupListener(listener)
    }
}
