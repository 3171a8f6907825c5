/*
 * Caches a device id in memory and in key-value Storage, and builds LoadingApi services from the
 * Retrofit instance that HPRouter supplies. getDeviceIdFromNet and checkStatus return Observables
 * with the schedulers transformer applied and leave subscription to the caller. getLangReleaseTime
 * instead suspends until the release map arrives and yields an empty map on error.
 */
package cam.android.hp.ab.config.loading

import android.text.TextUtils

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.common.utils.ExceptionUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.cache.MMKVStorageFactoryImpl
import cam.android.hp.cache.Storage
import cam.android.hp.common.core.AppManager
import cam.android.hp.language.LanguagePack
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.utils.RxTransformerUtils
import cam.android.hp.processor.router.HPRouter

import io.reactivex.Observable

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import retrofit2.Retrofit

/**
 * @说明:解析加载页的一些公共请求的仓库
 */
object LoadingRepository {
    private const val OS_TYPE = "Android-"
    private const val DEVICE_ID = "device_id"
    private var deviceId = ""
    /**
     * Built when the object is first used, so AppManager's application must already be set by
     * then.
     */
    private val builder: Storage =
        MMKVStorageFactoryImpl().newBuilder(AppManager.getsApplication().applicationContext)
            .storageId(DEVICE_ID).build()

    /**
     * Stores the id with the prefix added, e.g. "abc" becomes "Android-abc" in memory and in
     * storage.
     */
    fun setDeviceId(value: String) {
        deviceId = "$OS_TYPE$value"
        builder.put(DEVICE_ID, deviceId)
    }

    /**
     * Checks the memory copy first, then storage; returns the empty string when neither holds a
     * value.
     */
    fun getDeviceId(): String {
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId
        }
        val value = builder.getString(DEVICE_ID)
        value?.let {
            deviceId = it
        }
        return deviceId
    }


    fun getDeviceIdFromNet(req: String): Observable<BaseResponse<DeviceIDResp>> {
        return getRetrofit().create(LoadingApi::class.java).getDeviceId(DeviceIDRequest(req))
                .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun checkStatus(): Observable<BaseResponse<Any>> {
        return getRetrofit().create(LoadingApi::class.java).checkStatus()
                .compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * Resumes the continuation once, on success or on error; errors are logged and yield an empty
     * map, so callers cannot tell a failure from no data.
     */
    suspend fun getLangReleaseTime() = suspendCoroutine<Map<String, LanguagePack>> { continuation ->
        getRetrofit().create(LoadingApi::class.java).getLangReleaseTime()
                .compose(RxTransformerUtils.schedulersTransformer())
                .subscribe({
                    continuation.resume(it.data?.releaseInfo ?: emptyMap())
                }, {
                    LogUtils.error(
                            "LoadingRepository",
                            "getLangReleaseTime error: ${ExceptionUtils.getStackTrace(it)}"
                    )
                    continuation.resume(emptyMap())
                })
    }

    /**
     * Fetched from the router on each call rather than kept in a field.
     */
    private fun getRetrofit(): Retrofit = HPRouter.service(IConfigRouter::class.java).abRetrofit
}
