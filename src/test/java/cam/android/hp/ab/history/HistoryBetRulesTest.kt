package cam.android.hp.ab.history

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import cam.android.hp.ab.ScreenTestStart
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import cam.android.hp.ab.history.HistoryScreens.placedBet
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.dialog.BetRecordShareDialog
import cam.android.hp.ab.history.internal.sports.BetRecordReserveFragment
import cam.android.hp.ab.history.internal.utils.BetOrderShare
import cam.android.hp.ab.sports.events.internal.sports.utils.FBLoginUtil
import cam.android.hp.ab.sports.events.internal.sports.utils.LoginFinish
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The reserved list's share, driven through its fragment against the stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class HistoryBetRulesTest {

    @Before
    fun login() {
        ScreenTestStart.logIn(server)
        // Robolectric holds posted main-thread work until the looper is idled, so this runs what
        // the login posted before the pending bets are cleared.
        shadowOf(Looper.getMainLooper()).idle()
        PendingBetCar.clear(SportVendor.FB)
    }

    /** The FB vendor's login, as the sports tab makes it. */
    private fun vendorLogin() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Stays null until either callback fires, so `idleUntil` can tell "not finished yet" from
        // a failure.
        var finished: Boolean? = null
        FBLoginUtil.login(activity, object : LoginFinish {
            override fun failure() { finished = false }
            override fun finish() { finished = true }
        })
        // The server's request log is the failure message, so a login that never answers shows
        // what was sent.
        assertTrue(server.requests().toString(), idleUntil { finished != null })
        assertEquals(server.requests().toString(), true, finished)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sharingTheReservedRecordsShowsAnImageWithTheShareLinkAsQRCode() {
        vendorLogin()
        // The bet is flagged reserved before the fragment is built, so the list's first load
        // already includes it.
        placedBet("FB").reserve = true
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = BetRecordReserveFragment.newInstance(SportVendor.FB)
        // `commitNow` attaches the fragment at once, so `requireView` on the next line does not
        // throw.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val share = list.requireView().findViewById<View>(R.id.acbBetOrderShare)
        assertTrue(server.requests().toString(), idleUntil { share.isShown })
        share.performClick()

        // A lambda, so each poll looks again, because the dialog is added to the list's child
        // fragment manager only after the click is handled.
        val dialog = { list.childFragmentManager.fragments.filterIsInstance<BetRecordShareDialog>().firstOrNull()?.view }
        assertTrue(idleUntil { dialog() != null })
        assertEquals(BetOrderShare.YD_LINK, HistoryScreens.sharedLink(dialog()!!))
    }
}
