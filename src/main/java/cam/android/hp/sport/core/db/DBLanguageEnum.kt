/*
 * Each language constant carries the code string in value. Some codes, such as "ad" for Indonesian
 * or "ara" for Arabic, are not two-letter ISO codes, so always use value rather than deriving a
 * code.
 */
package cam.android.hp.sport.core.db

enum class DBLanguageEnum(val value:String) {
    ChineseSimplified("zh"),
    ChineseTraditional("tw"),
    English("en"),
    Vietnamese("vi"),
    Thai("th"),
    Indonesian("ad"),
    Malay("ms"),
    Korean("ko"),
    Burmese("mya"),
    Portuguese("pt"),
    Spanish("es"),
    Arabic("ara"),
    Hindi("hin"),
    Russian("ru")
}
