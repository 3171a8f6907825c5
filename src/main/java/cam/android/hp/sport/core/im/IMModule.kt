/*
 * Sets up the IM network layer: onCreate takes a config repository, builds a Retrofit client from
 * it, then fetches the member in the background. The repository's config supplies the base URL and
 * auth for each request, and the config property reads from that repository afterwards. The api
 * property and the member fetch both need retrofit, so onCreate must run first, because api
 * resolves retrofit only once, on first access.
 */
package cam.android.hp.sport.core.im

import androidx.lifecycle.MutableLiveData
import cam.android.hp.net.classic.HPHeaderInterceptor
import cam.android.hp.net.classic.HPHttpBuilder
import cam.android.hp.net.core.adapter.error.ErrorHandlingCallAdapterFactory
import cam.android.hp.net.core.adapter.flow.FlowCallAdapterFactory
import cam.android.hp.net.core.interceptor.BaseUrlInterceptor
import cam.android.hp.sport.core.SportSdk
import cam.android.hp.sport.core.im.repository.IIMConfigRepository
import cam.android.hp.sport.core.im.responses.GetMemberByTokenResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import timber.log.Timber

object IMModule {

    /**
     * Built from the SDK-wide Retrofit, not from the IM client made in provideRetrofit.
     */
    val cacheApi: IMCacheApi? by lazy {
        SportSdk.appRetrofit?.create(IMCacheApi::class.java)
    }

    val api: IMAPI? by lazy {
        retrofit?.create(IMAPI::class.java)
    }

    private var retrofit: Retrofit? = null

    private var iIMConfigRepository: IIMConfigRepository? = null

    var memberInfo: GetMemberByTokenResp? = null

    var forbiddenLoginLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * SupervisorJob keeps a failed child from cancelling the scope, so later launches still run.
     */
    private val moduleScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun onCreate(imConfigRepoProvider: () -> IIMConfigRepository) {
        retrofit = provideRetrofit(imConfigRepoProvider)
        fetchMemberInfo()
    }

    val config: IMConfig?
        get() = iIMConfigRepository?.config?.value

    private fun fetchMemberInfo() = moduleScope.launch {
        try {
            // retry up to 5 times, waiting one second before each attempt
            memberInfo = api?.getMemberByToken()?.retry(5) {
                delay(1000)
                true
            }
                ?.firstOrNull()
        } catch (e: Exception) {
            // Reached when the last retry also fails or on any other error; memberInfo is also
            // null if the flow emits nothing.
            Timber.e(e)
            memberInfo = null
        }
    }

    /**
     * Requires the repository config to already hold a value, since the base URL is read with !!
     * both here and per request.
     */
    private fun provideRetrofit(imConfigRepoProvider: () -> IIMConfigRepository): Retrofit {
        // The provider is called once per onCreate. The repo is kept so config can read it
        // later.
        val repo = imConfigRepoProvider().apply {
            iIMConfigRepository = this
        }

        val httpClient = HPHttpBuilder()
            .remoteLogService(SportSdk.remoteLogService)
            .buildOkHttpClient()
            .newBuilder()
            .apply {
                interceptors().apply {
                    removeAll { it is HPHeaderInterceptor }
                    /** 添加im鉴权*/
                    add(0, IMVersionInterceptor())
                    add(0, IMAuthInterceptor(repo))
                    // Each add(0) inserts at the front, so the final order is base URL, auth,
                    // version, then the builder's own interceptors without HPHeaderInterceptor.
                    // The base URL lambda reads the config when a request runs, not once at build
                    // time.
                    add(0, BaseUrlInterceptor { repo.config.value!!.baseUrl })
                }
            }
            .build()

        return Retrofit.Builder()
            .baseUrl(repo.config.value!!.baseUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ErrorHandlingCallAdapterFactory.create(listOf(IMClassicErrorHandler())))
            .addCallAdapterFactory(FlowCallAdapterFactory.create())
            .build()
    }

}
