package cam.android.hp.ab.user

import android.content.Context
import android.os.Bundle
import cam.android.hp.ab.config.api.IConfigRouter
import cam.android.hp.ab.config.api.model.HpLanguage
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.common.storage.StorageInitializer
import cam.android.hp.common.core.AppManager
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.net.classic.HPHttpBuilder
import cam.android.hp.net.NetworkSdk
import cam.android.hp.processor.router.HPRouter
import com.google.gson.Gson
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.robolectric.RuntimeEnvironment
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import retrofit2.Retrofit
import stubs.server.BackendServer
import stubs.server.LoginRoutes
import stubs.server.State

/**
 * The backend stand-in on this machine and a logged-in account, on the plain test application:
 * the app's config service is stood in for by one that points the app's Retrofit at the stand-in,
 * with the headers the app sends. Rx runs in place, so each call completes before the next line.
 */
class UserTestEnv {
    val server: BackendServer = BackendServer.startNew()
    /**
     * Tests compare against these values, such as the password "pass1234".
     */
    val account: State.Account = server.addAccount("tester01", "pass1234", "912345678", 1500.0)

    init {
        val app: Context = RuntimeEnvironment.getApplication()
        // Initializing the default Firebase app a second time would throw, and Robolectric may
        // keep the same application across setups.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1")
                .setProjectId("local").setApiKey("local").build())
        }
        AppManager.init(RuntimeEnvironment.getApplication())
        StorageInitializer.initDataCentral(app)
        NetworkSdk.appContext = app
        // With trampoline, work scheduled on io or the main thread runs on the calling thread, so
        // results exist as soon as a call returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        server.tokenFor(account.userName)
        // Entries put in these maps send every lookup of IConfigRouter to this env's Config. A
        // later env replaces the entry, so its own base URL wins.
        val routers = HPRouter::class.java.getDeclaredField("routers").apply { isAccessible = true }
        val services = HPRouter::class.java.getDeclaredField("services").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (routers.get(HPRouter) as HashMap<String, String>)["IConfigRouter"] = "config"
        @Suppress("UNCHECKED_CAST")
        (services.get(HPRouter) as HashMap<String, Any>)["config"] = Config(server.baseUrl())
        login()
    }

    fun login() {
        val data = Gson().fromJson(Gson().toJson(LoginRoutes.userData(account)), UserData::class.java)
        // As saveUserData does, without its crash-report user id (no Firebase components here).
        DataCentral.getDataBlock(UserDataDataBlock::class.java)!!.setValue(data)
    }

    fun close() {
        server.stop()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Inner, so it can read the env's server for the token on each request.
     */
    private inner class Config(private val baseUrl: String) : IConfigRouter {
        /**
         * Built once, on first use, and fixed to this env's base URL.
         */
        override val abRetrofit: Retrofit by lazy {
            HPHttpBuilder().baseUrlProvider { baseUrl }.extendHeaders { headers ->
                server.account("tester01").token?.let {
                    headers["Authorization"] = it
                }
            }.buildRetrofit()
        }
        /**
         * Never changes, so the network tips always read as hidden.
         */
        private val tips = MutableStateFlow(false)
        override fun init() {}
        override fun clearData() {}
        override fun getDeviceId() = "test-device"
        override fun fetchDeviceId(token: String): Observable<String> = Observable.just("test-device")
        override fun saveLangDownloadTime(releaseTime: String, langCode: String) {}
        override fun getSecondaryCustomer() = ""
        override fun getMainCustomer() = ""
        override fun getPushRoomId() = ""
        override fun getReferer() = baseUrl
        override fun isServerConnectionFailed(throwable: Throwable) = false
        override fun addEvent(event: String, bundle: Bundle?) {}
        override fun getH5Domain(forceFromDomainConfig: Boolean) = baseUrl
        override fun getStaticResourceUrl() = baseUrl
        override fun getCurrentLang() = HpLanguage.Eng
        override fun saveCurrentLang(language: HpLanguage?) {}
        override fun isHpDomain(url: String?) = false
        override fun getFBIPAddress() = ""
        override fun openNetworkDetection(context: Context) {}
        override fun showNetworkDetectionTips() {}
        override fun getShowNetworkDetectionTips(): StateFlow<Boolean> = tips
        override fun hideNetworkDetectionTips() {}
    }
}
