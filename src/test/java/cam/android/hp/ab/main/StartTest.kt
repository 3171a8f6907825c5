package cam.android.hp.ab.main

import android.content.Intent
import android.os.Looper
import androidx.databinding.DataBindingUtil
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.pullDown
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.ScreenTestStart
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.databinding.ActivityMainBinding
import cam.android.hp.ab.loading.LoadingActivity
import cam.android.hp.ab.sports.events.SportsScreens.row
import cam.android.hp.ab.sports.events.SportsScreens.sports
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.datacentral.core.DataCentral
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration
import java.util.Collections

/** J01-J03: the app starts on the splash, which checks the status and opens the main screen (whose five tabs a guest goes through), with or without a saved user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {

    @Test
    fun theSplashChecksTheStatusThenTheMainScreenShowsItsFiveTabs() {
        // what any thread (an OkHttp dispatcher, an Rx or coroutine worker) throws and no code catches
        val thrown = Collections.synchronizedList(mutableListOf<Throwable>())
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> thrown.add(e) }
        try {
            startAsAGuestAndWalkTheTabs()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), thrown.toList())
    }

    private fun startAsAGuestAndWalkTheTabs() {
        val splash = Robolectric.buildActivity(LoadingActivity::class.java).setup().visible().get()
        splash.screenshot("splash")
        var next: Intent? = null
        assertTrue(idleUntil { next = shadowOf(splash).nextStartedActivity; next != null })
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)
        assertTrue(StandInApplication.server.requests().any { it.endsWith(STATUS_PATH) })

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        idleUntil(3_000) { false }
        val binding = DataBindingUtil.getBinding<ActivityMainBinding>(main.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals(5, binding.tabLayout.tabCount)
        assertEquals(5, binding.viewPager.adapter!!.itemCount)
        // a guest goes through the tabs (history and mine ask for a login) and back over the first three,
        // each page running past its 10 s polls
        for (i in listOf(0, 1, 2, 3, 4, 0, 1, 2)) {
            main.tab(i)
            repeat(3) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
                idleUntil(1_000) { false }
            }
        }
        // back on the sports tab after the guest's taps on history and mine (each logs the vendor out): a pull
        // refreshes the list, and the live match's clock runs
        val asked = StandInApplication.server.requests().count { it == "POST /v1/match/getList" }
        val refresh = AppScreens.all(main.sports).first { it is SmartRefreshLayout && it.isShown } as SmartRefreshLayout
        refresh.pullDown()
        assertTrue(idleUntil { StandInApplication.server.requests().count { it == "POST /v1/match/getList" } > asked && refresh.state == RefreshState.None })
        val clock = { Regex("-(\\d+):(\\d\\d)").find(AppScreens.texts(main.sports.row("Arsenal")).joinToString(" "))!!.groupValues.let { it[1].toInt() * 60 + it[2].toInt() } }
        // it counts a second on in a second (a poll sets it to the stand-in's clock now and then)
        val seconds = (0..5).map { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); clock() }
        assertTrue(seconds.toString(), seconds.zipWithNext().any { (a, b) -> b == a + 1 })
        main.screenshot("sports-after-logout")
    }

    @Test
    fun aUserLoggedInEarlierStartsOnTheMainScreenToo() {
        ScreenTestStart.logIn(StandInApplication.server)
        DataCentral.getDataBlock(UserDataDataBlock::class.java)!!.run { saveUserData(getUserData()) }
        assertTrue(idleUntil { DataCentral.getDataBlock(UserDataDataBlock::class.java)!!.isLogin })

        val splash = Robolectric.buildActivity(LoadingActivity::class.java).setup().get()
        var next: Intent? = null
        assertTrue(idleUntil { next = shadowOf(splash).nextStartedActivity; next != null })
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }

    private companion object {
        const val STATUS_PATH = "/user/check/status"
    }
}
