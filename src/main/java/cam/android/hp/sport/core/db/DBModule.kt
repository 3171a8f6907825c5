/*
 * Holds a single shared Retrofit client and configuration. onCreate builds Retrofit from the
 * config repository and keeps the repository's current config. The api property then creates the
 * service from that Retrofit on first access, so onCreate must run before api is read.
 */
package cam.android.hp.sport.core.db

import cam.android.hp.net.classic.ClassicErrorHandler
import cam.android.hp.net.classic.HPHeaderInterceptor
import cam.android.hp.net.classic.HPHttpBuilder
import cam.android.hp.net.core.adapter.error.ErrorHandlingCallAdapterFactory
import cam.android.hp.net.core.adapter.flow.FlowCallAdapterFactory
import cam.android.hp.net.core.interceptor.BaseUrlInterceptor
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.db.repository.IDBConfigRepository
import kotlin.LazyThreadSafetyMode
import okhttp3.Interceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object DBModule {
    /**
     * A snapshot taken once in onCreate. Later changes in the repository do not reach it.
     */
    var config: DBConfig? = null
    private var retrofit: Retrofit? = null

    /**
     * lazy caches whatever the first access produces. If api is read before onCreate, null is
     * stored for good. NONE mode gives no synchronisation between threads.
     */
    val api: DBAPI? by lazy(LazyThreadSafetyMode.NONE) {
        retrofit?.create(DBAPI::class.java)
    }

    fun onCreate(dbConfigRepository: () -> IDBConfigRepository) {
        this.retrofit = provideRetrofit(dbConfigRepository)
        this.config = dbConfigRepository().config.value
    }

    private fun provideRetrofit(
        dbConfigRepository: () -> IDBConfigRepository
    ): Retrofit {
        val repository = dbConfigRepository()
        val okHttpBuilder = HPHttpBuilder()
            .remoteLogService(SportSdk.remoteLogService)
            .buildOkHttpClient().newBuilder()

        fun MutableList<Interceptor>.removeAll() = removeAll { it is HPHeaderInterceptor }

        // Any HPHeaderInterceptor is removed, then two interceptors are inserted at index 0.
        // BaseUrlInterceptor ends up first and DBAuthInterceptor second, ahead of the remaining
        // ones. DBDecompressInterceptor goes last, so it is the first to see each response on the
        // way back.
        okHttpBuilder.interceptors().apply {
            removeAll()
            add(0,DBAuthInterceptor(repository))
            // The lambda reads the repository's config on each call, so base URL changes apply to
            // later requests. It throws if the config has become null.
            add(0,BaseUrlInterceptor{repository.config.value!!.baseUrl})

            //解压拦截
            add(DBDecompressInterceptor())
        }

        val okHttpClient = okHttpBuilder.build()

        // Building requires a non-null config at this point. The !! throws otherwise.
        return Retrofit.Builder()
            .baseUrl(repository.config.value!!.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ErrorHandlingCallAdapterFactory.create(listOf(ClassicErrorHandler())))
            .addCallAdapterFactory(FlowCallAdapterFactory.create())
            .build()
    }

    /**
     * Returns "" when onCreate has not set a config.
     */
    fun imgDomain(): String = config?.imgDomain ?: ""
}
