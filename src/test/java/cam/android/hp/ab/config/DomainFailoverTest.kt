package cam.android.hp.ab.config

import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.config.api.model.DomainResponse
import cam.android.hp.ab.config.domain.DomainHelper
import cam.android.hp.ab.config.domain.DomainRepository
import cam.android.hp.ab.config.network.NetConfig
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

        DomainHelper.manuallyRefreshDomain(onSuccess = { result = true }, onFailure = { result = false })

        assertTrue(idleUntil { result != null && server.state().reportedDomains.contains(dead) })
        assertEquals(true, result)
        assertEquals(server.baseUrl(), NetConfig.rootUrl)
    }
}
