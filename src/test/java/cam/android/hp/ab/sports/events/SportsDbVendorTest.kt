package cam.android.hp.ab.sports.events

import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.common.event.MainSportChangeEvent
import cam.android.hp.ab.sports.events.SportsScreens.row
import cam.android.hp.ab.sports.events.SportsScreens.sports
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import stubs.server.DbTls

/**
 * The DB vendor, chosen as the home screen's game entries choose a vendor (MainSportChangeEvent):
 * its fixed host resolves to this machine (surefire's jdk.net.hosts.file), where the stand-in's
 * HTTPS front answers (the JDK trust manager, so Conscrypt off).
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class SportsDbVendorTest {

    @Test
    fun theDbVendorLogsInAsksItsMenuAndListsTheStandInsMatches() {
        tls
        val main = AppScreens.start()
        main.tab(2)
        EventBus.getDefault().postSticky(MainSportChangeEvent(MainSportChangeEvent.TYPE_DB))
        assertTrue(server.requests().toString(), idleUntil { "POST /yewu11/v1/m/matchesPagePB" in server.requests() })
        assertTrue("GET /yewu11/pub/v1/m/menu/initPB" in server.requests())
        main.sports.row("Arsenal")
    }

    companion object {
        /** One front per JVM (port 443 of the app's URL), kept for a rerun. */
        val tls: DbTls by lazy { DbTls.start(server, 443).also { it.trustInThisJvm() } }
    }
}
