/*
 * Builds the Retrofit client for FB endpoints and exposes the API service created from it.
 * onCreate must run before api is first read, because api is computed only once and would
 * otherwise stay null. The HTTP client comes from the shared builder, with its header interceptor
 * swapped for FB auth and base-URL interceptors.
 */
package cam.android.hp.sport.core.fb

import cam.android.hp.net.classic.HPHeaderInterceptor
import cam.android.hp.net.classic.HPHttpBuilder
import cam.android.hp.net.core.adapter.error.ErrorHandlingCallAdapterFactory
import cam.android.hp.net.core.adapter.flow.FlowCallAdapterFactory
import cam.android.hp.net.core.interceptor.BaseUrlInterceptor
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.fb.repository.IFBConfigRepository
import kotlin.LazyThreadSafetyMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object FBModule {

    val api by lazy(LazyThreadSafetyMode.NONE) {
        retrofit?.create(FBAPI::class.java)
    }

    private var retrofit: Retrofit? = null

    fun onCreate(fbConfigRepoProvider: () -> IFBConfigRepository) {
        retrofit = provideRetrofit(fbConfigRepoProvider)
    }

    private fun provideRetrofit(
        fbConfigRepoProvider: () -> IFBConfigRepository
    ): Retrofit {
        val fbConfigRepo = fbConfigRepoProvider()

        val builder = HPHttpBuilder()
            .remoteLogService(SportSdk.remoteLogService)
            .buildOkHttpClient().newBuilder()

        val interceptors = builder.interceptors()

        // The shared header interceptor is replaced by the FB auth interceptor
        interceptors.removeAll {
            it is HPHeaderInterceptor
        }

        interceptors.add(0, FBAuthInterceptor(fbConfigRepo))
        // This is inserted at index 0 after the auth interceptor, so it ends up first in the list,
        // ahead of auth and every remaining shared interceptor.
        interceptors.add(0, BaseUrlInterceptor { fbConfigRepo.config.value.url })

        val client = builder.build()

        // The base URL is read once here, while the interceptor above gets a lambda that reads
        // config.value.url each time it is invoked.
        return Retrofit.Builder().baseUrl(fbConfigRepo.config.value.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(
                ErrorHandlingCallAdapterFactory.create(
                    listOf(
                        FBClassicErrorHandler()
                    )
                )
            )
            .addCallAdapterFactory(FlowCallAdapterFactory.create())
            .build()
    }


}
