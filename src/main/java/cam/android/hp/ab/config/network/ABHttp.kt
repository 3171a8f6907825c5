/*
 * Lazily builds one shared Retrofit through HPHttpBuilder, whose base URL comes from
 * NetConfig.rootUrl. The OkHttp client gets HPTokenInterceptor, and requests get auth, language
 * and device headers. The first read of retrofit builds the instance, and later reads return the
 * same object.
 */
package cam.android.hp.ab.config.network

import cam.android.hp.ab.common.LogUtils
import cam.android.hp.ab.config.language.LanguageInitializer
import cam.android.hp.ab.config.loading.LoadingRepository
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.net.classic.HPHttpBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/*
 * 描述：HTTP，用于处理网络请求，封装了Retrofit的请求
 */

object ABHttp {

    private var innerRetrofit: Retrofit? = null
    val retrofit: Retrofit
        get() {
            if (innerRetrofit == null) {
                // Built only while innerRetrofit is still null, so the builder setup runs once per
                // process.
                innerRetrofit = provideRetrofitAB()
            }
            return innerRetrofit!!
        }


    private fun provideRetrofitAB() = HPHttpBuilder()
        .remoteLogService(LogUtils.remoteLogService)
        .baseUrlProvider {
            NetConfig.rootUrl
        }
        .builderInitializer {
            addInterceptors(it)
        }
        .extendHeaders {
            buildHeaders(it)
        }
        .buildRetrofit()


    private fun buildHeaders(headers: MutableMap<String, String>) {
        // Authorization is set only when the data block, its userData and the token are all
        // non-null, and the token is sent as stored, with no prefix added.
        DataCentral.getDataBlock(UserDataDataBlock::class.java)?.userData?.token?.let {
            headers["Authorization"] = it
        }
        headers["lang"] = LanguageInitializer.currentLang.langFlag
        // An empty device id leaves the device-id header out instead of sending a blank value.
        LoadingRepository.getDeviceId().takeIf { it.isNotEmpty() }?.let {
            headers["device-id"] = it
        }
    }

    private fun addInterceptors(it: OkHttpClient.Builder) {
        it.addInterceptor(HPTokenInterceptor())
    }
}
