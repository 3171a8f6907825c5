/*
 * Stores a chosen locale as a BCP 47 tag under the "LANGUAGE" preferences key and applies it to
 * resources. getLanguage returns that stored tag, or the system default when none is stored.
 * wrapLocales copies a Configuration and sets that locale on it. changeLanguage uses the copy to
 * update the application's resources, and attachBaseContext uses it to build a new context.
 */
package cam.android.hp.common.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import cam.android.hp.common.core.AppManager
import java.util.Locale

object LanguageUtils {
    private const val LANGUAGE = "LANGUAGE"

    /**
     * The tag must be stored before wrapLocales runs, because wrapLocales reads the locale back
     * through getLocale.
     */
    fun changeLanguage(locale: Locale) {
        val spUtils = SPUtils.getInstance(LANGUAGE)
        spUtils.put(LANGUAGE, locale.toLanguageTag(), true)

        // 重置语言
        val resources = AppManager.getsApplication().resources
        resources.updateConfiguration(
            wrapLocales(resources.configuration),
            resources.displayMetrics
        )
    }

    fun isEnglish(): Boolean {
        // This is an exact tag match against "en", so a stored "en-US" returns false.
        return getLanguage() == Locale.ENGLISH.toLanguageTag()
    }

    /**
     * 获取当前语言 BCP 47 Language Tags
     */
    @JvmOverloads
    fun getLanguage(context: Context? = null): String {
        // For example, with nothing stored and a system list starting with fr-FR, this returns
        // "fr-FR".
        return getChangedLanguageTag(context) ?: getDefaultLanguageTag()
    }

    private fun getChangedLanguageTag(context: Context?): String? {
        return if (context != null) {
            context.getSharedPreferences(LANGUAGE, Context.MODE_PRIVATE).getString(LANGUAGE, null)
        } else {
            SPUtils.getInstance(LANGUAGE).getString(LANGUAGE, null)
        }
    }

    private fun getDefaultLanguageTag(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            LocaleList.getDefault().get(0).toLanguageTag()
        }else{
            Locale.getDefault().toLanguageTag()
        }
    }

    @JvmOverloads
    fun getLocale(context: Context? = null): Locale {
        return Locale.forLanguageTag(getLanguage(context))
    }

    fun attachBaseContext(context: Context): Context {
        // With no stored choice, the context is returned unchanged and keeps the system locale.
        return if (getChangedLanguageTag(context) == null) {
            context
        } else {
            context.createConfigurationContext(wrapLocales(context.resources.configuration, context))
        }
    }

    private fun wrapLocales(config: Configuration, context: Context? = null): Configuration {
        // The configuration is copied so the caller's configuration is never mutated.
        val configuration = Configuration(config)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocales(LocaleList(getLocale(context)))
            configuration
        } else {
            configuration.setLocale(getLocale(context))
            configuration
        }
    }
}
