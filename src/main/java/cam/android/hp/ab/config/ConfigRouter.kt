/*
 * Serves the config module's IConfigRouter by forwarding calls to singletons for device id, domain
 * configuration, language, network settings and network status, and keeps no state of its own.
 * Most getters only turn a missing domain entry into an empty string. Real logic sits in three
 * places: fetchDeviceId chains a request with local storage and thread switching, getH5Domain
 * derives the H5 address from the API root in production, and isHpDomain matches a URL against
 * known domains.
 */
package cam.android.hp.ab.config

import android.content.Context
import android.os.Bundle

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.config.api.model.HpLanguage
import cam.android.hp.ab.config.domain.DomainRepository
import cam.android.hp.ab.config.domain.DomainTools
import cam.android.hp.ab.config.language.LanguageInitializer
import cam.android.hp.ab.config.loading.LoadingRepository
import cam.android.hp.ab.config.network.ABHttp
import cam.android.hp.ab.config.network.NetConfig
import cam.android.hp.ab.config.network.detection.NetworkDetectionActivity
import cam.android.hp.ab.config.network.detection.NetworkStatusManager
import cam.android.hp.common.core.BaseConfig
import cam.android.hp.router.route.Router

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.URL

import kotlinx.coroutines.flow.StateFlow

import retrofit2.Retrofit

@Router(module = "config")
class ConfigRouter : IConfigRouter {
    /**
     * Initialization, event reporting and data clearing do nothing in this implementation.
     */
    override fun init() {
    }

    override fun addEvent(event: String, bundle: Bundle?) {
    }

    override fun clearData() {
    }

    override val abRetrofit: Retrofit
        get() = ABHttp.retrofit

    override fun getDeviceId(): String {
        return LoadingRepository.getDeviceId()
    }

    /**
     * A response without data or device id maps to an empty string, and that value is still stored
     * through setDeviceId before the subscriber gets it. The request is subscribed on the io
     * scheduler, and results are delivered on the main thread.
     */
    override fun fetchDeviceId(token: String): Observable<String> {
        return LoadingRepository.getDeviceIdFromNet(token)
            .map { it.data?.deviceId ?: "" }
            .doOnNext { LoadingRepository.setDeviceId(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Derivation runs only in production builds when the caller does not force the configured
     * value. In every other case, the stored H5 config URL is returned as is, or an empty string
     * when there is none.
     */
    override fun getH5Domain(forceFromDomainConfig: Boolean): String {
        return if (BaseConfig.isProduct() && !forceFromDomainConfig) {
            try {
                val productApiUrl = NetConfig.rootUrl
                val h5Url = DomainRepository.getH5Config()?.url ?: ""
                val isIpDomain = DomainTools.isIpDomain(productApiUrl)
                if (isIpDomain) {
                    h5Url // IP 域名不替換，直接返回原始的 h5Url
                } else {
                    DomainTools.replaceSubDomainToH5(productApiUrl, h5Url)
                }
            } catch (e: Exception) {
                LogUtils.log(LogUtils.LogLevel.DOMAIN, "ConfigRouter:獲取 H5 域名失敗: ${e.stackTraceToString()}")
                DomainRepository.getH5Config()?.url.orEmpty()
            }
        } else DomainRepository.getH5Config()?.url.orEmpty()
    }

    override fun saveCurrentLang(language: HpLanguage?) {
        LanguageInitializer.saveCurrentLang(language)
    }

    override fun getCurrentLang(): HpLanguage {
        return LanguageInitializer.currentLang
    }

    override fun saveLangDownloadTime(releaseTime: String, langCode: String) {
        LanguageInitializer.saveLangDownloadTime(releaseTime,langCode)
    }

    override fun getStaticResourceUrl(): String {
        return NetConfig.staticResourceUrl
    }

    override fun isHpDomain(url: String?): Boolean {
        return if (!url.isNullOrEmpty()) {
            val mainDomain = DomainRepository.getAllRemoteAndAssetDomain().find {
                getDomainName(it.url) == getDomainName(url)
            }
            val hpDomain = DomainTools.isSameMainDomain(url1 = NetConfig.rootUrl, url2 = url)
            mainDomain != null || hpDomain
        } else false
    }

    /**
     * These getters return the URL of the matching domain entry, or an empty string when the
     * repository has none.
     */
    override fun getFBIPAddress(): String {
        return DomainRepository.getFBIPAddress()?.url ?: ""
    }

    override fun getReferer(): String {
        return DomainRepository.getReferer()?.url.orEmpty()
    }

    override fun getMainCustomer(): String {
        return DomainRepository.getMainCustomer()?.url.orEmpty()
    }

    override fun getSecondaryCustomer(): String {
        return DomainRepository.getSecondaryCustomer()?.url.orEmpty()
    }

    override fun getPushRoomId(): String {
        return DomainRepository.getPushRoomId()?.url.orEmpty()
    }

    override fun openNetworkDetection(context: Context) {
        NetworkDetectionActivity.start(context)
    }

    override fun getShowNetworkDetectionTips(): StateFlow<Boolean> {
        return NetworkStatusManager.showNetworkDetectionTips
    }

    override fun showNetworkDetectionTips() {
        NetworkStatusManager.showNetworkDetectionTips()
    }

    override fun hideNetworkDetectionTips() {
        NetworkStatusManager.hideNetworkDetectionTips()
    }

    override fun isServerConnectionFailed(throwable: Throwable): Boolean {
        return NetworkStatusManager.isServerConnectionFailed(throwable)
    }

    private fun getDomainName(url: String?): String? {
        return try {
            if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                URL(url).host
            } else {
                null
            }
        } catch (e: Exception) {
            LogUtils.log(LogUtils.LogLevel.DOMAIN, "ConfigRouter:error:${e.stackTraceToString()}")
            null
        }
    }

}
