package cam.android.hp.ab.live

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cam.android.hp.ab.ScreenTestStart
import cam.android.hp.ab.live.api.router.ILiveRouter
import cam.android.hp.ab.live.internal.R
import cam.android.hp.processor.router.HPRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** The live plaza tab, the anchor list and the anchor profile (J52 to J54) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LiveJobsTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = ScreenTestStart.backend()
        ScreenTestStart.logIn(server)
    }

    @After
    fun tearDown() = ScreenTestStart.logOutAndStop(server)

    private fun idleUntil(what: String, cond: () -> Boolean) = ScreenTestStart.idleUntil(what, cond = cond)

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun received(path: String) = server.received().filter { it.path == path }

    private fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Starts what the router asked the host to start, the way the system would. */
    private fun <T : Activity> started(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun plazaTabShowsLiveRoomsAndAsksForMatchLives() {
        val activity = host()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HPRouter.service(ILiveRouter::class.java).getLiveFragment(null))
            .commitNow()
        val root = activity.window.decorView
        idleUntil("plaza") { texts(root).containsAll(listOf("Arsenal vs Chelsea", "Lakers vs Celtics", "赛事 2")) }
        val shown = texts(root)
        assertTrue(shown.toString(), shown.containsAll(listOf("Anna", "Cora", "其他 1")))
        idleUntil("match lives") { received("/live/basic/liveList").isNotEmpty() }
        assertEquals("[1]", received("/live/basic/liveList").first().json().get("liveTypes").toString())
        assertTrue(server.requests().containsAll(listOf("POST /live/basic/hall", "POST /live/basic/liveList",
            "POST /live/worldCup/worldCupConfig")))
    }

    @Test
    fun anchorListShowsAnchorsAndFollowsOne() {
        val host = host()
        HPRouter.service(ILiveRouter::class.java).launchAnchorListActivity(host)
        val root = started(host, cam.android.hp.ab.live.internal.anchor.list.AnchorListActivity::class.java).window.decorView
        idleUntil("anchors") { texts(root).containsAll(listOf("Anna", "Bella", "Cora")) }
        val cora = (root.findViewById<ViewGroup>(R.id.rvAnchorList)).let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it) }.first { texts(it).contains("Cora") }
        }
        cora.findViewById<View>(R.id.tvFollowed).performClick()
        idleUntil("follow") { received("/live/anchor/follow").isNotEmpty() }
        assertEquals(9003L, received("/live/anchor/follow").single().num(0, "anchorId"))
        assertEquals(1L, received("/live/anchor/follow").single().num(-1, "status"))
    }

    @Test
    fun anchorProfileShowsDetailMomentsAndFollows() {
        val host = host()
        HPRouter.service(ILiveRouter::class.java).launchAnchorProfileActivity(host, 9001L)
        val root = started(host, cam.android.hp.ab.live.internal.anchor.profile.AnchorProfileActivity::class.java).window.decorView
        idleUntil("profile") { texts(root).containsAll(listOf("Anna", "Big derby tonight")) }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("+关注", "120", "足球", "解说")))
        root.findViewById<View>(R.id.tvFollow)!!.performClick()
        idleUntil("followed") { texts(root).contains("已关注") }
        assertEquals(1L, received("/live/anchor/follow").single().num(-1, "status"))
            }
}
