package cam.android.hp.ab.config

import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.config.api.model.DomainResponse
import cam.android.hp.ab.config.domain.DomainHelper
import cam.android.hp.ab.config.domain.DomainRepository
import cam.android.hp.ab.config.network.NetConfig
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class DomainFailoverTest {

    @Test
    fun firstDomainDownSecondBecomesRootAndTheDeadOneIsReported() {
        val dead = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}" }
        DomainRepository.saveDomainConfig(listOf(DomainResponse(6, dead), DomainResponse(6, server.baseUrl())))
        NetConfig.replaceRootUrl(dead)
        var result: Boolean? = null

        // DomainHelper reports the dead domain only if its failure reaches the main thread before the live answer:
        // the probes run one by one here, in the list's order, so the live one is asked after the dead one has failed
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        DomainHelper.manuallyRefreshDomain(onSuccess = { result = true }, onFailure = { result = false })
        RxJavaPlugins.setIoSchedulerHandler(null)

        assertTrue(idleUntil { result != null && server.state().reportedDomains.contains(dead) })
        assertEquals(true, result)
        assertEquals(server.baseUrl(), NetConfig.rootUrl)
    }
}
