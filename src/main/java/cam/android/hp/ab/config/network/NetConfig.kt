/*
 * Picks the API root URL for the environment in BaseConfig.ENV and lets callers replace it at
 * runtime. In production, a replaced URL is saved in CommonCache under PROD_DOMAIN_KEY. It is read
 * back the first time rootUrl runs while BASE_PRO_URL is still empty. The static resource URL
 * comes from DomainRepository, with a fixed default.
 */
package cam.android.hp.ab.config.network

import cam.android.hp.ab.common.CommonCache
import cam.android.hp.ab.config.domain.DomainRepository
import cam.android.hp.common.core.BaseConfig

/*
 * 描述：网络配制
 */

object NetConfig {


    private val PROD_DOMAIN_KEY: String = "Prod_Domain_Key"
    // 正式地址
    private var BASE_PRO_DEFAULT_URL: String = "https://client-api.prod.example"
    /**
     * Empty means the production URL has not been loaded yet, and rootUrl fills it on its first
     * production read.
     */
    private var BASE_PRO_URL: String = ""

    // 测试地址
    private var BASE_UAT_URL: String = "https://client-api.uat.example"

    private var BASE_TEST_URL:String = " https://client-api.test.example"

    val rootUrl: String
        get() {
            if (BaseConfig.isProduct() && BASE_PRO_URL.isEmpty()) {
                val domain = CommonCache.getString(PROD_DOMAIN_KEY, BASE_PRO_DEFAULT_URL)
                // If the cache returns null, the built-in production default is used.
                BASE_PRO_URL = domain ?: BASE_PRO_DEFAULT_URL
            }
            // ENV 100, 102 and 104 pick production, UAT and test, and any other value falls back
            // to BASE_PRO_URL.
            return when (BaseConfig.ENV) {
                100 -> BASE_PRO_URL
                102 -> BASE_UAT_URL
                104 -> BASE_TEST_URL
                else -> BASE_PRO_URL
            }
        }

    val staticResourceUrl: String
        get() {
            return DomainRepository.getStaticResourceConfig()?.url ?: "https://static.assets.example/"
        }

    fun replaceRootUrl(url: String) {
        // In production the new URL is also saved, so it survives a restart.
        if (BaseConfig.isProduct()) {
            BASE_PRO_URL = url
            CommonCache.putString(PROD_DOMAIN_KEY, url)
        }
        // Also sets the URL field for the current ENV; for example, ENV 102 replaces only
        // BASE_UAT_URL.
        when (BaseConfig.ENV) {
            100 -> BASE_PRO_URL = url
            102 -> BASE_UAT_URL = url
            104 -> BASE_TEST_URL = url
            else -> BASE_PRO_URL = url
        }
    }


}
