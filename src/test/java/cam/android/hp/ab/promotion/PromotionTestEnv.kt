package cam.android.hp.ab.promotion

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cam.android.hp.ab.common.storage.StorageInitializer
import cam.android.hp.ab.config.network.NetConfig
import cam.android.hp.ab.promotion.api.IPromotionRouter
import cam.android.hp.ab.promotion.api.NativePromotion
import cam.android.hp.ab.promotion.internal.NativePromotionActivity
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.net.NetworkSdk
import cam.android.hp.processor.router.HPRouter
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import stubs.server.LoginRoutes
import java.time.Duration

/** The backend stand-in, the app's start for the parts the promotion screens use, and screen helpers. */
class PromotionTestEnv {
    val server: BackendServer

    init {
        val app = RuntimeEnvironment.getApplication()
        if (AppManager.getsApplication() == null) {
            AppManager.init(app)
            MMKV.initialize(app)
            StorageInitializer.initDataCentral(app)
            NetworkSdk.appContext = app
        }
        server = BackendServer.startNew()
        NetConfig.replaceRootUrl(server.baseUrl())
    }

    private val started = mutableListOf<ActivityController<out Activity>>()

    /** Starts [cls] with [intent] the way the system would; close() ends it. */
    fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).also { started += it }.setup().get()

    fun close() {
        started.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        DataCentral.getDataBlock(UserDataDataBlock::class.java)?.setValue(null)
        server.stop()
    }

    fun login() {
        server.tokenFor("tester01")
        val json = server.gson.toJson(LoginRoutes.userData(server.account("tester01")))
        DataCentral.getDataBlock(UserDataDataBlock::class.java)!!.setValue(Gson().fromJson(json, UserData::class.java))
    }

    fun balance(): Double = server.account("tester01").balance

    fun idleUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; requests: ${server.requests().takeLast(12)}")
            Thread.sleep(10)
        }
    }

    /** Lets [ms] of the main looper's clock pass (the app ignores a second tap within its debounce time). */
    fun pass(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    fun views(v: View, text: String): List<View> = when {
        v is TextView && v.isShown && v.text.toString() == text -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { views(v.getChildAt(it), text) }
        else -> emptyList()
    }

    fun received(path: String) = server.received().filter { it.path == path }

    fun host(): AppCompatActivity = start(AppCompatActivity::class.java)

    /** Opens a native promotion the way the app does, through IPromotionRouter. */
    fun open(promotion: NativePromotion): NativePromotionActivity {
        val host = host()
        HPRouter.service(IPromotionRouter::class.java).toNativePromotionActivity(host, promotion, "", "")
        val intent: Intent = shadowOf(host).nextStartedActivity
        return start(NativePromotionActivity::class.java, intent)
    }

    fun root(activity: Activity): View = activity.window.decorView
}
