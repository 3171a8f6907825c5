package cam.android.hp.ab.config

import cam.android.hp.ab.StandInApplication
import cam.android.hp.ab.StandInApplication.Companion.idleUntil
import cam.android.hp.ab.config.api.model.HpLanguage
import cam.android.hp.ab.config.language.LanguageInitializer
import cam.android.hp.language.LanguageHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = StandInApplication::class)
class LanguagePackTest {

    @Test
    fun choosingALanguageDownloadsItsPackAndLooksTextsUpInIt() {
        // the app's own start loads the pack of the default language (Vietnamese) first
        assertTrue(idleUntil(30_000) { LanguageHelper.getText("hello") == "Xin chào" })
        LanguageInitializer.saveCurrentLang(HpLanguage.Eng)
        assertEquals(HpLanguage.Eng, LanguageInitializer.currentLang)

        @Suppress("OPT_IN_USAGE")
        GlobalScope.launch(Dispatchers.IO) { LanguageInitializer.init(RuntimeEnvironment.getApplication()) }

        assertTrue(idleUntil(30_000) { LanguageHelper.getText("hello") == "Hello" })
        assertEquals("Maintenance", LanguageHelper.getText("home_category_label_maintain"))
        assertEquals("no translate", LanguageHelper.getText("no_such_key"))
    }
}
