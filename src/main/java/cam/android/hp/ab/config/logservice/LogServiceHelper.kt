/*
 * Sends app log records to a remote log store through a LogProducerClient and registers itself as
 * the remote log service in LogUtils. init() must run first: it builds the client from the lazily
 * built config, puts a crash handler in front of the previous default uncaught-exception handler,
 * and registers this object. Until then addLog drops every record, because the client is still
 * null. Every entry point goes through addLog, which adds the time with zone, build time, thread,
 * user name and level to each record, and network content passes through SensitiveInfoFilter
 * first.
 */
package cam.android.hp.ab.config.logservice

import android.os.Build

import cam.android.hp.ab.common.IMainRouter
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.ExceptionUtils
import cam.android.hp.ab.common.utils.TimeUtils
import cam.android.hp.ab.config.loading.LoadingRepository
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.utils.AppUtils
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.net.core.interceptor.RemoteLogService
import cam.android.hp.processor.router.HPRouter

import com.aliyun.sls.android.producer.Log
import com.aliyun.sls.android.producer.LogProducerClient
import com.aliyun.sls.android.producer.LogProducerConfig
import com.aliyun.sls.android.producer.LogProducerException

import java.io.File

object LogServiceHelper : RemoteLogService {

    private const val accessId = "YOUR_ACCESS_KEY_ID"
    private const val accessKeySecret = "YOUR_ACCESS_KEY_SECRET"
    private const val logStore = "android-fenxi"
    private const val endpoint = "https://cn-hangzhou.log.aliyuncs.com"
    private const val project = "android-fenxi"

    private var logProducerClient: LogProducerClient? = null

    /**
     * Built on first use inside init(). The first apply sets credentials, topic and device tags
     * sent with every record, and the second sets sending and on-disk buffering limits.
     */
    private val logConfig by lazy {
        LogProducerConfig(
            AppManager.getsApplication(),
            endpoint,
            project,
            logStore
        ).apply {
            setAccessKeyId(LogServiceHelper.accessId)
            setAccessKeySecret(LogServiceHelper.accessKeySecret)
            topic = AppUtils.getAppName()
            addTag("applicationId", AppUtils.getAppPackageName())
            addTag("clientType", "Android")
            addTag("deviceModel", Build.MODEL)
            addTag("deviceId", LoadingRepository.getDeviceId())
            addTag("osVersion", Build.VERSION.RELEASE)
            addTag("appVersion", AppUtils.getAppVersionName())
        }.apply {
            sendTimeoutSec = 10
            destroyFlusherWaitSec = 2
            destroySenderWaitSec = 2
            ntpTimeOffset = 3
            dropDelayLog = 0
            dropUnauthorizedLog = 0
            callbackFromSenderThread = false
            isPersistent = 1
            // Resolves to the app's files directory, then the path separator, then log_data.dat.
            persistentFilePath = AppManager.getsApplication().filesDir.absolutePath + String.format(
                "%slog_data.dat",
                File.separator
            )
            persistentForceFlush = 0
            persistentMaxFileCount = 10
            // 1024 * 1024 gives a limit of 1,048,576 bytes for each persistent file.
            persistentMaxFileSize = 1024 * 1024
            persistentMaxLogCount = 65536
        }
    }

    /**
     * Can be null, in which case addLog writes an empty user name.
     */
    private val userDataDataBlock by lazy {
        DataCentral.getDataBlock(
            UserDataDataBlock::class.java
        )
    }

    /**
     * Read once, so every record carries the zone seen at the first log, even if the device zone
     * changes later.
     */
    private val timeZone by lazy {
        TimeUtils.getCurrentTimeZone()
    }

    /**
     * 当出现异常后调用默认的异常处理
     */
    private var defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()
        /**
         * Only init() reassigns this, to the default handler that was installed before
         * crashHandler.
         */
        private set

    /**
     * Records the stack trace at level Crash before the crash goes on, so the trace is queued even
     * though the process may be ending.
     */
    private val crashHandler = Thread.UncaughtExceptionHandler { t, e ->
        addLog("Crash", ExceptionUtils.getStackTrace(e))
        // Hands the crash to the earlier handler so normal crash handling still runs; the call is
        // skipped when that handler is null.
        defaultUncaughtExceptionHandler?.uncaughtException(t, e)
    }

    fun init() {
        try {

            // 创建实例
            logProducerClient = LogProducerClient(logConfig)

            // 捕获出现异常时
            val current = Thread.getDefaultUncaughtExceptionHandler()

            // 记录当前默认的异常处理 (not our own, when init runs again)
            if (current !== crashHandler) defaultUncaughtExceptionHandler = current

            // 设置新的异常处理
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)

            // Registered last, so if the client constructor throws LogProducerException, both the
            // crash handler and this registration are skipped.
            LogUtils.remoteLogService = this

        } catch (e: LogProducerException) {
            LogUtils.printStackTrace(e)
        }
    }

    private fun addLog(logLevel: String, content: String) {
        // A local copy makes the null check and the later addLog call use the same instance.
        val logProducer = logProducerClient
        if (logProducer != null) {
            Log().apply {
                // The formatted current millis, a space, then the zone read at first use.
                putContent("time", TimeUtils.getFormatTimeMills(System.currentTimeMillis()) + " $timeZone")
                // The router lookup runs for every record.
                putContent("apkBuildTime", HPRouter.service(IMainRouter::class.java).getApkBuildTime())
                putContent("thread", Thread.currentThread().name)
                putContent("userName",userDataDataBlock?.userData?.userName?: "")
                putContent("logLevel", logLevel)
                putContent("logContent", content)
            }.let {
                logProducer.addLog(it)
            }
        }
    }

    override fun logError(tag: String, content: String) {
        addLog("Error", "$tag:$content")
    }

    override fun logNetwork(tag: String, content: String) {
        // Only the content is filtered; the tag is kept as given and joined with a colon.
        addLog("Network", "$tag:${SensitiveInfoFilter.filterSensitiveInfo(content)}")
    }

    override fun log(level: String, content: String) {
        // The level string is stored exactly as given, with no check against the fixed levels.
        addLog(level, content)
    }
}
