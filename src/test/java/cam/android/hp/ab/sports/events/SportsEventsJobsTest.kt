package cam.android.hp.ab.sports.events

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.sports.events.internal.source.SportListRepository
import cam.android.hp.ab.sports.events.internal.sports.utils.IMLoginUtil
import cam.android.hp.ab.sports.events.internal.sports.utils.LoginFinish
import cam.android.hp.ab.sports.events.internal.sports.viewmodel.BaseSportsListViewModel.ViewStatus
import cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsListViewModel
import cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsViewModel
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppMatchGetListOrderByType
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class SportsEventsJobsTest {

    private fun guestLoginToIM() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var finished: Boolean? = null
        IMLoginUtil.loginOut()
        IMLoginUtil.login(activity, object : LoginFinish {
            override fun failure() { finished = false }
            override fun finish() { finished = true }
        })
        assertTrue(server.requests().toString(), idleUntil { finished != null })
        assertEquals(true, finished)
    }

    @Before
    fun vendorIsIM() {
        sportVendor.value = SportVendor.IM
    }

    @Test
    fun guestVendorLoginThenThePlayTypeTabsOfTheSportMenu() {
        guestLoginToIM()
        assertTrue("POST /client/cooperate/direct/guestLogin" in server.requests())
        assertTrue(IMLoginUtil.isLogin())

        val vm = SportsViewModel(SavedStateHandle())
        vm.getSportsMenu()
        assertTrue(server.requests().toString(), idleUntil { vm.sportTabVOFlow.value.isNotEmpty() })
        assertTrue("GET /client/imNativeGames/getAllSportCount" in server.requests())
        assertEquals(3, vm.state.value)
    }

    @Test
    fun todaysMatchesComeGroupedUnderTheirLeagues() {
        guestLoginToIM()
        val vm = SportsListViewModel(SavedStateHandle())
        vm.initParseData(AppMatchPlayTypeEnum.Today, null)
        vm.getMatchList(true, AppMatchGetListOrderByType.League, true)

        assertTrue(server.requests().toString(), idleUntil { vm.viewStatusStateFlow.value !is ViewStatus.None })
        val status = vm.viewStatusStateFlow.value as ViewStatus.Succeed.SucceedNormal
        assertTrue(status.nodeList.isNotEmpty())
        assertTrue(status.nodeList.all { it.childNode.isNotEmpty() && it.title.isNotEmpty() })
        assertTrue("POST /client/imNativeGames/getEventInfoMBT" in server.requests())
    }

    @Test
    fun popularLeaguesOfAMatchTypeAreAskedOnceAndKeptForTheNextCall() {
        var first: List<*>? = null
        SportListRepository.getPopularLeagueCategories(1, 1, 1).subscribe { first = it }
        assertTrue(idleUntil { first != null })
        val asked = server.requests().count { it == "POST /client/cooperate/popularLeague/leagueCategories" }
        var second: List<*>? = null
        SportListRepository.getPopularLeagueCategories(1, 1, 1).subscribe { second = it }
        assertTrue(idleUntil { second != null })
        assertEquals(first, second)
        assertEquals(asked, server.requests().count { it == "POST /client/cooperate/popularLeague/leagueCategories" })
    }
}
