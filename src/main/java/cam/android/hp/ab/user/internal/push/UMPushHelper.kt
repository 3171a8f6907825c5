/*
 * Wraps the Umeng push SDK for the app. init configures the SDK on a background scope and
 * publishes the device token into a StateFlow. register binds the user alias, waits on that flow
 * for a token, then reports the device to ProfileRepository and keeps the returned record ID in
 * user MMKV storage. unregister uses that stored ID to mark the device and removes the alias.
 * Notification clicks are parsed from the message extras into a PushNavigation event. init must
 * have run for register to obtain a token; otherwise register gives up after the timeout.
 */
package cam.android.hp.ab.user.internal.push

import android.content.Context
import android.os.Build

import cam.android.hp.ab.common.CommonEvent
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.MMKVManager
import cam.android.hp.ab.common.event.PushNavigation
import cam.android.hp.ab.user.internal.repository.ProfileRepository
import cam.android.hp.ab.user.internal.repository.push.PushDeviceRegisterReq
import cam.android.hp.ab.user.internal.repository.push.UpdateDeviceStatusReq
import cam.android.hp.common.core.BaseConfig

import com.umeng.commonsdk.UMConfigure
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.api.UPushAliasCallback
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.entity.UMessage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

import org.json.JSONObject

/**
 * A process-wide singleton, so the token flow and the coroutine scope are shared by every caller.
 */
object UMPushHelper {

    private const val TAG = "UMPushHelper"

    /** 生产环境 appkey (ENV=100/102) */
    private const val RELEASE_APP_KEY = "YOUR_RELEASE_APP_KEY"

    /** 生产环境 messageSecret (ENV=100/102) */
    private const val RELEASE_APP_MESSAGE_SECRET = "YOUR_RELEASE_APP_MESSAGE_SECRET"

    /** 测试环境 appkey (其他 ENV) */
    private const val TEST_APP_KEY = "YOUR_TEST_APP_KEY"

    /** 测试环境 messageSecret (其他 ENV) */
    private const val TEST_APP_MESSAGE_SECRET = "YOUR_TEST_APP_MESSAGE_SECRET"

    /** 渠道名常量 */
    private const val APP_CHANNEL = "fenix"  // 默认Channel

    /** UMeng 绑定别名用的 key */
    private const val ALIAS_KEY = "userId"

    /** MMKV 存储 key：当前设备 pushDevice 记录ID */
    private const val KEY_DEVICE_RECORD_ID = "push_device_record_id"

    /** 获取 deviceToken 的最长等待时间（毫秒） */
    private const val TOKEN_WAIT_TIMEOUT_MS = 30_000L

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later init, register and
     * unregister calls can still start coroutines on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** 异步注册回调，将结果存入此 StateFlow；null 或空字符串表示尚不可用 */
    private val _deviceToken = MutableStateFlow<String?>(null)

    /**
     * - preInit：同步，设置 appkey/channel
     * - init：异步，完成真正的 SDK 初始化：注册回调、设置消息与点击处理器
     */
    fun init(context: Context) {
        // Only the application context reaches the SDK and the launched coroutine, which keep
        // using it after this call returns.
        val appContext = context.applicationContext

        // 1. preInit 仍然是同步的，设置 appkey/channel
        UMConfigure.setLogEnabled(false)
        // preInit runs on the caller's thread before the launch, so the key and channel are set
        // before the background init starts.
        UMConfigure.preInit(appContext, getAppKey(), APP_CHANNEL)

        // 2. 其它所有初始化工作放到异步线程执行，避免阻塞主线程
        scope.launch {
            try {
                // 3. 异步初始化 SDK
                UMConfigure.init(
                    appContext,
                    getAppKey(),
                    APP_CHANNEL,
                    UMConfigure.DEVICE_TYPE_PHONE,
                    getMessageSecret()
                )

                val api = PushAgent.getInstance(appContext)
                //获取默认的图标Res Id
                api.setResourcePackageName("cam.android.hp.ab")
                api.setNotificationOnForeground(false)

                // 如果 token 已经可用，直接写入 StateFlow
                _deviceToken.value = api.registrationId

                // A token delivered here replaces the value read above; any waiting register call
                // resumes on the first non-empty value.
                api.register(object : UPushRegisterCallback {
                    override fun onSuccess(deviceToken: String?) {
                        LogUtils.log(LogUtils.LogLevel.PUSH, "register success! deviceToken:$deviceToken")
                        LogUtils.d(TAG, "register success! deviceToken:$deviceToken")
                        _deviceToken.value = deviceToken
                    }

                    // Failure leaves the flow unchanged, so pending register calls keep waiting
                    // until their timeout.
                    override fun onFailure(errCode: String?, errDesc: String?) {
                        LogUtils.error(TAG, "register failed! code:$errCode,desc:$errDesc")
                    }
                })

                api.messageHandler = object : UmengMessageHandler() {
                    override fun handleMessage(context: Context?, msg: UMessage?) {
                        super.handleMessage(context, msg)
                        // Only logs the raw payload, after super has handled the message;
                        // runCatching keeps a failure in toString from escaping the SDK callback.
                        runCatching {
                            val msgStr = msg?.raw?.toString()
                            LogUtils.log(LogUtils.LogLevel.PUSH, "receive message msg:$msgStr ")
                        }
                    }
                }

                // 4. 注册推送消息点击监听器
                api.notificationClickHandler = object : UmengNotificationClickHandler() {
                    // super.launchApp is called before the navigation event is emitted.
                    override fun launchApp(context: Context?, msg: UMessage?) {
                        LogUtils.d(TAG, "launchApp! msg:${msg?.extra}")
                        super.launchApp(context, msg)
                        handleNotificationClick(msg)
                    }
                }
            } catch (e: Exception) {
                // Any exception ends the rest of the setup, so handlers installed after the
                // failing step are never set.
                LogUtils.error(TAG, "init error! ${e.stackTraceToString()}")
            }
        }
    }

