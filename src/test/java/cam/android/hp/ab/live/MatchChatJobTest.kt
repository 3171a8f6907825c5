package cam.android.hp.ab.live

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.look
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tapText
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.history.HistoryScreens
import cam.android.hp.ab.sports.detail.openMatchLoggedIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer
import java.util.concurrent.CountDownLatch
import cam.android.hp.ab.history.internal.R as H
import cam.android.hp.ab.sports.detail.internal.R as D

/**
 * J56 in a match's detail: its chat tab sends nothing before its room is joined, then two messages that show, refuses
 * an empty one, and opens the bet picker, where the bet tapped looks chosen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class MatchChatJobTest {

    @Test
    fun aMatchsChatTabSendsTwoMessagesAndRefusesAnEmptyOne() {
        repeat(2) { HistoryScreens.placedBet("FB", 200.0).confirmed = true } // two of one's own bets on Arsenal's match to post
        val detail = openMatchLoggedIn("Arsenal")
        check(idleUntil { AppScreens.viewWithText(detail.window.decorView, "聊天室") != null }) { "no chat tab: ${detail.texts()}" }
        // the room's join is late: the deleted messages that enterChatRoom asks for before joinGroup answer when let go
        val joinLate = CountDownLatch(1)
        lateinit var deletedMessages: BackendServer.Handler
        deletedMessages = AppScreens.server.route("GET", "/live/basic/find/room/msg") { joinLate.await(); deletedMessages.handle(it) }
        tapText(detail.window.decorView, "聊天室")
        check(idleUntil { detail.findViewById<View>(D.id.rvChat)?.isShown == true }) { "chat not shown: ${detail.texts()}" }
        // before the join, neither the send button nor the keyboard's send sends into the room: the text waits
        val input = detail.findViewById<EditText>(D.id.et_msg).apply { setText("hello match") }
        input.onEditorAction(EditorInfo.IME_ACTION_SEND)
        AppScreens.idle()
        assertFalse("send takes taps before the join", detail.findViewById<View>(D.id.fl_send).isClickable)
        assertEquals("hello match", input.text.toString())
        joinLate.countDown()
        chatSendsTwoMessagesAndRefusesAnEmptyOne(detail, "hello match")
        detail.screenshot("detail_match_chat")
        // the empty input bar's post-order button opens the picker of one's own bets (J32)
        check(detail.findViewById<View>(D.id.tv_post_order).isShown) { "no post-order button: ${detail.texts()}" }
        tapText(detail.window.decorView, "晒单")
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        check(idleUntil { "未结算(2)" in AppScreens.texts(picker) }) { "picker: ${AppScreens.texts(picker)}" }
        picker.screenshot("detail_match_post_order")
        // the first bet is chosen; the second looks chosen once tapped
        val second = { picker.findViewById<RecyclerView>(H.id.rv_order).getChildAt(1) }
        val unchosen = second().look()
        second().performClick()
        check(idleUntil { second().look() != unchosen }) { "the tapped bet looks as before" }
    }
}
