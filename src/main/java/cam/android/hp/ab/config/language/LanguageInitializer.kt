package cam.android.hp.ab.config.language

import android.content.Context
import cam.android.hp.ab.common.CommonCache
import cam.android.hp.ab.config.api.model.HpLanguage
import cam.android.hp.ab.config.loading.LoadingRepository
import cam.android.hp.language.LanguageHelper
import cam.android.hp.language.LocalLanguage

/**
 * The current language (stored under HpLanguage.SELECT_LANG_KEY, Vn by default) and its language
 * packs: the one bundled in the assets (language/<code>.json) and the downloaded one, whose keys take
 * precedence. LanguageHelper downloads the pack that /client/language/releaseInfo lists for the current
 * code when none is saved or its release time differs from the one saved after the last download.
 */
object LanguageInitializer {
    private const val LANG_RELEASE_TIME_KEY = "langReleaseTime_"

    val currentLang: HpLanguage
        get() = HpLanguage.values().firstOrNull { it.langCode == HpLanguage.currentLanguage() } ?: HpLanguage.Vn

    fun saveCurrentLang(language: HpLanguage?) {
        language ?: return
        CommonCache.putString(HpLanguage.SELECT_LANG_KEY, language.langCode)
    }

    fun saveLangDownloadTime(releaseTime: String, langCode: String) {
        CommonCache.putString(LANG_RELEASE_TIME_KEY + langCode, releaseTime)
    }

    suspend fun init(context: Context) {
        LanguageHelper.init(
            context = context,
            defaultLang = currentLang.langCode,
            languages = HpLanguage.values().map { LocalLanguage(it.langCode, "language/${it.langCode}.json") },
            langPackBlock = { LoadingRepository.getLangReleaseTime() },
            updateLang = { releaseTime, langCode ->
                CommonCache.getString(LANG_RELEASE_TIME_KEY + langCode) != releaseTime
            },
            finishBlock = { releaseTime, langCode ->
                // "0" reports a failed download, "" a language with no pack listed.
                if (releaseTime.isNotEmpty() && releaseTime != "0") saveLangDownloadTime(releaseTime, langCode)
            }
        )
    }
}
