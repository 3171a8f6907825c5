// Stand-in for the Aliyun SLS log producer (com.aliyun.sls.android.producer), which can't be had here. Written from
// the project's caller (ab/config/logservice/LogServiceHelper): the config holds what is set on it, the client keeps
// the logs it is given in memory and sends nothing anywhere.
package com.aliyun.sls.android.producer

import android.content.Context

class LogProducerException(message: String?) : Exception(message)

class Log {
    val content = LinkedHashMap<String, String>()

    fun putContent(key: String, value: String?) {
        content[key] = value ?: ""
    }
}

class LogProducerConfig(
    val context: Context?,
    val endpoint: String?,
    val project: String?,
    val logstore: String?
) {
    private var keyId: String? = null
    private var keySecret: String? = null
    val tags = LinkedHashMap<String, String>()
    var topic: String? = null
    var sendTimeoutSec = 0
    var destroyFlusherWaitSec = 0
    var destroySenderWaitSec = 0
    var ntpTimeOffset = 0
    var dropDelayLog = 0
    var dropUnauthorizedLog = 0
    var callbackFromSenderThread = false
    var isPersistent = 0
    var persistentFilePath: String? = null
    var persistentForceFlush = 0
    var persistentMaxFileCount = 0
    var persistentMaxFileSize = 0
    var persistentMaxLogCount = 0

    fun setAccessKeyId(id: String?) {
        keyId = id
    }

    fun setAccessKeySecret(secret: String?) {
        keySecret = secret
    }

    fun addTag(key: String, value: String?) {
        tags[key] = value ?: ""
    }
}

class LogProducerClient(val config: LogProducerConfig) {
    val logs: MutableList<Log> = java.util.Collections.synchronizedList(ArrayList())

    fun addLog(log: Log) {
        logs.add(log)
    }
}
