package cam.android.hp.ab.sports.events

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.sports.events.internal.source.SportListRepository
import cam.android.hp.ab.sports.events.internal.sports.utils.FBLoginUtil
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

    private fun guestLoginToFB() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var finished = false
        FBLoginUtil.loginOut()
        FBLoginUtil.login(activity, object : LoginFinish {
            override fun failure() {}
            override fun finish() { finished = true }
        })
        assertTrue(idleUntil { finished })
        sportVendor.value = SportVendor.FB
    }

    @Before
    fun vendorIsFB() {
        sportVendor.value = SportVendor.FB
    }

    @Test
    fun guestVendorLoginThenThePlayTypeTabsOfTheSportMenu() {
        guestLoginToFB()
        assertTrue("POST /client/cooperate/direct/guestLogin" in server.requests())
        assertTrue(FBLoginUtil.isLogin())

        val vm = SportsViewModel(SavedStateHandle())
        vm.getSportsMenu()
        assertTrue(idleUntil { vm.sportTabVOFlow.value.isNotEmpty() })
        assertTrue("POST /v1/match/statistical" in server.requests())
        assertEquals(3, vm.state.value)
    }

    @Test
    fun todaysMatchesComeGroupedUnderTheirLeagues() {
        guestLoginToFB()
        val vm = SportsListViewModel(SavedStateHandle())
        vm.initParseData(AppMatchPlayTypeEnum.Today, null)
        vm.getMatchList(true, AppMatchGetListOrderByType.League, true)

        assertTrue(idleUntil { vm.viewStatusStateFlow.value !is ViewStatus.None })
        val status = vm.viewStatusStateFlow.value as ViewStatus.Succeed.SucceedNormal
        assertTrue(status.nodeList.isNotEmpty())
        assertTrue(status.nodeList.all { it.childNode.isNotEmpty() && it.title.isNotEmpty() })
        assertTrue("POST /v1/match/getList" in server.requests())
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
