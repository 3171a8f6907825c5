package cam.android.hp.ab.home

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.pullDown
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.home.internal.R
import cam.android.hp.ab.home.internal.api.data.GameInfoBean
import cam.android.hp.ab.home.internal.home.game.ChildGameInfoListActivity
import cam.android.hp.ab.home.internal.home.storage.VisitedGameStorage
import cam.android.hp.ab.hybrid.internal.GameHybridActivity
import cam.android.hp.hybrid.HpWebView
import cam.android.hp.ab.main.MainActivity
import cam.android.hp.ab.user.MineScreens
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import kotlinx.coroutines.MainScope
import cam.android.hp.ab.hybrid.internal.R as H

/** The home tab's jobs (J18 to J20), from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w411dp-h891dp") // a phone tall enough for the whole category rail
class HomeJobsTest {

    /**
     * A getter, so each use reads the server the application currently holds.
     */
    private val server get() = StandInApplication.server

    @After
    fun tearDown() = MineScreens.logOut()

    private fun idleUntil(what: String, cond: () -> Boolean) = MineScreens.until(what, cond)

    /**
     * Filters the server's recorded requests by path. The tests compare these lists' sizes before
     * and after an action, or read their fields.
     */
    private fun received(path: String) = server.received().filter { it.path == path }

    /** The home tab of the main screen, as the user opens it (logged in first when [user]). */
    private fun homeTab(user: Boolean = false): MainActivity =
        AppScreens.start().let { if (user) AppScreens.logIn(it) else it }.also { it.tab(0) }

    @Test
    fun homeTabShowsBannersCategoriesAndHotGames() {
        val main = homeTab()
        val root = main.window.decorView
        // the games, the banner and the World Cup entry each come with an answer of their own
        idleUntil("hot games, banner and World Cup entry") { texts(root).containsAll(listOf("JILI Slots", "First deposit bonus")) && root.findViewById<View>(R.id.ivWorldCup).isShown }
        val shown = texts(root)
        assertTrue(shown.contains("First deposit bonus"))
        assertTrue(shown.containsAll(listOf("热门", "Sports", "Casino", "Slots", "热门游戏", "Baccarat", "Speed Baccarat")))
        assertTrue(server.requests().containsAll(listOf("GET /client/banner/getBanner", "GET /client/cooperate/gameInfo/getGameInfos",
            "GET /client/cooperate/gameInfo/getRecentGameInfos")))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.ivWorldCup).visibility)
        assertTrue("POST /live/worldCup/worldCupConfig" in server.requests())
        // the logos come from the stand-in's static domain, in the relative form the app joins to it
        idleUntil("game logos") { server.requests().any { it.startsWith("GET /static/") && it.contains("/game/") } }
        // No static request may have "http:" inside its path, which would happen if an absolute
        // logo address were joined to the static domain.
        assertFalse(server.requests().any { it.startsWith("GET /static/") && it.contains("http:") })
        main.screenshot("home")
    }

    @Test
    fun pullToRefreshReloadsTheGamesAndEnds() {
        val main = homeTab()
        val root = main.window.decorView
        idleUntil("hot games") { texts(root).contains("JILI Slots") }
        val refresh = root.findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        // each pull asks for the games and the recent games again, and the spinner ends
        repeat(2) { pull ->
            val games = received("/client/cooperate/gameInfo/getGameInfos").size
            val recent = received("/client/cooperate/gameInfo/getRecentGameInfos").size
            refresh.pullDown()
            // The wait also needs the layout back in RefreshState.None, so the second pull starts
            // from an idle spinner.
            idleUntil("pull ${pull + 1} refreshed") { received("/client/cooperate/gameInfo/getGameInfos").size > games &&
                received("/client/cooperate/gameInfo/getRecentGameInfos").size > recent && refresh.state == RefreshState.None }
        }
        main.screenshot("home-refreshed")
    }

    /**
     * Sets the text and fires IME_ACTION_SEARCH directly, as the keyboard's search key would,
     * without a real input method.
     */
    private fun search(root: View, text: String) {
        val field = root.findViewById<TextView>(R.id.etSearch)
        field.text = text
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun childGameListShowsCategoriesAndSearches() {
        val root = homeTab(user = true).window.decorView
        idleUntil("hot games") { AppScreens.viewWithText(root, "Casino") != null }
        // the rail's Casino brings its section to the top of the list: Live Casino, which has games of its own
        val rail = root.findViewById<RecyclerView>(R.id.rvCategoryTabs)
        rail.findContainingItemView(AppScreens.viewWithText(rail, "Casino")!!)!!.performClick()
        // The first row of the game list is read after 500 ms, by which time the rail's click must
        // have brought Live Casino to the top.
        MineScreens.pause(500)
        root.findViewById<RecyclerView>(R.id.rvGameList).getChildAt(0).performClick()
        val activity = AppScreens.next(ChildGameInfoListActivity::class.java)
        val list = activity.window.decorView
        idleUntil("child games") { texts(list).contains("Lightning Roulette") }
        assertTrue(texts(list).containsAll(listOf("Live Casino", "Table", "Wheel", "所有游戏", "Speed Baccarat", "Dragon Tiger")))
        activity.screenshot("child-games")

        search(list, "Dragon")
        // Of the listed games, only Dragon Tiger matches "Dragon", so the result line must count
        // 1.
        idleUntil("search result") { texts(list).any { it.startsWith("共搜索到 1条") } }
        assertTrue(texts(list).contains("Dragon Tiger"))
        assertTrue(!texts(list).contains("Lightning Roulette"))
        // The search reaches the server as a gameName field in the child games request.
        assertTrue(received("/client/cooperate/gameInfo/getChildGameInfos").any { it.str("gameName") == "Dragon" })
    }

    @Test
    fun visitedGamesKeepTheLatestThreeAndAreRefreshedFromTheServer() {
        val storage = VisitedGameStorage()
        // Worked example: visits to 300101, 300102 and 300103, then 300101 again, move 300101 to
        // the front. 999 comes last. Newest first with a cap of three gives [999, 300101, 300103],
        // and 300102 drops out.
        listOf(300101, 300102, 300103, 300101, 999).forEach { storage.visitedGame(3001, GameInfoBean(id = it)) }
        assertEquals(listOf(999, 300101, 300103), storage.visitedGames.value.map { it.id })

        // A new storage for the same key 3001 reads the saved ids back, which shows that the list
        // outlives the instance.
        val reloaded = VisitedGameStorage()
        reloaded.loadFromStorage(3001, MainScope())
        idleUntil("visited games") { reloaded.visitedGames.value.isNotEmpty() }
        // The saved ids go to the server newest first. The loaded list holds what the server
        // answers for them, which here is two games for three ids.
        assertEquals(listOf("Speed Baccarat", "Dragon Tiger"), reloaded.visitedGames.value.map { it.name })
        assertEquals(listOf("999", "300101", "300103"), received("/client/cooperate/gameInfo/getGameByIds").last().qs("gameIds"))
    }

    @Test
    fun tileLaunchesTheWebGameAndTheGameBecomesRecent() {
        val root = homeTab(user = true).window.decorView
        idleUntil("hot games") { AppScreens.viewWithText(root, "Baccarat") != null }
        // the hot section's icon (the name's sibling) takes the click
        (AppScreens.viewWithText(root, "Baccarat")!!.parent as ViewGroup).getChildAt(0).performClick()
        // The tap must lead to a game login whose gameId is 3002.
        idleUntil("game login") { received("/cooperate/gameCenter/login").any { it.num(0, "gameId") == 3002L } }
        val game = AppScreens.next(GameHybridActivity::class.java)
        // the address the game login answered, under the game's money bar
        val url = shadowOf(game.findViewById<HpWebView>(H.id.hwv_simple_hybrid)).lastLoadedUrl
        assertTrue(url, url.startsWith(server.baseUrl() + "/h5/game/3002?token="))
        assertTrue(game.findViewById<View>(H.id.moneyBar).isShown)
        assertTrue(game.supportFragmentManager.findFragmentById(H.id.moneyBar) != null)
        game.screenshot("game")

        // A fresh start of the main screen must show the launched game under 最近常玩.
        val again = AppScreens.start().window.decorView
        idleUntil("recent games") { texts(again).contains("最近常玩") }
        assertTrue(texts(again).contains("Baccarat"))
    }
}
