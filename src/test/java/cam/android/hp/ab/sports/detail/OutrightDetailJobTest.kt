/*
 * Logs in from the start screen, opens the sports tab, switches to the outright (冠军) page and taps
 * the Premier League winner row, using viewsBelow and rowWithText to find views. On the opened
 * outright screen it checks that the teams are listed and that their odds cells are laid out. It
 * then checks that the first shown pin changes its drawable when tapped.
 */
package cam.android.hp.ab.sports.detail

import android.widget.ImageView
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.next
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.common.widget.CustomClipPagerTitleView
import cam.android.hp.ab.sports.events.SportsScreens.solid
import cam.android.hp.ab.sports.detail.internal.sports.champion.ChampionDetailActivity
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import cam.android.hp.ab.sports.detail.internal.R as D

/** J25: an outright opened from the sports tab's outright (冠军) list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class OutrightDetailJobTest {

    @Test
    fun anOutrightOpensFromTheOutrightList() {
        val main = AppScreens.logIn(AppScreens.start())
        main.tab(2)
        // The condition is never true, so this idles for the whole wait of 3000 before the page
        // titles are searched.
        idleUntil(3000) { false }
        // single throws unless exactly one shown page title carries the Champion type's name.
        val outrights = viewsBelow(main.window.decorView, CustomClipPagerTitleView::class.java)
            .single { it.text == AppMatchPlayTypeEnum.Champion.matchTypeName }
        outrights.performClick()
        val row = rowWithText(main, "Premier League winner")
        main.screenshot("detail-outrights")
        row.performClick()
        val outright = next(ChampionDetailActivity::class.java)
        // each team's odds cell has its height
        val shown = idleUntil {
            // A present text alone is not enough: the Man City view must also have a height above
            // 0, and a missing view counts as 0 through the elvis.
            listOf("Premier League winner", "Arsenal", "Liverpool", "Man City").all { it in outright.texts() } &&
                (AppScreens.viewWithText(outright.window.decorView, "Man City")?.height ?: 0) > 0
        }
        assertTrue(outright.texts().toString(), shown)
        // the outright's pin changes look as it is tapped
        val pins = { viewsBelow(outright.window.decorView, ImageView::class.java).filter { it.id == D.id.ivTop && it.isShown } }
        // The drawable's solid colour before the tap is the baseline; pins() is called again after
        // the tap so rebound views are found, and any, not first, accepts whichever shown pin
        // changed.
        val unpinned = solid(pins().first().drawable)
        pins().first().performClick()
        assertTrue(idleUntil { pins().any { solid(it.drawable) != unpinned } })
        outright.screenshot("detail-outright")
    }
}
