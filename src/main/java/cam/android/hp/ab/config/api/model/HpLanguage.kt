/*
 * Lists the supported languages, each with a flag, a code and a number, and reads the chosen code
 * from CommonCache under SELECT_LANG_KEY; when nothing is stored, each lookup falls back to Vn's
 * code.
 */
package cam.android.hp.ab.config.api.model

import cam.android.hp.ab.common.CommonCache

enum class HpLanguage(val langFlag: String, val langCode: String, val langNumber: Int) {

    Cmn(langFlag = "CMN", langCode = "zh", langNumber = 3),
    Vn(langFlag = "VN", langCode = "vi", langNumber = 2),
    Eng(langFlag = "ENG", langCode = "en", langNumber = 1);

    /**
     * Lower-cases the flag, so Cmn gives "cmn".
     */
    fun langPackCode(): String {
        return langFlag.lowercase()
    }

    companion object {
        val SELECT_LANG_KEY = "selectLangKey"
        fun isChinese() = CommonCache.getString(SELECT_LANG_KEY, Vn.langCode) == Cmn.langCode
        fun isEnglish() = CommonCache.getString(SELECT_LANG_KEY, Vn.langCode) == Eng.langCode
        fun isVietnam() = CommonCache.getString(SELECT_LANG_KEY, Vn.langCode) == Vn.langCode
        fun currentLanguage() = CommonCache.getString(SELECT_LANG_KEY, Vn.langCode) ?: Vn.langCode
        fun getCurrentLanguageFlag(): String {
            // An unmatched stored code falls back to "VN".
            return values().firstOrNull { it.langCode == currentLanguage() }?.langFlag ?: Vn.langFlag
        }

        val languageCode: Int
            get() {
                // English is checked first, then Chinese, else Vietnamese: stored "en" gives 1,
                // "zh" gives 3, and any other code gives 2.
                return isEnglish().let { if (it) Eng.langNumber else null }
                    ?: isChinese().let { if (it) Cmn.langNumber else null } ?: Vn.langNumber
            }
    }
}
