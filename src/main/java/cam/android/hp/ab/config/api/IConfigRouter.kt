/*
 * Declares, as an IRouter, the calls that config code makes into the host app: a Retrofit
 * instance, device and customer identifiers, domain and URL lookups, stored language, event
 * logging and control of network-detection tips.
 */
package cam.android.hp.ab.config.api

import android.content.Context
import android.os.Bundle

import cam.android.hp.ab.config.api.model.HpLanguage
import cam.android.hp.processor.router.IRouter

import io.reactivex.Observable

import kotlinx.coroutines.flow.StateFlow

import retrofit2.Retrofit

interface IConfigRouter :IRouter {
    val abRetrofit: Retrofit

    fun getDeviceId(): String

    fun fetchDeviceId(token: String): Observable<String>

    fun saveLangDownloadTime(releaseTime: String, langCode: String)

    fun getSecondaryCustomer(): String

    fun getMainCustomer(): String

    fun getPushRoomId(): String

    fun getReferer(): String

    fun isServerConnectionFailed(throwable: Throwable): Boolean

    /**
     * bundle defaults to null, so an event can be logged by name alone.
     */
    fun addEvent(event: String, bundle: Bundle? = null)
    /**
     * 获取通用H5网页URL地址的主机名部分
     * @param forceFromDomainConfig 为 `true` 时，强制从域名配置中获取
     * @return H5网页URL地址的主机名部分
     */
    fun getH5Domain(forceFromDomainConfig: Boolean = false): String

    fun getStaticResourceUrl(): String

    fun getCurrentLang(): HpLanguage

    fun saveCurrentLang(language: HpLanguage?)

    fun isHpDomain(url: String?): Boolean

    fun getFBIPAddress(): String

    fun openNetworkDetection(context: Context)

    fun showNetworkDetectionTips()

    /**
     * Tip visibility comes as a StateFlow, so a collector gets the current value at once and then
     * each change.
     */
    fun getShowNetworkDetectionTips(): StateFlow<Boolean>

    fun hideNetworkDetectionTips()

}
