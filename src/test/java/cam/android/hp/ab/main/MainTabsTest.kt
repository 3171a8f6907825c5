package cam.android.hp.ab.main

import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.binding
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.StandInApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** J10: a logged-in user goes through the five bottom tabs of the main screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class MainTabsTest {

    @Test
    fun eachTabShowsItsPage() {
        val main = AppScreens.logIn(AppScreens.start())
        for (i in 0..4) {
            main.tab(i)
            assertEquals(i, main.binding.viewPager.currentItem)
            main.screenshot("main-tab-$i")
        }
    }
}
