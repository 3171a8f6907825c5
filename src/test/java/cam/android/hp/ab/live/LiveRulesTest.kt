package cam.android.hp.ab.live

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import cam.android.hp.ab.common.storage.StorageInitializer
import cam.android.hp.ab.config.network.NetConfig
import cam.android.hp.ab.live.internal.anchor.list.AnchorListViewModel
import cam.android.hp.ab.live.internal.livelist.LiveListViewModel
import cam.android.hp.ab.live.internal.livelist.LiveTab
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.common.core.AppManager
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.net.NetworkSdk
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import stubs.server.LoginRoutes
import java.time.Duration

/** The follow rules the plaza and the anchor list rest on. */
@RunWith(RobolectricTestRunner::class)
class LiveRulesTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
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

    @After
    fun tearDown() {
        DataCentral.getDataBlock(UserDataDataBlock::class.java)?.setValue(null)
        server.stop()
    }

    private fun login() {
        server.tokenFor("tester01")
        val json = server.gson.toJson(LoginRoutes.userData(server.account("tester01")))
        DataCentral.getDataBlock(UserDataDataBlock::class.java)!!.setValue(Gson().fromJson(json, UserData::class.java))
    }

    private fun idleUntil(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (cond()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** A card's follow button passes the state it asks for (1); the anchor then heads the follow tab. */
    @Test
    fun followingFromThePlazaAddsTheAnchorToTheFollowTab() {
        login()
        val vm = LiveListViewModel(SavedStateHandle())
        vm.onFollowClick(9002L, 1)
        idleUntil("follow") { server.received().any { it.path == "/live/anchor/follow" } }
        vm.selectTab(LiveTab.FOLLOW)
        idleUntil("follow list") { vm.uiState.value.followItems.isNotEmpty() }
        assertEquals(listOf(9002L), vm.uiState.value.followItems.map { it.anchorId })
    }

    /** Logged out, the server refuses the follow and the card's optimistic flag is put back. */
    @Test
    fun aRefusedFollowRevertsTheCard() {
        val vm = AnchorListViewModel(SavedStateHandle())
        vm.loadData()
        idleUntil("anchors") { vm.uiState.value.anchorItems.size == 3 }
        vm.onFollowClick(9003L, 1)
        idleUntil("refused follow") { server.received().any { it.path == "/live/anchor/follow" } }
        idleUntil("revert") { vm.uiState.value.anchorItems.none { it.isFollow } }
        assertFalse(vm.uiState.value.anchorItems.single { it.anchorId == 9003L }.isFollow)
    }
}
