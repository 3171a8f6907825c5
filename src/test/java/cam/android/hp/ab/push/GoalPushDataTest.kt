/*
 * Checks that, after login, goal alerts from the push group reach the screen only for the match of
 * an open bet. The test places a bet, logs in, and waits for the push room, the push config and
 * getBetEvent to be ready. It then posts one goal for another match and one for the bet's match,
 * comparing the main screen's texts after each.
 */
package cam.android.hp.ab.push

import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.history.HistoryScreens
import cam.android.hp.ab.push.goal_push.getBetEvent
import cam.android.hp.ab.sports.events.internal.source.SportListRepository
import com.tencent.imsdk.v2.LocalIMServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.PushRoutes

/** J69: with the goal alerts as they come (matches the user bet on), after a login only the match of an open bet gets a goal card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class GoalPushDataTest {

    @Test
    fun afterALoginOnlyTheMatchOfAnOpenBetGetsItsGoalCard() {
        // The bet is placed before login, so it is already open when the app loads its bet events.
        val bet = HistoryScreens.placedBet("FB")
        val matchId = bet.legs.first().matchId
        val main = AppScreens.logIn(AppScreens.start())
        val id = server.account("tester01").id.toString()
        // All three conditions are awaited together: room membership, the loaded config, and the
        // bet's match in getBetEvent.
        assertTrue(idleUntil(30_000) {
            LocalIMServer.isMember(id, "push-room-1") && SportListRepository.pushConfig != null && matchId in getBetEvent()
        })

        // The id differs from the bet's match only by a trailing 9; for a bet on 123 this posts
        // 1239, so only an exact id counts.
        goal("Other Home FC", "${matchId}9")
        // The condition never holds, so this just runs the looper for 1000 ms, giving a wrongly
        // shown card time to appear.
        idleUntil(1_000) { false }
        assertFalse(main.texts().contains("Other Home FC"))
        goal("Bet Home FC", matchId)
        assertTrue(idleUntil { main.texts().contains("Bet Home FC") })
    }

    private fun goal(home: String, matchId: String) = PushRoutes.postToPushGroup(server, """{"contentType":0,"content":{"goalTeam":0,
        "home":"$home","homeScore":"1","guest":"Away FC","guestScore":"0","matchId":"$matchId","matchSource":"FB","time":"67"}}""")
}
