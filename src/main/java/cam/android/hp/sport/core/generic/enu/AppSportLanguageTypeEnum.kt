/*
 * Maps each of the app's two language choices to the language value that the FB, DB, IM and SB
 * modules expect, and turns a stored code back into a language choice.
 */
package cam.android.hp.sport.core.generic.enu

import cam.android.hp.sport.core.db.DBLanguageEnum
import cam.android.hp.sport.core.fb.FBLanguageTypeEnum
import cam.android.hp.sport.core.im.IMLanguageType
import cam.android.hp.sport.core.sb.SBLanguageEnum

enum class AppSportLanguageTypeEnum(val type: String) {
    ENGLISH("ENG"),
    CHINESE("CMN");

    /**
     * Each converter uses an exhaustive when, so a new constant will not compile until every
     * converter gives it a branch.
     */
    fun toFB() = when (this) {
        ENGLISH -> FBLanguageTypeEnum.ENGLISH.type
        CHINESE -> FBLanguageTypeEnum.CHINESE.type
    }

    fun toDB() = when (this) {
        ENGLISH -> DBLanguageEnum.English.value
        CHINESE -> DBLanguageEnum.ChineseSimplified.value
    }

    fun toIM() = when (this) {
        ENGLISH -> IMLanguageType.ENGLISH.value
        CHINESE -> IMLanguageType.CHINESE.value
    }

    fun toSB() = when (this) {
        ENGLISH -> SBLanguageEnum.English.languageId
        CHINESE -> SBLanguageEnum.SimpleChinese.languageId
    }

    companion object {
        /**
         * Matching is by exact, case-sensitive code, so null or an unknown code such as "eng"
         * falls back to defaultLanguage, which is CHINESE.
         */
        fun from(languageType: String?) = values().firstOrNull {
            it.type == languageType
        } ?: defaultLanguage

        val defaultLanguage get() = CHINESE
    }
}
