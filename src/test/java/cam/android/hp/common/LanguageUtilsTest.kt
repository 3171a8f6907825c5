/*
 * Checks that, with the simulated device locale set to zh-rCN and nothing stored, LanguageUtils
 * reports "zh-CN" and not English. After changeLanguage stores English, isEnglish,
 * getLanguage(context) and attachBaseContext all follow the stored choice instead of the system
 * locale.
 */
package cam.android.hp.common

import android.app.Application
import org.robolectric.RuntimeEnvironment
import cam.android.hp.common.core.AppManager
import cam.android.hp.common.utils.LanguageUtils
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rCN")
class LanguageUtilsTest {
    @Test
    fun storedChoiceWinsOverTheSystemLocale() {
        val app = RuntimeEnvironment.getApplication()
        AppManager.init(app)
        // The zh-rCN qualifier makes the system locale Chinese (China), so with no stored choice
        // the language tag is the system's "zh-CN".
        assertEquals("zh-CN", LanguageUtils.getLanguage())
        assertFalse(LanguageUtils.isEnglish())
        // without a stored choice the context is handed back unchanged
        assertTrue(LanguageUtils.attachBaseContext(app) === app)

        LanguageUtils.changeLanguage(Locale.ENGLISH)

        assertTrue(LanguageUtils.isEnglish())
        assertEquals("en", LanguageUtils.getLanguage(app))
        // attachBaseContext now returns a new context whose configuration lists the stored English
        // as its first locale, not the app itself.
        assertEquals(Locale.ENGLISH, LanguageUtils.attachBaseContext(app).resources.configuration.locales[0])
    }
}
