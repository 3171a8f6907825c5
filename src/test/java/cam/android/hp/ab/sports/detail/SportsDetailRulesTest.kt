package cam.android.hp.ab.sports.detail

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import cam.android.hp.ab.ScreenTestStart
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.live.api.router.source.LiveGiftCoreDTO
import cam.android.hp.ab.sports.detail.api.param.SportDetailParam
import cam.android.hp.ab.sports.detail.internal.live.LiveDetailFragment
import cam.android.hp.ab.sports.detail.internal.live.LiveDetailViewModel
import cam.android.hp.ab.sports.detail.internal.live.formatLiveEventTimeDisplay
import cam.android.hp.ab.sports.detail.internal.widget.ChatRoomAdaptiveTextView
import cam.android.hp.ab.sports.detail.internal.source.SportDetailRepository
import cam.android.hp.ab.sports.detail.internal.source.resp.RecommendOrdersResp
import cam.android.hp.ab.sports.detail.internal.sports.chat.ChatFragment
import cam.android.hp.ab.sports.detail.internal.sports.chat.ChatViewModel
import cam.android.hp.ab.sports.detail.internal.sports.chat.gift.InsufficientBalanceDialog
import cam.android.hp.ab.sports.detail.internal.live.LiveDetailActivity
import cam.android.hp.ab.sports.detail.api.ISportsDetailRouter
import cam.android.hp.ab.sports.detail.api.live.LiveDetailPageKind
import cam.android.hp.processor.router.HPRouter
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import cam.android.hp.ab.sports.detail.internal.sports.chat.MsgBean
import com.tencent.imsdk.v2.LocalIMServer
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import cam.android.hp.sport.core.generic.SportVendor
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the live room and the chat rest on: what is sent and asked, and what comes from another user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class SportsDetailRulesTest {

    @Test
    fun aChatMessageReachesTheOtherUserAndTheirReplyReachesTheRoom() {
        ScreenTestStart.logIn(server)
        val vm = ChatViewModel(SavedStateHandle())
        val shown = mutableListOf<MsgBean>()
        // Every non-null message the view model emits is collected into shown, on MainScope, so it
        // runs on the main looper that idleUntil advances.
        vm.newMessageFlow.onEach { it?.let(shown::add) }.launchIn(kotlinx.coroutines.MainScope())
        // entered once the room's listener is on (the user may be in the group already, from a room opened before)
        val entered = vm.enterChatRoom("live_7002", "9002")
        assertTrue(idleUntil { entered.isCompleted })
        // Membership is looked up by the logged-in account's numeric id as a string, the same user
        // the view model entered with.
        assertTrue(LocalIMServer.isMember(server.account("tester01").id.toString(), "live_7002"))

        // a second user in the same room, on their own IM client
        val other = LocalIMServer.newClient()
        val received = mutableListOf<String>()
        // Login errors are swallowed here; a failed login would show only as the later wait for
        // hello room running out.
        other.login("9001", "sig-9001", object : V2TIMCallback { override fun onSuccess() {}; override fun onError(code: Int, desc: String) {} })
        // The second user joins through the server directly rather than through their client.
        LocalIMServer.joinGroup("9001", "live_7002")
        LocalIMServer.messageManagerOf(other).addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage?) { msg?.textElem?.text?.let(received::add) }
        })

        vm.sendTextMessage("hello room")
        assertTrue(idleUntil { "hello room" in received })
        val mm = LocalIMServer.messageManagerOf(other)
        // With a null receiver and the group id, the reply goes to the room rather than to one
        // user.
        mm.sendMessage(mm.createTextMessage("hi back"), null, "live_7002", 2, true, null, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onSuccess(m: V2TIMMessage?) {}; override fun onError(code: Int, desc: String?) {}; override fun onProgress(p: Int) {}
        })
        assertTrue(idleUntil { shown.any { it.msg == "hi back" } })
        // The user's own sent text is emitted into the same flow as the other user's reply.
        assertTrue(shown.any { it.msg == "hello room" })
    }

    /** A gift the server refuses for the balance (the gift dialog's own check passed) costs nothing and offers a deposit. */
    @Test
    fun aGiftBeyondTheBalanceCostsNothingAndTheLiveRoomOffersADeposit() {
        // The host activity only serves to launch from; Robolectric records the activity it
        // starts, and the room is built from that intent.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ScreenTestStart.logIn(server)
        val account = server.account("tester01")
        val before = account.balance
        HPRouter.service(ISportsDetailRouter::class.java).launchLiveDetailActivity(host, 7002, LiveDetailPageKind.ENTERTAINMENT)
        val room = Robolectric.buildActivity(LiveDetailActivity::class.java, shadowOf(host).nextStartedActivity).setup().visible().get()
        val chat = room.supportFragmentManager.findFragmentByTag("live_detail_chat") as ChatFragment
        // The wait lasts until the anchor is set, because sendGift with no anchor asks nothing.
        assertTrue(idleUntil { chat.viewModel.currentAnchorId == "9002" })

        // The count is the balance divided by the price, truncated, plus one, so the total always
        // exceeds the balance: a balance of 2500 gives 3 rockets costing 3000.
        chat.viewModel.sendGift(LiveGiftCoreDTO(3, "Rocket", 1000.0, sortNum = 3, type = 2), (before / 1000).toInt() + 1)
        assertTrue(idleUntil { ShadowDialog.getLatestDialog() is InsufficientBalanceDialog })
        // The request is still sent and the server refuses it, so the balance must match exactly,
        // with a delta of 0.0.
        assertTrue("POST /live/gift/send" in server.requests())
        assertEquals(before, account.balance, 0.0)
    }

    @Test
    fun aGiftIsNotSentWithoutAnAnchor() {
        ScreenTestStart.logIn(server)
        val vm = ChatViewModel(SavedStateHandle())
        vm.sendGift(LiveGiftCoreDTO(1, "Rose", 10.0, sortNum = 1, type = 1), 1)
        // The idle wait gives any asynchronous send time to reach the server before the request
        // log is checked.
        idleUntil(500) { false }
        assertFalse("POST /live/gift/send" in server.requests())
    }

    @Test
    fun anEmptyChatMessageIsNotSent() {
        ScreenTestStart.logIn(server)
        val vm = ChatViewModel(SavedStateHandle())
        vm.sendTextMessage("")
        idleUntil(500) { false }
        // An empty text yields neither a message nor an error; both flows keep their initial null.
        assertNull(vm.newMessageFlow.value)
        assertNull(vm.errorFlow.value)
    }

    @Test
    fun aLiveRoomWithoutALiveIdFailsWithoutAsking() {
        val vm = LiveDetailViewModel(SavedStateHandle())
        // With no live id in the bundle, the status is set during the call itself, so there is no
        // wait before the check.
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
    fun anIsoLiveStartTimeWithMillisAndUtcMarkerIsShownInLocalTime() {
        val zone = TimeZone.getDefault()
        // With the default zone at GMT+8, 12:30Z shows as 20:30, while the unmarked string is read
        // as local time and stays 12:30; the finally block restores the zone for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+08:00"))
        try {
            assertEquals("03-01 20:30", formatLiveEventTimeDisplay("2024-03-01T12:30:00.000Z"))
            assertEquals("03-01 12:30", formatLiveEventTimeDisplay("2024-03-01T12:30:00.000"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aChatLineSetBeforeLayoutIsNotBrokenIntoSingleCharacters() {
        val view = ChatRoomAdaptiveTextView(RuntimeEnvironment.getApplication())
        view.setAdaptiveText("Tom:  hello")
        // The text, with its double space, must come back unchanged.
        assertEquals("Tom:  hello", view.text.toString())
    }

    @Test
    fun recommendedOrdersAreAskedOnlyWithAnAnchor() {
        SportDetailRepository.setSportDetailParam(SportDetailParam(SportDetailParam.OpenType.MatchList, "900001", SportVendor.IM))
        // With the match set but no anchor, recommendOrders returns null instead of a request.
        assertNull(SportDetailRepository.recommendOrders())
        SportDetailRepository.setAnchorId("9001")
        var orders: List<RecommendOrdersResp>? = null
        SportDetailRepository.recommendOrders()!!.subscribe { orders = it.data }
        assertTrue(idleUntil { orders != null })
        // single fails unless exactly one order is returned, and its eventId must equal the match
        // id 900001 set above.
        assertEquals(900001, orders!!.single().eventId)
    }
}
