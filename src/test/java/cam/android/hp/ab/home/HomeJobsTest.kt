package cam.android.hp.ab.home

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cam.android.hp.ab.ScreenTestStart
import cam.android.hp.ab.home.api.IHomeRouter
import cam.android.hp.ab.home.internal.R
import cam.android.hp.ab.home.internal.api.data.GameInfoBean
import cam.android.hp.ab.home.internal.home.game.ChildGameInfoListActivity
import cam.android.hp.ab.home.internal.home.storage.VisitedGameStorage
import cam.android.hp.processor.router.HPRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import kotlinx.coroutines.MainScope

/** The home tab's jobs (J18 to J20) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = ScreenTestStart.backend()
    }

    @After
    fun tearDown() = ScreenTestStart.logOutAndStop(server)

    private fun login() = ScreenTestStart.logIn(server)

    private fun idleUntil(what: String, cond: () -> Boolean) = ScreenTestStart.idleUntil(what, cond = cond)

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun views(v: View, text: String): List<View> = when {
        v is TextView && v.isShown && v.text.toString() == text -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { views(v.getChildAt(it), text) }
        else -> emptyList()
    }

    private fun received(path: String) = server.received().filter { it.path == path }

    private fun homeTab(): AppCompatActivity {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HPRouter.service(IHomeRouter::class.java).getHomeFragment(null))
            .commitNow()
        return activity
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the whole category rail
    fun homeTabShowsBannersCategoriesAndHotGames() {
        val root = homeTab().window.decorView
        idleUntil("hot games") { texts(root).contains("JILI Slots") }
        val shown = texts(root)
        assertTrue(shown.contains("First deposit bonus"))
        assertTrue(shown.containsAll(listOf("热门", "Sports", "Casino", "Slots", "热门游戏", "Baccarat", "Speed Baccarat")))
        assertTrue(server.requests().containsAll(listOf("GET /client/banner/getBanner", "GET /client/cooperate/gameInfo/getGameInfos",
            "GET /client/cooperate/gameInfo/getRecentGameInfos")))
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.ivWorldCup).visibility)
        assertTrue("POST /live/worldCup/worldCupConfig" in server.requests())
    }

    private fun childList(parentId: Int): ChildGameInfoListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChildGameInfoListActivity::class.java)
            .putExtra(ChildGameInfoListActivity.BUNDLE_KEY_PARENT_GAME_ID, parentId)
            .putExtra(ChildGameInfoListActivity.BUNDLE_KEY_PARENT_GAME_NAME, "Live Casino")
        return Robolectric.buildActivity(ChildGameInfoListActivity::class.java, intent).setup().get()
    }

    private fun search(root: View, text: String) {
        val field = root.findViewById<TextView>(R.id.etSearch)
        field.text = text
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun childGameListShowsCategoriesAndSearches() {
        val activity = childList(3001)
        val root = activity.window.decorView
        idleUntil("child games") { texts(root).contains("Lightning Roulette") }
        assertTrue(texts(root).containsAll(listOf("Live Casino", "Table", "Wheel", "所有游戏", "Speed Baccarat", "Dragon Tiger")))

        search(root, "Dragon")
        idleUntil("search result") { texts(root).any { it.startsWith("共搜索到 1条") } }
        assertTrue(texts(root).contains("Dragon Tiger"))
        assertTrue(!texts(root).contains("Lightning Roulette"))
        assertTrue(received("/client/cooperate/gameInfo/getChildGameInfos").any { it.str("gameName") == "Dragon" })
    }

    @Test
    fun visitedGamesKeepTheLatestThreeAndAreRefreshedFromTheServer() {
        val storage = VisitedGameStorage()
        listOf(300101, 300102, 300103, 300101, 999).forEach { storage.visitedGame(3001, GameInfoBean(id = it)) }
        assertEquals(listOf(999, 300101, 300103), storage.visitedGames.value.map { it.id })

        val reloaded = VisitedGameStorage()
        reloaded.loadFromStorage(3001, MainScope())
        idleUntil("visited games") { reloaded.visitedGames.value.isNotEmpty() }
        assertEquals(listOf("Speed Baccarat", "Dragon Tiger"), reloaded.visitedGames.value.map { it.name })
        assertEquals(listOf("999", "300101", "300103"), received("/client/cooperate/gameInfo/getGameByIds").last().qs("gameIds"))
    }

    @Test
    fun aFailedSearchShowsTheEmptyState() {
        val root = childList(3001).window.decorView
        idleUntil("child games") { texts(root).contains("Speed Baccarat") }
        server.route("POST", "/client/cooperate/gameInfo/getChildGameInfos") { throw IllegalStateException("down") }
        search(root, "Dragon")
        idleUntil("empty state") { texts(root).contains("暂时没有数据可以访问") }
    }

    @Test
    fun tileLaunchesTheWebGameAndTheGameBecomesRecent() {
        login()
        val activity = homeTab()
        val root = activity.window.decorView
        idleUntil("hot games") { views(root, "Baccarat").isNotEmpty() }
        // the hot section's icon (the name's sibling) takes the click
        (views(root, "Baccarat").first().parent as ViewGroup).getChildAt(0).performClick()
        idleUntil("game login") { received("/cooperate/gameCenter/login").isNotEmpty() }
        assertEquals(3002L, received("/cooperate/gameCenter/login").first().num(0, "gameId"))
        idleUntil("game page") { shadowOf(activity).nextStartedActivity != null }

        val again = homeTab().window.decorView
        idleUntil("recent games") { texts(again).contains("最近常玩") }
        assertTrue(texts(again).contains("Baccarat"))
    }
}
