package cam.android.hp.ab.sports.detail

import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.next
import cam.android.hp.ab.AppScreens.screenshot
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.common.event.MainSportChangeEvent
import cam.android.hp.ab.common.widget.CustomClipPagerTitleView
import cam.android.hp.ab.sports.detail.internal.sports.champion.ChampionDetailActivity
import cam.android.hp.ab.sports.events.SportsDbVendorTest
import cam.android.hp.sport.core.generic.enu.AppMatchPlayTypeEnum
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/** J25: an outright opened from the sports tab's outright (冠军) list, FB's and DB's. */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class OutrightDetailJobTest {

    @Test
    fun anOutrightOpensFromTheOutrightList() {
        SportsDbVendorTest.tls
        val main = AppScreens.logIn(AppScreens.start())
        main.tab(2)
        idleUntil(3000) { false }
        val outrights = viewsBelow(main.window.decorView, CustomClipPagerTitleView::class.java)
            .single { it.text == AppMatchPlayTypeEnum.Champion.matchTypeName }
        outrights.performClick()
        val row = rowWithText(main, "Premier League winner")
        main.screenshot("detail-outrights")
        row.performClick()
        val outright = next(ChampionDetailActivity::class.java)
        // each team's odds cell has its height
        val shown = idleUntil {
            listOf("Premier League winner", "Arsenal", "Liverpool", "Man City").all { it in outright.texts() } &&
                (AppScreens.viewWithText(outright.window.decorView, "Man City")?.height ?: 0) > 0
        }
        outright.screenshot("detail-outright")
        assertTrue(outright.texts().toString(), shown)

        // DB's, reached as SportsDbVendorTest reaches DB: its page shows the outright's end date
        outright.finish()
        EventBus.getDefault().postSticky(MainSportChangeEvent(MainSportChangeEvent.TYPE_DB))
        assertTrue(idleUntil { "POST /yewu11/v1/m/matchesPagePB" in server.requests() })
        viewsBelow(main.window.decorView, CustomClipPagerTitleView::class.java).single { it.text == AppMatchPlayTypeEnum.Champion.matchTypeName }.performClick()
        rowWithText(main, "Premier League").performClick()
        val db = next(ChampionDetailActivity::class.java)
        assertTrue(db.texts().toString(), idleUntil { db.texts().any { it.startsWith("截止日期:") } })
        db.screenshot("detail-outright-db")
    }
}
