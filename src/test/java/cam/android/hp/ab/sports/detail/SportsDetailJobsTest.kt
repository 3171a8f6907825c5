package cam.android.hp.ab.sports.detail

import androidx.lifecycle.SavedStateHandle
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.live.api.router.source.LiveGiftCoreDTO
import cam.android.hp.ab.sports.detail.api.ISportsDetailRouter
import cam.android.hp.ab.sports.detail.api.live.LiveDetailPageKind
import cam.android.hp.ab.sports.detail.internal.live.LiveDetailFragment
import cam.android.hp.ab.sports.detail.internal.live.LiveDetailViewModel
import cam.android.hp.ab.sports.detail.internal.sports.chat.ChatViewModel
import cam.android.hp.ab.sports.detail.internal.sports.chat.MsgBean
import cam.android.hp.ab.sports.detail.internal.sports.viewmodel.MatchResultDetailViewModel
import cam.android.hp.ab.sports.detail.internal.sports.matchresult.MatchResultDetailActivity
import cam.android.hp.sport.core.generic.match.MatchResultVO
import cam.android.hp.sport.core.generic.request.AppMatchListRequest
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.SportRepository
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.enu.AppSportLanguageTypeEnum
import com.tencent.imsdk.v2.LocalIMServer
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import androidx.fragment.app.FragmentActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class SportsDetailJobsTest {
    private val host by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }
    private val router get() = HPRouter.service(ISportsDetailRouter::class.java)

    @Before
    fun vendorIsIM() {
        sportVendor.value = SportVendor.IM
    }

    @Test
    fun aFinishedMatchOpensWithItsPeriodScores() {
        sportVendor.value = SportVendor.FB
        // The first login keeps the vendor session, then stops at the main module's bet-event
        // refresh (main is not in the build yet); the second finds the session.
        loginToIM(fb = true)
        assertTrue(loginToIM(fb = true))
        val results = runBlocking {
            SportRepository.getMatchResult(SportVendor.FB, AppMatchListRequest(sportIdEnum = AppSportIdEnum.Soccer, current = 1, size = 20,
                sportVendor = SportVendor.FB, languageTypeEnum = AppSportLanguageTypeEnum.ENGLISH))!!.first().data!!
        }
        router.launchMatchResultDetailActivity(host, results.first())
        val started = shadowOf(host).nextStartedActivity
        assertEquals(MatchResultDetailActivity::class.java.name, started.component!!.className)

        val vm = MatchResultDetailViewModel()
        val data = started.getParcelableExtra<MatchResultVO>(MatchResultDetailActivity.BUNDLE_KEY_DATA)!!
        vm.fetchData(data.sportVendor, data.matchId)
        assertTrue(idleUntil { !vm.matchResultList.value.isNullOrEmpty() })
        assertTrue("POST /v1/match/matchResultInfo" in server.requests())
    }

    @Test
    fun theLiveRoomLoadsTheLiveAndItsStream() {
        router.launchLiveDetailActivity(host, 7002, LiveDetailPageKind.ENTERTAINMENT)
        val started = shadowOf(host).nextStartedActivity
        val liveId = started.getLongExtra("live_detail_live_id", -1)
        val args = LiveDetailFragment.newInstance(liveId, started.getStringExtra("live_detail_page_kind")!!).requireArguments()

        val vm = LiveDetailViewModel(SavedStateHandle())
        vm.loadFromArguments(args)
        assertTrue(idleUntil { vm.uiState.value.pageStatus == 3 })
        assertTrue(vm.uiState.value.isLive)
        assertEquals("live_7002", vm.uiState.value.chatRoomId)
        assertTrue(vm.uiState.value.liveStreamUrl!!.isNotBlank())
        assertTrue("GET /live/basic/detail" in server.requests())
    }

    @Test
    fun aChatMessageReachesTheOtherUserAndTheirReplyReachesTheRoom() {
        loginTester()
        val vm = ChatViewModel(SavedStateHandle())
        val shown = mutableListOf<MsgBean>()
        vm.newMessageFlow.onEach { it?.let(shown::add) }.launchIn(kotlinx.coroutines.MainScope())
        vm.enterChatRoom("live_7002", "9002")
        assertTrue(idleUntil { LocalIMServer.isMember(server.account("tester01").id.toString(), "live_7002") })

        // a second user in the same room, on their own IM client
        val other = LocalIMServer.newClient()
        val received = mutableListOf<String>()
        other.login("9001", "sig-9001", object : V2TIMCallback { override fun onSuccess() {}; override fun onError(code: Int, desc: String) {} })
        LocalIMServer.joinGroup("9001", "live_7002")
        LocalIMServer.messageManagerOf(other).addAdvancedMsgListener(object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage?) { msg?.textElem?.text?.let(received::add) }
        })

        vm.sendTextMessage("hello room")
        assertTrue(idleUntil { "hello room" in received })
        val mm = LocalIMServer.messageManagerOf(other)
        mm.sendMessage(mm.createTextMessage("hi back"), null, "live_7002", 2, true, null, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onSuccess(m: V2TIMMessage?) {}; override fun onError(code: Int, desc: String?) {}; override fun onProgress(p: Int) {}
        })
        assertTrue(idleUntil { shown.any { it.msg == "hi back" } })
        assertTrue(shown.any { it.msg == "hello room" })
    }

    @Test
    fun aGiftToTheAnchorIsPaidFromTheBalance() {
        loginTester()
        val account = server.account("tester01")
        val before = account.balance
        val vm = ChatViewModel(SavedStateHandle())
        vm.currentAnchorId = "9002"
        vm.sendGift(LiveGiftCoreDTO(2, "Cup", 100.0, sortNum = 2, type = 1), 3)
        assertTrue(idleUntil { account.balance != before })
        assertEquals(before - 300.0, account.balance, 0.001)
        assertTrue("POST /live/gift/send" in server.requests())
    }
}
