package cam.android.hp.ab.sports.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.live.api.router.source.LiveGiftCoreDTO
import cam.android.hp.ab.sports.detail.api.param.SportDetailParam
import cam.android.hp.ab.sports.detail.internal.live.LiveDetailFragment
import cam.android.hp.ab.sports.detail.internal.live.LiveDetailViewModel
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.source.resp.RecommendOrdersResp
import cam.android.hp.ab.sports.detail.internal.sports.chat.ChatViewModel
import cam.android.hp.ab.sports.detail.internal.sports.chat.ChatFragment
import cam.android.hp.ab.sports.detail.internal.sports.chat.gift.InsufficientBalanceDialog
import cam.android.hp.ab.sports.detail.internal.live.LiveDetailActivity
import cam.android.hp.ab.sports.detail.api.ISportsDetailRouter
import cam.android.hp.ab.sports.detail.api.live.LiveDetailPageKind
import cam.android.hp.processor.router.HPRouter
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import cam.android.hp.sport.core.generic.SportVendor
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class SportsDetailRulesTest {

    @Test
    fun aGiftBeyondTheBalanceCostsNothingAndTheLiveRoomOffersADeposit() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        loginTester()
        val account = server.account("tester01")
        val before = account.balance
        HPRouter.service(ISportsDetailRouter::class.java).launchLiveDetailActivity(host, 7002, LiveDetailPageKind.ENTERTAINMENT)
        val room = Robolectric.buildActivity(LiveDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
        val chat = room.supportFragmentManager.findFragmentByTag("live_detail_chat") as ChatFragment
        assertTrue(idleUntil { chat.viewModel.currentAnchorId == "9002" })

        chat.viewModel.sendGift(LiveGiftCoreDTO(3, "Rocket", 1000.0, sortNum = 3, type = 2), (before / 1000).toInt() + 1)
        assertTrue(idleUntil { ShadowDialog.getLatestDialog() is InsufficientBalanceDialog })
        assertTrue("POST /live/gift/send" in server.requests())
        assertEquals(before, account.balance, 0.0)
    }

    @Test
    fun aGiftIsNotSentWithoutAnAnchor() {
        loginTester()
        val vm = ChatViewModel(SavedStateHandle())
        vm.sendGift(LiveGiftCoreDTO(1, "Rose", 10.0, sortNum = 1, type = 1), 1)
        idleUntil(500) { false }
        assertFalse("POST /live/gift/send" in server.requests())
    }

    @Test
    fun anEmptyChatMessageIsNotSent() {
        loginTester()
        val vm = ChatViewModel(SavedStateHandle())
        vm.sendTextMessage("")
        idleUntil(500) { false }
        assertNull(vm.newMessageFlow.value)
        assertNull(vm.errorFlow.value)
    }

    @Test
    fun aLiveRoomWithoutALiveIdFailsWithoutAsking() {
        val vm = LiveDetailViewModel(SavedStateHandle())
        vm.loadFromArguments(Bundle())
        assertEquals(1, vm.uiState.value.pageStatus)
        assertFalse("GET /live/basic/detail" in server.requests())
    }

    @Test
    fun aLiveTheServerDoesNotKnowEndsInTheFailedState() {
        val vm = LiveDetailViewModel(SavedStateHandle())
        vm.loadFromArguments(LiveDetailFragment.newInstance(99, "ENTERTAINMENT").requireArguments())
        assertTrue(idleUntil { vm.uiState.value.pageStatus == 1 })
        assertFalse(vm.uiState.value.isLive)
    }

    @Test
    fun recommendedOrdersAreAskedOnlyWithAnAnchor() {
        SportDetailRepository.setSportDetailParam(SportDetailParam(SportDetailParam.OpenType.MatchList, "900001", SportVendor.IM))
        assertNull(SportDetailRepository.recommendOrders())
        SportDetailRepository.setAnchorId("9001")
        var orders: List<RecommendOrdersResp>? = null
        SportDetailRepository.recommendOrders()!!.subscribe { orders = it.data }
        assertTrue(idleUntil { orders != null })
        assertEquals(900001, orders!!.single().eventId)
    }
}
