/*
 * Resolves the domain entries the app uses, preferring a remote list and falling back to a JSON
 * asset bundled for the current environment. fetchDomainConfig only downloads and decodes a list;
 * saveDomainConfig keeps it in memory and in CommonCache, and getRemoteDomainConfig reloads it
 * from the cache when memory is empty. Each flag lookup, such as getH5Config, returns the first
 * remote entry with that flag, else the first asset entry with it. Both lists are shared mutable
 * state held by this object. Network calls get Retrofit through HPRouter and apply a shared
 * scheduler transformer.
 */
package cam.android.hp.ab.config.domain

import android.util.Base64
import cam.android.hp.ab.common.CommonCache
import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.config.api.model.AssetDomainConfig
import cam.android.hp.ab.config.api.model.DomainResponse
import cam.android.hp.ab.config.loading.DomainReportRequest
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.core.BaseConfig
import cam.android.hp.net.classic.BaseResponse
import cam.android.hp.net.utils.RxTransformerUtils
import cam.android.hp.processor.router.HPRouter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Retrofit
import java.io.IOException
import java.nio.charset.Charset

object DomainRepository {
    /**
     * The cache key includes BaseConfig.ENV, so each environment keeps its own saved list.
     */
    private val DOMAIN_CONFIG by lazy { "domain_config${BaseConfig.ENV}" }
    private val gson = Gson()

    /**
     * In-memory copy of the last saved or cached remote list; null or empty counts as not loaded.
     */
    private var remoteDomainConfigs: List<DomainResponse>? = null

    /**
     * Asset list parsed once per process and reused while non-empty.
     */
    private var localDomainConfigs: List<DomainResponse>? = null

    /**
     * A null list is ignored, so earlier saved entries stay in place; any non-null list, even an
     * empty one, overwrites both memory and cache.
     */
    fun saveDomainConfig(configs: List<DomainResponse>?) {
        if (configs != null) {
            LogUtils.i(this::class.java.simpleName, "configs $configs")
            remoteDomainConfigs = configs
            val json = gson.toJson(configs);
            CommonCache.putString(DOMAIN_CONFIG, json)
        }
    }


    fun getH5Config(): DomainResponse? {
        return try {
            getRemoteDomainConfig()?.find { it.isH5Domain }
                ?: loadAssetDomain().find { it.isH5Domain }
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            throw e
        }
    }

    /**
     * Remote entries come first, so a caller scanning in order meets a remote entry before an
     * asset entry with the same flag.
     */
    fun getAllRemoteAndAssetDomain(): List<DomainResponse> {
        val domainList = ArrayList<DomainResponse>()
        getRemoteDomainConfig()?.let {
            domainList.addAll(it)
        }
        domainList.addAll(loadAssetDomain())
        return domainList
    }

    fun getStaticResourceConfig(): DomainResponse? {
        return try {
            getRemoteDomainConfig()?.find { it.isStaticResourceDomain }
                ?: loadAssetDomain().find { it.isStaticResourceDomain }
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            throw e
        }
    }

    /**
     * Returns the whole remote list, including its non-API entries, as soon as it holds at least
     * one API entry; otherwise it returns the whole asset list.
     */
    fun getApiDomainConfig(): List<DomainResponse> {
        return try {
            val remoteDomainConfig = getRemoteDomainConfig()
            if (remoteDomainConfig?.find { it.isApiDomain } != null) {
                remoteDomainConfig
            } else {
                loadAssetDomain()
            }
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            throw e
        }
    }


    /**
     * An empty in-memory list is treated like null, so the cache is parsed again on each call
     * until a non-empty list is loaded.
     */
    private fun getRemoteDomainConfig(): List<DomainResponse>? {
        if (!remoteDomainConfigs.isNullOrEmpty()) {
            return remoteDomainConfigs
        }
        return try {
            val json = CommonCache.getString(DOMAIN_CONFIG, "")
            // The TypeToken keeps the generic element type, so Gson builds DomainResponse objects
            // rather than untyped maps.
            val domainConfigs: List<DomainResponse>? = gson.fromJson(json, object : TypeToken<List<DomainResponse>?>() {}.type)
            LogUtils.i(this::class.java.simpleName, "domainConfigs $domainConfigs")
            remoteDomainConfigs = domainConfigs
            domainConfigs
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            throw e
        }
    }


    /**
     * Any IOException from opening or reading the asset is logged and rethrown to the lookup
     * methods, which rethrow it again.
     */
    private fun loadAssetDomain(): List<DomainResponse> {
        if (!localDomainConfigs.isNullOrEmpty()) {
            return localDomainConfigs!!
        }
        try {
            // The dev check runs first; otherwise ENV equal to 102 selects the uat file, and every
            // other value selects the release file.
            val inputStream = when {
                BaseConfig.isDEV() -> AppManager.getsApplication().assets.open("debugDomainConfig.json")
                BaseConfig.ENV == 102 ->  AppManager.getsApplication().assets.open("uatDomainConfig.json")
                else -> AppManager.getsApplication().assets.open("releaseDomainConfig.json")
            }
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            // Only the configs list of the parsed AssetDomainConfig is kept.
            val assetDomainConfig = gson.fromJson(String(buffer, Charsets.UTF_8), AssetDomainConfig::class.java)
            LogUtils.i(this::class.java.simpleName, "assetDomainConfig $assetDomainConfig")
            localDomainConfigs = assetDomainConfig.configs
            return localDomainConfigs!!
        } catch (e: IOException) {
            LogUtils.printStackTrace(e)
            throw e
        }
    }