    /**
     * 绑定别名并上报设备信息；
     * 注销时调用 [unregister]。
     */
    fun register(
        userId: Long,
        username: String?,
        appVersion: String,
        deviceId: String,
        context: Context,
        onRegisterDeviceSuccess: (() -> Unit)? = null
    ) {
        val appContext = context.applicationContext

        // 1. 立即绑定 UMeng Alias
        PushAgent.getInstance(appContext).setAlias(
            userId.toString(),
            ALIAS_KEY,
            object : UPushAliasCallback {
                // The alias outcome is only logged; the device report below runs whatever it is.
                override fun onMessage(isSuccess: Boolean, message: String?) {
                    LogUtils.d(TAG, "setAlias result! isSuccess:$isSuccess, message:$message")
                }
            }
        )

        scope.launch {
            try {
                // 2. 挂起等待有效 token，最长 TOKEN_WAIT_TIMEOUT_MS
                val token = withTimeoutOrNull(TOKEN_WAIT_TIMEOUT_MS) {
                    // filter skips the initial null and any empty value, so first suspends until a
                    // real token arrives, or returns at once if init already stored one.
                    _deviceToken.filter { !it.isNullOrEmpty() }.first()
                }

                // withTimeoutOrNull yields null after 30_000 ms, for example when init never ran
                // or registration failed.
                if (token.isNullOrEmpty()) {
                    LogUtils.error(TAG, "register failed! deviceToken timeout after ${TOKEN_WAIT_TIMEOUT_MS}ms")
                    return@launch
                }

                // 3. 调用接口上报设备信息
                val deviceReq = PushDeviceRegisterReq(
                    userId = userId,
                    username = username,
                    deviceToken = token,
                    alias = userId.toString(),
                    deviceId = deviceId,
                    deviceBrand = Build.BRAND,
                    deviceModel = Build.MODEL,
                    osVersion = "Android ${Build.VERSION.RELEASE}",
                    appVersion = appVersion
                )

                val deviceResp = ProfileRepository.registerDevice(deviceReq)
                // Any non-zero code is a failure: no record ID is stored and the callback is not
                // called.
                if (deviceResp.code != 0) {
                    LogUtils.error(TAG, "registerDevice failed! code:${deviceResp.code}, msg:${deviceResp.message}")
                    return@launch
                }

                // 4. 保存返回的 pushDevice 记录ID，供 unregister 使用
                deviceResp.data?.let { deviceRecordId ->
                    MMKVManager.getUserStorage().put(KEY_DEVICE_RECORD_ID, deviceRecordId.toString())
                    LogUtils.d(TAG, "registerDevice success! deviceRecordId:$deviceRecordId")
                }

                // The callback runs on the main thread after a zero code, even when data was null
                // and nothing was saved.
                withContext(Dispatchers.Main) {
                    onRegisterDeviceSuccess?.invoke()
                }

            } catch (e: Exception) {
                LogUtils.error(TAG, "register error! ${e.stackTraceToString()}")
            }
        }
    }

