package cam.android.hp.ab.history

import cam.android.hp.ab.history.HistoryScreens.placedBet
import androidx.fragment.app.FragmentActivity
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.StandInApplication.Companion.server
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.graphics.drawable.BitmapDrawable
import cam.android.hp.ab.history.internal.dialog.BetRecordShareDialog
import cam.android.hp.ab.history.internal.utils.BetOrderShare
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.robolectric.annotation.GraphicsMode
import cam.android.hp.ab.common.R as CommonR
import cam.android.hp.ab.common.storage.SportSettingCache
import cam.android.hp.ab.history.api.IHistoryRouter
import cam.android.hp.ab.history.internal.R
import cam.android.hp.ab.history.internal.sports.BetRecordReserveFragment
import cam.android.hp.ab.sports.events.internal.sports.utils.FBLoginUtil
import cam.android.hp.ab.sports.events.internal.sports.utils.LoginFinish
import cam.android.hp.ab.user.api.router.UserDataDataBlock
import cam.android.hp.ab.user.api.router.source.UserData
import cam.android.hp.datacentral.core.DataCentral
import cam.android.hp.processor.router.HPRouter
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.betcat.PendingBetCar
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.LoginRoutes
import stubs.server.Sports
import stubs.server.State

/**
 * The reserved list's share, driven through its fragment against the stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class HistoryBetRulesTest {

    private lateinit var account: State.Account

    @Before
    fun login() {
        account = server.account("tester01")
        server.tokenFor("tester01")
        val json = server.gson.toJson(LoginRoutes.userData(account))
        DataCentral.getDataBlock(UserDataDataBlock::class.java)!!.setValue(Gson().fromJson(json, UserData::class.java))
        shadowOf(Looper.getMainLooper()).idle()
        PendingBetCar.clear(SportVendor.FB)
    }

    /** A bet of 20 on the first selection of the stand-in's first match, as a vendor took it. */
    private fun vendorLogin() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var finished: Boolean? = null
        FBLoginUtil.login(activity, object : LoginFinish {
            override fun failure() { finished = false }
            override fun finish() { finished = true }
        })
        assertTrue(server.requests().toString(), idleUntil { finished != null })
        assertEquals(server.requests().toString(), true, finished)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sharingTheReservedRecordsShowsAnImageWithTheShareLinkAsQRCode() {
        vendorLogin()
        placedBet("FB").reserve = true
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = BetRecordReserveFragment.newInstance(SportVendor.FB)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        val share = list.requireView().findViewById<View>(R.id.acbBetOrderShare)
        assertTrue(server.requests().toString(), idleUntil { share.isShown })
        share.performClick()

        val dialog = { list.childFragmentManager.fragments.filterIsInstance<BetRecordShareDialog>().firstOrNull()?.view }
        assertTrue(idleUntil { dialog() != null })
        val image = (dialog()!!.findViewById<ImageView>(CommonR.id.ivScreenshot).drawable as BitmapDrawable).bitmap
        val px = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
        val qr = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, px))),
            mapOf(DecodeHintType.TRY_HARDER to true))
        assertEquals(BetOrderShare.YD_LINK, qr.text)
    }
}
