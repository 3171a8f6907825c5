/*
 * Lists the supported language codes, each kept both as a Gson serialized name and as the type
 * string. It picks an entry either from a stored code or from the device locale. from matches the
 * type string and falls back to VIETNAMESE. getDefaultLanguage maps the locale's language code and
 * falls back to CHINESE.
 */
package cam.android.hp.sport.core.fb

import com.google.gson.annotations.SerializedName
import java.util.Locale

enum class FBLanguageTypeEnum(val type: String) {

    @SerializedName("ENG")
    ENGLISH("ENG"),

    @SerializedName("CMN")
    CHINESE("CMN"),

    @SerializedName("ZHO")
    CHINESE_TRADITIONAL("ZHO"),

    @SerializedName("JPN")
    JAPANESE("JPN"),

    @SerializedName("KOR")
    KOREAN("KOR"),

    @SerializedName("SPA")
    SPANISH("SPA"),

    @SerializedName("VIE")
    VIETNAMESE("VIE"),

    @SerializedName("THA")
    THAI("THA"),

    @SerializedName("MSA")
    MALAY("MSA"),//马来亚

    @SerializedName("IND")
    INDONESIAN("IND"),

    @SerializedName("HIN")
    HINDI("HIN"),

    @SerializedName("SAU")
    ARABIC("SAU"),

    @SerializedName("DEU")
    GERMAN("DEU"),

    @SerializedName("FRA")
    FRENCH("FRA"),

    @SerializedName("POR")
    BRAZILIAN("BRA"),

    @SerializedName("RUS")
    RUSSIAN("RUS");

    companion object {
        fun from(languageType: String?): FBLanguageTypeEnum {
            // The comparison is exact and case-sensitive, so null, "eng" or any unknown code gives
            // VIETNAMESE.
            val localT = values().find { it.type == languageType }
            return localT ?: VIETNAMESE
        }

        fun getDefaultLanguage(): FBLanguageTypeEnum {
            // Only the language part is read here, so "pt_PT" and "pt_BR" both give BRAZILIAN, and
            // "es_MX" gives SPANISH.
            val local_type = Locale.getDefault().language
            return when (local_type) {
                Locale.ENGLISH.language -> ENGLISH

                // Locale.TRADITIONAL_CHINESE.language is "zh", as for every Chinese locale. So the
                // script or region decides between traditional and simplified.
                Locale.TRADITIONAL_CHINESE.language -> {
                    val locale = Locale.getDefault()
                    // zh-Hant and zh_TW give CHINESE_TRADITIONAL. zh_CN gives CHINESE, and so does
                    // zh-Hans-TW, because its script is set but is not Hant.
                    if (locale.script == "Hant" || (locale.script.isEmpty() && locale.country in listOf("TW", "HK", "MO"))) CHINESE_TRADITIONAL else CHINESE
                }
                Locale.JAPANESE.language -> JAPANESE
                Locale.KOREAN.language -> KOREAN
                Locale("es").language -> SPANISH
                Locale("vi").language -> VIETNAMESE
                Locale("th").language -> THAI
                Locale("ms").language -> MALAY
                // Both sides pass through Locale, so they still match where the platform reports
                // Indonesian under an older code.
                Locale("id").language -> INDONESIAN
                Locale("hi").language -> HINDI
                Locale("ar").language -> ARABIC
                Locale.GERMAN.language -> GERMAN
                Locale.FRENCH.language -> FRENCH
                Locale("pt").language -> BRAZILIAN
                Locale("ru").language -> RUSSIAN
                else -> CHINESE
            }
        }
    }

}