    /**
     * The result is only returned; storing it is left to saveDomainConfig.
     */
    fun fetchDomainConfig(baseUrl: String): Observable<List<DomainResponse>> {
        LogUtils.i("DomainRepository", "fetchDomainConfig $baseUrl")
        return getRetrofit().create(DomainApi::class.java)
            .getDomainConfig("$baseUrl/client/secret/domain/list".toHttpUrl())
            .map { it: BaseResponse<String> ->
                val responseList = ArrayList<DomainResponse>()
                // A null data field yields an empty list; otherwise data is Base64-decoded to
                // UTF-8 JSON and parsed as a list of DomainResponse.
                val netDomains = it.data as String?
                if (netDomains != null) {
                    val decodedBytes = Base64.decode(netDomains, Base64.DEFAULT)
                    val decodedString = String(decodedBytes, Charset.forName("UTF-8"))
                    val listType = object : TypeToken<List<DomainResponse>?>() {}.type
                    val domains: List<DomainResponse> = Gson().fromJson(decodedString, listType)
                    responseList.addAll(domains)
                }

                responseList
            }
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun domainReport(request: DomainReportRequest): Observable<BaseResponse<Boolean>> {
        return getRetrofit().create(DomainApi::class.java)
            .domainReport(request)
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    fun getFBIPAddress(): DomainResponse? {
        return try {
            getRemoteDomainConfig()?.find { it.isFBDomain }
                ?: loadAssetDomain().find { it.isFBDomain }
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            throw e
        }
    }

    fun getReferer(): DomainResponse? {
        return try {
            getRemoteDomainConfig()?.find { it.isReferer }
                ?: loadAssetDomain().find { it.isReferer }
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            throw e
        }

    }

    fun getMainCustomer(): DomainResponse? {
        return try {
            getRemoteDomainConfig()?.find { it.isMainCustomer }
                ?: loadAssetDomain().find { it.isMainCustomer }
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            throw e
        }
    }

    fun getSecondaryCustomer(): DomainResponse? {
        return try {
            getRemoteDomainConfig()?.find { it.isSecondaryCustomer }
                ?: loadAssetDomain().find { it.isSecondaryCustomer }
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            throw e
        }
    }

    /**
     * Unlike the other lookups, a failure here is logged and turned into null instead of being
     * rethrown.
     */
    fun getPushRoomId(): DomainResponse? {
        return try {
            getRemoteDomainConfig()?.find { it.isPushRoomId }
                ?: loadAssetDomain().find { it.isPushRoomId }
        } catch (e: Exception) {
            LogUtils.printStackTrace(e)
            null
        }
    }

    /**
     * 從 OSS 獲取 IP 列表
     * @param ossUrl OSS 上的 JSON URL
     */
    fun fetchOssIpList(ossUrl: String): Observable<List<String>> {
        // The body is read as Base64 text, decoded to UTF-8 JSON and parsed into
        // OssIpListResponse.
        return getRetrofit().create(DomainApi::class.java).getOssIpList(ossUrl)
            .map { responseBody ->
                try {
                    val rawBase64 = responseBody.string()
                    LogUtils.log(LogUtils.LogLevel.DOMAIN, "DomainRepository: OSS raw response: $rawBase64")
                    
                    // 嘗試 Base64 解碼
                    val decodedBytes = android.util.Base64.decode(rawBase64, android.util.Base64.DEFAULT)
                    val decodedString = String(decodedBytes, Charset.forName("UTF-8"))
                    LogUtils.log(LogUtils.LogLevel.DOMAIN, "DomainRepository: OSS decoded JSON: $decodedString")

                    val response = gson.fromJson(decodedString, OssIpListResponse::class.java)
                    // A missing ipList field becomes an empty list.
                    response.ipList ?: emptyList()
                } catch (e: Exception) {
                    LogUtils.log(LogUtils.LogLevel.DOMAIN, "DomainRepository: fetchOssIpList decode error: ${e.stackTraceToString()}")
                    // Any read, decode or parse error is swallowed and becomes an empty list, so
                    // subscribers see an empty result rather than an error for bad content.
                    emptyList()
                }
            }
            .compose(RxTransformerUtils.schedulersTransformer())
    }

    /**
     * Every network call here fetches the Retrofit instance from the IConfigRouter service at call
     * time.
     */
    private fun getRetrofit(): Retrofit = HPRouter.service(IConfigRouter::class.java).abRetrofit
}
