package cam.android.hp.ab.sports.events

import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import cam.android.hp.ab.ScreenTestStart
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.common.R
import cam.android.hp.ab.sports.events.api.ISportsEventsRouter
import cam.android.hp.ab.sports.events.internal.sports.matchresult.MatchResultActivity
import cam.android.hp.ab.sports.events.internal.sports.setting.SettingsDialogPopup
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.datacentral.core.DataCentral
import com.lxj.xpopup.XPopup
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.enu.MatchProcess
import cam.android.hp.sport.core.generic.match.MatchVO
import cam.android.hp.sport.core.generic.match.cache.FavouriteSportDBManager
import cam.android.hp.sport.core.generic.match.toFavouriteMatchEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J23, J26 and J31 for a logged-in user (the user is saved as a login saves it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class SportsLoggedInTest {

    private fun login(): UserData {
        ScreenTestStart.logIn(server)
        val block = DataCentral.getDataBlock(UserDataDataBlock::class.java)!!
        block.saveUserData(block.getUserData())
        assertTrue(idleUntil { block.getUserData() != null })
        return block.getUserData()!!
    }

    @Test
    fun goalPushTurnedOffInTheSettingsDrawerIsKeptByTheServer() {
        login()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val popup = SettingsDialogPopup(activity, {}, {}, {})
        XPopup.Builder(activity).isViewMode(true).asCustom(popup).show()
        assertTrue(server.requests().toString(), idleUntil { popup.findViewById<RadioButton>(R.id.rbPush)?.isChecked == true })

        popup.findViewById<View>(R.id.rbPush).performClick()
        popup.findViewById<View>(R.id.button_ok).performClick()
        assertTrue(idleUntil { "POST /user/setting/update" in server.requests() })
        val sent = server.received().last { it.path == "/user/setting/update" }.json()
        assertEquals(false, sent.get("goalPushEnabled").asBoolean)
    }

    @Test
    fun aStarredMatchIsKeptForItsUserAndSportUntilUnstarred() = runBlocking {
        val user = login()
        val match = MatchVO(
            SportVendor.IM, AppSportIdEnum.Soccer, "m1", 0L, 0, false, null, null, null, null, null,
            leagueVO = MatchVO.LeagueVO("A", "", "League A", 0),
            matchGameVOList = emptyList(), teamVOList = emptyList(), process = MatchProcess.NotStarted("", "", "")
        )
        val sport = AppSportIdEnum.Soccer.sportId
        assertTrue(FavouriteSportDBManager.addFavouriteMatch(SportVendor.IM, match.toFavouriteMatchEntity(user.id, SportVendor.IM)))
        assertEquals(listOf("m1"), FavouriteSportDBManager.suspendGetFavouriteMatchIdList(SportVendor.IM, user.id, sport))
        assertEquals(emptyList<String>(), FavouriteSportDBManager.suspendGetFavouriteMatchIdList(SportVendor.IM, user.id + 1, sport))
        FavouriteSportDBManager.deleteFavouriteMatch(SportVendor.IM, match.toFavouriteMatchEntity(user.id, SportVendor.IM))
        assertEquals(emptyList<String>(), FavouriteSportDBManager.suspendGetFavouriteMatchIdList(SportVendor.IM, user.id, sport))
    }

    @Test
    fun matchResultsOpenFromTheMineTabsRouteListedByLeague() {
        login()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the mine tab's "比赛结果" shortcut
        HPRouter.service(ISportsEventsRouter::class.java).toMatchResultActivity()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(MatchResultActivity::class.java.name, started.component!!.className)

        val results = Robolectric.buildActivity(MatchResultActivity::class.java, started).setup().visible().get()
        assertTrue(server.requests().toString(), idleUntil { (results.getFragmentAtPosition(0)?.takeIf { it.view != null }?.binding?.rvMatchResult?.adapter?.itemCount ?: 0) > 0 })
        assertTrue("POST /v1/match/matchResultPage" in server.requests())
    }
}
