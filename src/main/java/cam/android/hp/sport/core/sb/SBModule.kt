/*
 * Holds the process-wide network setup for the SB service. onCreate builds a Retrofit instance
 * from a config repository and takes a snapshot of its current config. api then lazily creates the
 * service interface from that Retrofit instance. onCreate must run before api is first read: the
 * lazy value is computed once and stays null if retrofit was still null at that moment.
 */
package cam.android.hp.sport.core.sb

import cam.android.hp.net.classic.HPHeaderInterceptor
import cam.android.hp.net.classic.HPHttpBuilder
import cam.android.hp.net.core.adapter.error.ErrorHandlingCallAdapterFactory
import cam.android.hp.net.core.adapter.flow.FlowCallAdapterFactory
import cam.android.hp.net.core.interceptor.BaseUrlInterceptor
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.sb.repository.ISBConfigRepository
import cam.android.hp.sport.core.sb.utils.DateTypeAdapter
import com.google.gson.GsonBuilder
import java.util.Date
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient

/**
 * 依赖关系
 *
 * app：通过sdk中提供的configRepository接口，提供配置信息；
 */
object SBModule {

    /**
     * This is a snapshot taken in onCreate. It is not refreshed when the repository's config
     * changes later, unlike the base URL read by the interceptor.
     */
    var config: SBConfig? = null
    /**
     * LazyThreadSafetyMode.NONE adds no synchronization, so a first read racing across threads may
     * create the service more than once.
     */
    val api: SBAPI? by lazy(LazyThreadSafetyMode.NONE) { retrofit?.create(SBAPI::class.java) }
    private var retrofit: Retrofit? = null

    /**
     * provider is invoked twice, once inside provideRetrofit and once for the config snapshot, so
     * both uses depend on it returning the same repository.
     */
    fun onCreate(provider: () -> ISBConfigRepository) {
        retrofit = provideRetrofit(provider)
        config = provider().config.value
    }

    @Suppress("UNCHECKED_CAST")
    private fun provideRetrofit(provider: () -> ISBConfigRepository): Retrofit {
        // Both interceptors capture this one repository and read its config when each request
        // runs, not at build time.
        val repository = provider()
        val client: OkHttpClient = HPHttpBuilder()
                .remoteLogService(SportSdk.remoteLogService)
                .buildOkHttpClient().newBuilder()
                .apply {
                    // Both adds use index 0, so the base-URL interceptor, added last, ends up
                    // first, then SBAuthInterceptor, ahead of any interceptors the builder already
                    // had.
                    interceptors().apply {
                        // Drops every HPHeaderInterceptor from the chain, so its headers are not
                        // added to these requests.
                        removeAll { it is HPHeaderInterceptor }
                        add(0, SBAuthInterceptor(repository))
                        add(0, BaseUrlInterceptor {
                            // Evaluated per request. The cast throws if the current config value
                            // is null or not an SBConfig.
                            return@BaseUrlInterceptor (repository.config.value as SBConfig).baseUrl
                        })
                    }
                }.build()
        // Date fields are converted through DateTypeAdapter instead of Gson's default date
        // handling.
        val gson = GsonBuilder()
                .registerTypeAdapter(Date::class.java, DateTypeAdapter())
                .create()
        // The base URL is read only once, here; later changes reach requests only through
        // BaseUrlInterceptor. Retrofit tries call adapter factories in the order they are added,
        // so the error-handling one is consulted before the Flow one.
        return Retrofit.Builder()
                .baseUrl((repository.config.value as SBConfig).baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(ErrorHandlingCallAdapterFactory.create(listOf(SBClassicErrorHandler()))).addCallAdapterFactory(FlowCallAdapterFactory.create())
                .build()
    }

    /**
     * Returns an empty string when onCreate has not run or the field is null.
     */
    fun imgDomain(): String {
        return config?.imgDomain ?: ""
    }

    /**
     * Uses the same empty-string fallback as imgDomain.
     */
    fun uid(): String {
        return config?.uid ?: ""
    }
}
