package cam.android.hp.ab.sports.events

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.idle
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tap
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.main.MainActivity
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.common.sportVendor
import cam.android.hp.ab.sports.events.SportsScreens.list
import cam.android.hp.ab.sports.events.SportsScreens.pickVendor
import cam.android.hp.ab.sports.events.SportsScreens.playTab
import cam.android.hp.ab.sports.events.SportsScreens.row
import cam.android.hp.ab.sports.events.SportsScreens.solid
import cam.android.hp.ab.sports.events.SportsScreens.sports
import cam.android.hp.ab.sports.events.internal.source.SportListRepository
import cam.android.hp.sport.core.generic.SportVendor
import com.android.hp.ab.login.api.router.dialog.LoginHintDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import cam.android.hp.ab.sports.events.internal.R as E

/** The sports tab's jobs for a guest (J21, J22), each from the app's start, tapping the screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class SportsEventsJobsTest {

    /** A first start: FB, the app's default vendor (the vendor is kept in static state between the tests of this JVM). */
    @Before
    fun firstStart() {
        sportVendor.value = SportVendor.FB
    }

    /** J21: the vendor dialog lists FB, IM and SABA; IM is chosen and its matches are listed; SABA asks a guest to log in. */
    @Test
    fun vendorsAreChosenInTheVendorDialog() {
        val main = AppScreens.start()
        val sports = main.sports
        sports.row("Arsenal")
        main.screenshot("sports-list")
        val marks = sports.pickVendor(SportVendor.IM, shot = "sports-vendors")
        assertNotEquals("FB, the chosen vendor, is marked apart from IM", marks[SportVendor.FB], marks[SportVendor.IM])
        assertEquals(SportVendor.IM, sportVendor.value)
        assertEquals("IM体育", sports.findViewById<TextView>(E.id.tv_sport_name).text.toString())
        sports.row("Arsenal")
        assertTrue("POST /client/imNativeGames/getEventInfoMBT" in server.requests())
        // IM's league filter counts each league's matches, as the stand-in's answer gives them
        sports.playTab("早盘")
        sports.row("Ha Noi FC")
        val league = leagueFilter(main).row("V.League 1")
        main.screenshot("sports-league-filter-im")
        assertTrue(texts(league).toString(), "1" in texts(league))
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        sports.pickVendor(SportVendor.SB) // SABA asks a guest to log in first, and the vendor stays
        assertTrue(ShadowDialog.getLatestDialog() is LoginHintDialog)
        assertEquals(SportVendor.IM, sportVendor.value)
    }

    /** J22: the live list shows the running clock (FB's and IM's); the today, early, parlay and outright lists show the stand-in's matches and odds; the league filter narrows a list. */
    @Test
    fun playTypeListsShowTheStandInsMatchesAndTheLeagueFilterNarrowsThem() {
        // the stand-in's live match has played ten minutes more: its clock, seeded at 35:00, has run on
        server.sports().matches.first { it.home == "Arsenal" }.clockAt -= 10 * 60_000L
        val main = AppScreens.start()
        val sports = main.sports
        val live = AppScreens.texts(sports.row("Arsenal"))
        main.screenshot("sports-live")
        assertTrue(live.toString(), live.containsAll(listOf("Chelsea", "1.90", "1.92")))
        // the live match's clock, counting up in the part it is in
        assertTrue(live.toString(), live.any { t -> Regex("上半场-(\\d+):\\d\\d").matchEntire(t)?.let { it.groupValues[1].toInt() >= 45 } == true })
        // IM's live row runs on with the stand-in's clock as well
        sports.pickVendor(SportVendor.IM)
        val im = { AppScreens.texts(sports.row("Arsenal")) }
        assertTrue(im().toString(), idleUntil { im().any { t -> Regex("1st Half-(\\d+):\\d\\d").matchEntire(t)?.let { it.groupValues[1].toInt() >= 45 } == true } })
        main.screenshot("sports-live-im")
        sports.pickVendor(SportVendor.FB)
        for ((tab, team) in listOf("今日" to "Liverpool", "串关" to "Liverpool", "冠军" to "Premier League winner", "早盘" to "Ha Noi FC")) {
            sports.playTab(tab)
            sports.row(team, if (tab == "冠军") E.id.recyclerViewChampion else E.id.recyclerView)
            main.screenshot("sports-$tab")
        }
        val asked = server.requests().size
        val popup = leagueFilter(main)
        val league = popup.row("V.League 1")
        main.screenshot("sports-league-filter")
        // the league's count is its one early match
        assertTrue(texts(league).toString(), "1" in texts(league))
        popup.tap(E.id.llSelectAll)
        // the league's tick changes as it is tapped
        val tick = { solid(popup.row("V.League 1").findViewById<ImageView>(E.id.ivState).drawable) }
        val unticked = tick()
        league.performClick()
        assertNotEquals(unticked, tick())
        popup.tap(E.id.stvConfirm)
        assertTrue(idleUntil { server.requests().size > asked && sports.list()?.let { AppScreens.texts(it) }?.let { "Ha Noi FC" in it && "Liverpool" !in it && "Arsenal" !in it } == true })
    }

    /** Opens the list's league filter; its popup. */
    private fun leagueFilter(main: MainActivity): View {
        AppScreens.all(main.sports).first { it.id == E.id.tvFilter && it.isShown }.performClick()
        idle()
        val decor = main.window.decorView
        assertTrue(idleUntil { decor.findViewById<View>(E.id.stvConfirm)?.isShown == true })
        return generateSequence(decor.findViewById<View>(E.id.stvConfirm)) { it.parent as? View }
            .first { it.findViewById<View>(E.id.llSelectAll) != null && it.findViewById<View>(E.id.sideBarLayout) != null }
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
