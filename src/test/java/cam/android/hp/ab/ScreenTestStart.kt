package cam.android.hp.ab

import android.os.Looper
import cam.android.hp.ab.common.storage.StorageInitializer
import cam.android.hp.ab.config.network.NetConfig
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.net.NetworkSdk
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import stubs.server.LoginRoutes
import java.time.Duration

/**
 * For screen tests on the plain test application (not StandInApplication): the parts of the app's
 * start (HPApplication.init) their screens use, a backend stand-in the API points at, a logged-in
 * user, and the main looper run until a condition holds.
 */
object ScreenTestStart {

    fun backend(): BackendServer {
        val app = RuntimeEnvironment.getApplication()
        if (AppManager.getsApplication() == null) {
            AppManager.init(app)
            MMKV.initialize(app)
            StorageInitializer.initDataCentral(app)
            NetworkSdk.appContext = app
        }
        return BackendServer.startNew().also { NetConfig.replaceRootUrl(it.baseUrl()) }
    }

    /** tester01 of [server] logged in, as the user block keeps the answer of the login (on StandInApplication too). */
    fun logIn(server: BackendServer) {
        server.tokenFor("tester01")
        val json = server.gson.toJson(LoginRoutes.userData(server.account("tester01")))
        DataCentral.getDataBlock(UserDataDataBlock::class.java)!!.setValue(Gson().fromJson(json, UserData::class.java))
    }

    fun logOutAndStop(server: BackendServer) {
        DataCentral.getDataBlock(UserDataDataBlock::class.java)?.setValue(null)
        server.stop()
    }

    /** Lets the main looper's clock run until [cond] holds; [detail] is added to the timeout message. */
    fun idleUntil(what: String, detail: () -> String = { "" }, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what${detail()}")
            Thread.sleep(10)
        }
    }
}
