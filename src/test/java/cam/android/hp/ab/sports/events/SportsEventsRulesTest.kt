/*
 * Checks the rules of the sports view models without a screen. groupByLeague is tested for how
 * SportsListViewModel makes league headers in time order and in league order, and
 * MatchResultViewModel for how it pairs a sport with a date and keeps the expand state and leagues
 * of each vendor tab. FilterViewModel is tested for how it sorts leagues under letter headers and
 * counts the selected ones. Each test makes its own view model and feeds it matches from match(),
 * so no state is shared between tests.
 */
package cam.android.hp.ab.sports.events

import androidx.lifecycle.SavedStateHandle
import cam.android.hp.ab.sports.events.internal.sports.filter.FilterViewModel
import cam.android.hp.ab.sports.events.internal.sports.model.SportSecondNode
import cam.android.hp.ab.sports.events.internal.sports.viewmodel.MatchResultViewModel
import cam.android.hp.ab.sports.events.internal.sports.viewmodel.SportsListViewModel
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppMatchGetListOrderByType
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.enu.MatchProcess
import cam.android.hp.sport.core.generic.match.MatchVO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SportsEventsRulesTest {

    /**
     * A not-started FB soccer match where only the id and the league vary, and every other field
     * is empty or zero; the league's name is "League " plus its id, so league "A" is titled
     * "League A".
     */
    private fun match(id: String, league: String) = MatchVO(
        SportVendor.FB, AppSportIdEnum.Soccer, id, 0L, 0, false, null, null, null, null, null,
        leagueVO = MatchVO.LeagueVO(league, "", "League $league", 0),
        matchGameVOList = emptyList(), teamVOList = emptyList(),
        process = MatchProcess.NotStarted("", "", "")
    )

    @Test
    fun timeOrderStartsANewHeaderWhenTheLeagueChangesAndLeagueOrderGroupsByLeague() {
        val vm = SportsListViewModel(SavedStateHandle())
        val data = listOf(match("1", "A"), match("2", "A"), match("3", "B"), match("4", "A"))

        // In time order a new header starts each time the league changes: matches 1 and 2 (A), 3
        // (B) and 4 (A) give three headers, A, B and A again. The first header holds 1 and 2, and
        // only 2 is marked as the group's end.
        val byTime = vm.groupByLeague(data, AppMatchGetListOrderByType.TIME)!!
        assertEquals(listOf("League A", "League B", "League A"), byTime.map { it.title })
        assertEquals(listOf(false, true), byTime[0].childNode.map { (it as SportSecondNode).isGroupEnd })

        // In league order match 4 joins A's header after 1 and 2, so there are two headers: A with
        // 1, 2 and 4, with only 4 ending the group, and B with 3.
        val byLeague = vm.groupByLeague(data, AppMatchGetListOrderByType.League)!!
        assertEquals(listOf("A", "B"), byLeague.map { it.leagueId })
        assertEquals(listOf("1", "2", "4"), byLeague[0].childNode.map { (it as SportSecondNode).matchVO.matchId })
        assertEquals(listOf(false, false, true), byLeague[0].childNode.map { (it as SportSecondNode).isGroupEnd })
    }

    @Test
    fun matchResultsKeepTheSportOnADateChangeAndResetTheDateOnASportChange() {
        val vm = MatchResultViewModel()
        // Picking the fourth of the last seven days keeps Soccer, the sport the selection holds at
        // the start; picking Basketball then moves the date back to prev7Days[0].
        vm.selectDate(vm.prev7Days[3])
        assertEquals(AppSportIdEnum.Soccer to vm.prev7Days[3], vm.selection.value)
        vm.selectSport(AppSportIdEnum.Basketball)
        assertEquals(AppSportIdEnum.Basketball to vm.prev7Days[0], vm.selection.value)
    }

    @Test
    fun matchResultExpandStateAndLeaguesAreKeptPerVendorTab() {
        val vm = MatchResultViewModel()
        // IM's expand state is stored apart from the one shown, which stays true until
        // resetSelection(1) brings in the tab whose state and leagues are IM's.
        vm.setExpandStatus(SportVendor.IM, false)
        assertEquals(true, vm.expandStatus.value)
        vm.setLeagueList(SportVendor.IM, listOf(MatchVO.LeagueVO("9", "", "IM league", 0)))
        vm.resetSelection(1)
        assertEquals(false, vm.expandStatus.value)
        assertEquals("IM league", vm.getLeagueList().single().name)
        // Setting DB's leagues to an empty list leaves the shown list alone: it still holds IM's
        // single league.
        vm.setLeagueList(SportVendor.DB, emptyList())
        assertEquals(1, vm.getLeagueList().size)
    }

    @Test
    fun leagueFilterSortsLettersAndCountsOnlySelectedLeagues() {
        val vm = FilterViewModel()
        val b = MatchVO.LeagueVO("2", "", "Bundesliga", 0)
        val a = MatchVO.LeagueVO("1", "", "Allsvenskan", 0)
        // With an empty search the leagues come out sorted by name, though b is given before a,
        // and one letter header is made for each first letter.
        vm.buildUI(listOf(b, a), "")
        assertEquals(listOf("Allsvenskan", "Bundesliga"), vm.getLeagueFilterVOList().map { it.leagueVO.name })
        assertEquals(listOf("A", "B"), vm.leagueLetterList)
        // the "all leagues" title, then A's header and league, then B's header
        assertEquals(3, vm.getIndexOfFirstLeagueLetter("B"))
        // With b unselected only a counts, so the count is 1 of the 2 leagues.
        b.isSelected = false
        assertEquals(1, vm.getLeagueSelectedCount())

        // while searching there is no "all leagues" title
        vm.buildUI(listOf(a), "All")
        assertEquals(0, vm.getIndexOfFirstLeagueLetter("A"))
    }
}
