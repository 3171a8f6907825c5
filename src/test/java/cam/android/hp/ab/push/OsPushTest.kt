package cam.android.hp.ab.push

import android.content.Intent
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.sports.detail.internal.live.LiveDetailActivity
import com.umeng.message.PushAgent
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J67: OS push registers the logged-in user's device under the user id; a tapped notification opens the live room. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class OsPushTest {

    @Test
    fun theDeviceIsRegisteredUnderTheUserIdAndATapOpensTheLiveRoom() {
        val main = AppScreens.logIn(AppScreens.start())
        val id = server.account("tester01").id
        val agent = PushAgent.getInstance(main)
        assertTrue(idleUntil {
            // A device counts only with this account, the id as its alias and status 1. A handler
            // still of the library's base class means the app has not set its own yet.
            server.state().pushDevices.any { it.accountId == id && it.alias == "$id" && it.status == 1 } &&
                agent.notificationClickHandler.javaClass != UmengNotificationClickHandler::class.java
        })

        // msgType 1 with a data payload of liveType 4 and liveId 7 is the tap handed in; only the
        // opened screen's class is checked.
        val tap = UMessage().apply { extra = mapOf("msgType" to "1", "data" to """{"liveType":4,"liveId":7}""") }
        agent.notificationClickHandler.launchApp(main, tap)
        var opened: Intent? = null
        assertTrue(idleUntil {
            // generateSequence keeps taking started intents until nextStartedActivity gives null,
            // so each pass drains the queue and keeps the first one aimed at the live room.
            opened = generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == LiveDetailActivity::class.java.name }
            opened != null
        })
    }
}
