package cam.android.hp.ab

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import cam.android.hp.common.core.BaseConfig
import cam.android.hp.processor.router.HPRouter
import com.tencent.mmkv.MMKV
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * The app as it starts on a phone whose stored settings point at the backend stand-in: before the
 * app's own start runs, the API domain (Prod_Domain_Key) and the domain list are stored where
 * NetConfig and DomainHelper read them, both naming the stand-in on 127.0.0.1. The phone is online: its
 * active network reaches the internet (Robolectric gives it a transport but not that capability).
 */
class StandInApplication : HPApplication() {

    override fun onCreate() {
        // a fresh app loads the real routers again, whatever an earlier test put into HPRouter
        for (field in listOf("services", "routers")) {
            (HPRouter::class.java.getDeclaredField(field).apply { isAccessible = true }.get(HPRouter) as HashMap<*, *>).clear()
        }
        MMKV.initialize(this)
        MMKV.mmkvWithID(BackendServer.COMMON_STORAGE_ID, MMKV.SINGLE_PROCESS_MODE).apply {
            encode(BackendServer.PROD_DOMAIN_KEY, server.baseUrl())
            encode(BackendServer.domainListKey(BaseConfig.ENV), server.domainListJson())
        }
        // the remote log producer (stubs/com/aliyun/sls) sends to the stand-in too
        System.setProperty("sls.endpoint", server.baseUrl())
        val cm = getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, NetworkCapabilities(cm.getNetworkCapabilities(cm.activeNetwork))
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        super.onCreate()
    }

    companion object {
        /** One stand-in for the whole JVM: the app keeps its chosen domain in static state. */
        val server: BackendServer by lazy { BackendServer.startNew() }

        /** Runs the main looper until [done] holds (requests answer on other threads). */
        fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + timeoutMs
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                if (done()) return true
                Thread.sleep(20)
            }
            return done()
        }
    }
}
