/*
 * Checks end to end that a goal posted to the push group shows its card on the main screen and
 * plays the cheer. After login, the test waits for push room membership and the push config, then
 * widens goal alerts to all matches through pushSettingUpdate. It then posts a goal and checks
 * both the card's text and the sound. The Pools shadow records every SoundPool the app creates in
 * made. This lets the test mark the cheer as loaded on the newest pool and then ask that pool
 * whether it played.
 */
package cam.android.hp.ab.push

import android.media.SoundPool
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.data.MatchScope
import cam.android.hp.ab.sports.events.internal.source.SportListRepository
import com.tencent.imsdk.v2.LocalIMServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowSoundPool
import stubs.server.PushRoutes

/** J68: a goal the backend posts to the push group shows the goal card, with its cheer, on the running app. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, shadows = [GoalPushTest.Pools::class])
class GoalPushTest {

    /** Keeps each sound pool made, so the test can finish loading its sound. */
    @Implements(SoundPool::class)
    class Pools : ShadowSoundPool() {
        /**
         * This runs once for each shadow Robolectric creates, so every SoundPool built during the
         * test lands in made.
         */
        init { made.add(this) }
    }

    @Test
    fun aGoalPostedToThePushGroupShowsTheGoalCardWithItsSound() {
        val main = AppScreens.logIn(AppScreens.start())
        val id = server.account("tester01").id.toString()
        // Posting before the user joins push-room-1 would send a goal the app never receives.
        assertTrue(idleUntil(30_000) { LocalIMServer.isMember(id, "push-room-1") && SportListRepository.pushConfig != null })
        // the user asks for goal alerts of all matches (sports settings)
        SportListRepository.pushSettingUpdate(SportListRepository.pushConfig!!.copy(matchScopes = listOf(MatchScope(3, true)))).subscribe()
        // The wait lasts until the stored config holds scope key 3 alone, so the goal is judged
        // under the all-matches setting.
        assertTrue(idleUntil { SportListRepository.pushConfig!!.matchScopes.map { it.key } == listOf(3) })

        // Because of the all-matches scope, m1 needs no bet behind it.
        PushRoutes.postToPushGroup(server, """{"contentType":0,"content":{"goalTeam":0,"home":"Goal Home FC","homeScore":"1",
            "guest":"Away FC","guestScore":"0","matchId":"m1","matchSource":"FB","time":"67"}}""")
        assertTrue(idleUntil { main.texts().contains("Goal Home FC") })
        main.screenshot("push-goal")
        // The newest pool is taken as the goal card's; marking the cheer loaded there should let
        // its pending play go through.
        made.last().notifyResourceLoaded(R.raw.cheer, true)
        assertTrue(made.last().wasResourcePlayed(R.raw.cheer))
    }

    private companion object {
        /**
         * This list is static, so it keeps pools across tests of this class; here only one test
         * uses it.
         */
        val made = mutableListOf<ShadowSoundPool>()
    }
}
