package cam.android.hp.ab.live

import androidx.lifecycle.SavedStateHandle
import cam.android.hp.ab.ScreenTestStart
import cam.android.hp.ab.live.internal.anchor.list.AnchorListViewModel
import cam.android.hp.ab.live.internal.livelist.LiveListViewModel
import cam.android.hp.ab.live.internal.livelist.LiveTab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer

/** The follow rules the plaza and the anchor list rest on. */
@RunWith(RobolectricTestRunner::class)
class LiveRulesTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = ScreenTestStart.backend()
    }

    @After
    fun tearDown() = ScreenTestStart.logOutAndStop(server)

    private fun login() = ScreenTestStart.logIn(server)

    private fun idleUntil(what: String, cond: () -> Boolean) = ScreenTestStart.idleUntil(what, cond = cond)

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
