package cam.android.hp.ab.config

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import cam.android.hp.ab.AppScreens
import cam.android.hp.ab.AppScreens.tab
import cam.android.hp.ab.AppScreens.tap
import cam.android.hp.ab.AppScreens.texts
import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.config.api.model.HpLanguage
import cam.android.hp.ab.config.language.LanguageInitializer
import cam.android.hp.ab.fund.internal.FundActivity
import cam.android.hp.ab.history.HistoryScreens.fragment
import cam.android.hp.ab.history.HistoryScreens.markets
import cam.android.hp.ab.history.HistoryScreens.slip
import cam.android.hp.ab.sports.events.internal.sports.SportsFragment
import cam.android.hp.ab.main.MainActivity
import cam.android.hp.ab.user.internal.settings.ProfileSettingsActivity
import cam.android.hp.language.LanguageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import cam.android.hp.ab.user.internal.R as U
import cam.android.hp.ab.common.R as C
import cam.android.hp.ab.history.internal.R as H
import cam.android.hp.ab.sports.events.internal.R as E

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StandInApplication::class, qualifiers = "w360dp-h640dp-xhdpi")
class LanguagePackTest {

    /** Waits until [screen] shows each of [expected]; no text of it is "no translate". */
    private fun shows(screen: Activity, vararg expected: String) = shows({ screen.window.decorView }, *expected)

    private fun shows(root: () -> View?, vararg expected: String) {
        // the clock moves on so that frames run and lists lay their rows out
        val end = System.currentTimeMillis() + 10_000
        val now = { root()?.let { AppScreens.texts(it) }.orEmpty() }
        while (!now().containsAll(expected.toList()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        val texts = now()
        assertTrue(texts.toString(), texts.containsAll(expected.toList()))
        assertFalse(texts.toString(), "no translate" in texts)
    }

    /**
     * A market's bet slip and the sports tab's settings drawer read [bet] and [confirm]; the mine tab, the deposit
     * page it opens and the settings' date picker read [mine], [deposit] and [ok].
     */
    private fun readsIn(main: MainActivity, mine: List<String>, deposit: String, ok: String, confirm: String, bet: String) {
        main.markets().first().performClick()
        assertTrue("no slip", idleUntil { main.slip() != null })
        shows({ main.slip() }, bet)
        main.slip()!!.tap(H.id.ivClose)
        main.fragment<SportsFragment>()!!.requireView().tap(E.id.image_menu)
        shows(main, confirm)
        main.tap(C.id.button_ok)
        main.tab(4)
        shows(main, *mine.toTypedArray())
        main.tap(U.id.ll_cash_in)
        shows(AppScreens.next(FundActivity::class.java), deposit)
        main.tap(U.id.iv_profile_setting)
        val settings = AppScreens.next(ProfileSettingsActivity::class.java)
        shows(settings)
        settings.tap(U.id.text_birthday)
        val picker = AppScreens.texts((ShadowDialog.getLatestDialog() as Dialog).window!!.decorView)
        assertTrue(picker.toString(), ok in picker)
    }

    /** The language stored as the user's, and the app's language start run again as it runs with it stored. */
    private fun storeLanguage(language: HpLanguage, hello: String) {
        LanguageInitializer.saveCurrentLang(language)
        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(Dispatchers.IO) { LanguageInitializer.init(RuntimeEnvironment.getApplication()) }
        assertTrue(idleUntil(30_000) { LanguageHelper.getText("hello") == hello })
    }

    @Test
    fun theAppReadsInVietnameseByDefaultAndInTheLanguageStored() {
        // the bundled pack of the default language (Vietnamese) holds the keys the downloaded one lacks
        readsIn(AppScreens.logIn(AppScreens.start()), listOf("Giao dịch", "Trợ giúp"), "Nạp tiền ngay", "Đồng ý", "Xác nhận", "Đặt cược")
        // the downloaded pack's text of a key comes first (the bundled pack says "Chào bạn")
        assertTrue(idleUntil(30_000) { LanguageHelper.getText("hello") == "Xin chào" })
        assertEquals("no translate", LanguageHelper.getText("no_such_key"))

        // English with no pack of its own out yet reads its bundled pack, not the Vietnamese download
        val packs = StandInApplication.server.seed().getAsJsonObject("languages")
        val english = packs.remove("en")
        storeLanguage(HpLanguage.Eng, "Hi")
        packs.add("en", english)
        storeLanguage(HpLanguage.Eng, "Hello")
        readsIn(AppScreens.start(), listOf("Transactions", "Help"), "Deposit now", "OK", "Confirm", "Place bet")
        storeLanguage(HpLanguage.Cmn, "你好")
        readsIn(AppScreens.start(), listOf("交易记录", "帮助中心"), "立即充值", "确定", "确定", "提交下单")
    }
}
