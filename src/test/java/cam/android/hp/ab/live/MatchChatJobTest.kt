package cam.android.hp.ab.live

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.next
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.AppScreens.tap
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.sports.detail.internal.sports.SportDetailV2Activity
import cam.android.hp.ab.sports.detail.rowWithText
import cam.android.hp.ab.sports.detail.tapText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import cam.android.hp.ab.sports.detail.internal.R as D

/** J56 in a match's detail: its chat tab sends two messages that show and refuses an empty one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class MatchChatJobTest {

    @Test
    fun aMatchsChatTabSendsTwoMessagesAndRefusesAnEmptyOne() {
        val main = AppScreens.logIn(AppScreens.start())
        main.tab(2)
        rowWithText(main, "Arsenal").performClick()
        val detail = next(SportDetailV2Activity::class.java)
        check(idleUntil { AppScreens.viewWithText(detail.window.decorView, "聊天室") != null }) { "no chat tab: ${detail.texts()}" }
        tapText(detail.window.decorView, "聊天室")
        check(idleUntil { detail.findViewById<View>(D.id.rvChat)?.isShown == true }) { "chat not shown: ${detail.texts()}" }
        val messages = detail.findViewById<RecyclerView>(D.id.rvChat)
        for (text in listOf("hello match", "second message")) {
            detail.findViewById<EditText>(D.id.et_msg).setText(text)
            detail.tap(D.id.fl_send)
            check(idleUntil { detail.texts().any { it.contains(text) } }) { "$text not shown: ${detail.texts()}" }
        }
        val shown = messages.adapter!!.itemCount
        detail.tap(D.id.fl_send)
        idleUntil(500) { false }
        assertEquals(shown, messages.adapter!!.itemCount)
        detail.screenshot("detail_match_chat")
    }
}