    fun unregister(userId: Long?, context: Context) {
        val appContext = context.applicationContext

        // A null userId makes the whole call a no-op.
        userId?.let {
            // 1. 解除 alias
            PushAgent.getInstance(appContext).deleteAlias(it.toString(),
                ALIAS_KEY,
                object : UPushAliasCallback {
                    override fun onMessage(isSuccess: Boolean, message: String?) {
                        LogUtils.d(TAG, "deleteAlias result! isSuccess:$isSuccess, message:$message")
                    }
                })

            // Reads the ID saved by register; a missing or non-numeric value stops here, after
            // alias removal has already been started.
            val deviceRecordId = MMKVManager.getUserStorage().getString(KEY_DEVICE_RECORD_ID, null)?.toLongOrNull()

            if (deviceRecordId == null) {
                LogUtils.error(TAG, "unregister failed! deviceRecordId is null")
                return
            }

            // 切到 scope 异步调接口，同步方法不可使用挂起函数
            scope.launch {
                try {
                    // Sends a status of 0 for the single stored record ID.
                    val req = UpdateDeviceStatusReq(
                        ids = listOf(deviceRecordId),
                        status = 0
                    )
                    val resp = ProfileRepository.updateDeviceStatus(req)
                    if (resp.code == 0) {
                        LogUtils.d(TAG, "updateDeviceStatus success!")
                    } else {
                        LogUtils.error(TAG, "updateDeviceStatus failed! code:${resp.code}, msg:${resp.message}")
                    }
                } catch (e: Exception) {
                    LogUtils.error(TAG, "updateDeviceStatus error! ${e.stackTraceToString()}")
                }
            }
        }
    }

    /**
     * 处理推送消息的点击动作（由 launchApp 回调触发）。
     * extra 中使用的字段：
     *   msgType         → Int    1=点击打开直播页
     *   data            → String JSON 字符串，包含 anchorId / eventId / liveId / liveType
     */
    private fun handleNotificationClick(msg: UMessage?) {
        // A message without extras is ignored.
        val extra = msg?.extra ?: return
        // 只处理 msgType == 1（Live Detail）
        val msgType = extra["msgType"]?.toIntOrNull()
        // A missing or non-numeric msgType becomes null and is ignored like any value other than
        // 1.
        if (msgType != 1) {
            LogUtils.d(TAG, "handleNotificationClick ignored, msgType=$msgType")
            return
        }
        val dataStr = extra["data"] ?: return
        try {
            // optLong and optInt return 0 for absent or non-numeric fields, so {"liveId":5} yields
            // anchorId 0, eventId 0, liveId 5, liveType 0; only unparseable JSON reaches the
            // catch.
            val data = JSONObject(dataStr)
            val navigation = PushNavigation.OpenLive(
                anchorId = data.optLong("anchorId"),
                eventId = data.optLong("eventId"),
                liveId = data.optLong("liveId"),
                liveType = data.optInt("liveType")
            )
            LogUtils.d(TAG, "handleNotificationClick emit: $navigation")
            // Delivery to the UI goes through CommonEvent; this method does not navigate itself.
            CommonEvent.emitPushNavigation(navigation)
        } catch (e: Exception) {
            LogUtils.error(TAG, "handleNotificationClick parse error: ${e.message}")
        }
    }

    /**
     * 调用 PushAgent.onAppStart()，并记录通知权限状态。
     */
    fun onAppStart(context: Context) {
        val api = PushAgent.getInstance(context.applicationContext)
        // Separate from init; the log records whether notifications are enabled for the app at
        // this point.
        api.onAppStart()
        LogUtils.d(TAG, "onAppStart api.isNotificationEnabled = ${api.isNotificationEnabled}")
    }


    private fun getAppKey(): String {
        // ENV 100 or 102 picks the release key and any other value falls back to the test key;
        // getMessageSecret uses the same mapping, so the key and the secret always come from the
        // same pair.
        return when (BaseConfig.ENV) {
            100, 102 -> RELEASE_APP_KEY
            else -> TEST_APP_KEY  // 其他环境默认使用测试环境
        }
    }

    private fun getMessageSecret(): String {
        return when (BaseConfig.ENV) {
            100, 102 -> RELEASE_APP_MESSAGE_SECRET
            else -> TEST_APP_MESSAGE_SECRET  // 其他环境默认使用测试环境
        }
    }
}
