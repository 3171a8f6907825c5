package cam.android.hp.sport.core

import android.app.Activity
import cam.android.hp.common.core.AppManager
import cam.android.hp.net.NetworkSdk
import cam.android.hp.net.classic.ClassicErrorHandler
import cam.android.hp.net.core.adapter.error.ErrorHandlingCallAdapterFactory
import cam.android.hp.net.core.adapter.flow.FlowCallAdapterFactory
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.match.detail.DetailOddsItem
import cam.android.hp.sport.core.generic.match.detail.SportDetailVO
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.BackendServer

/** One stand-in server for the vendors' job tests (the vendor modules build their api once per run). */
object VendorStandIn {
    val server: BackendServer by lazy { BackendServer.startNew() }

    /** Logs a new account into a vendor (gameId) the way the app does; returns the vendor-login answer. */
    fun vendorLogin(userName: String, gameId: Int): Map<String, String> {
        initSdk()
        server.addAccount(userName, "abc12345", null, 1000.0)
        val req = Request.Builder().url(server.baseUrl() + "/cooperate/gameCenter/login")
            .header("Authorization", server.tokenFor(userName))
            .post("""{"gameId":$gameId}""".toRequestBody("application/json".toMediaType())).build()
        val body = OkHttpClient().newCall(req).execute().use { it.body!!.string() }
        val data = JsonParser.parseString(body).asJsonObject.getAsJsonObject("data")
        return data.entrySet().filter { it.value.isJsonPrimitive }.associate { it.key to it.value.asString }
    }

    /** The app's start as far as sport/core needs it: an open activity, SportSdk.init with the backend's Retrofit. */
    fun initSdk() {
        NetworkSdk.appContext = RuntimeEnvironment.getApplication()
        AppManager.init(RuntimeEnvironment.getApplication())
        Robolectric.buildActivity(Activity::class.java).setup()
        SportSdk.init(RuntimeEnvironment.getApplication(), Retrofit.Builder().baseUrl(server.baseUrl() + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ErrorHandlingCallAdapterFactory.create(listOf(ClassicErrorHandler())))
            .addCallAdapterFactory(FlowCallAdapterFactory.create()).build())
    }

    fun balance(userName: String) = server.account(userName).balance

    /** The pending bets the detail offers (odds items with a market), in list order. */
    fun markets(detail: SportDetailVO): List<AppMarketPendingBet> =
        detail.odds!!.detailOddsList!!.flatMap { it.childNode.orEmpty() }
            .mapNotNull { (it as? DetailOddsItem)?.market }

    fun idle() = ShadowLooper.idleMainLooper()
}
