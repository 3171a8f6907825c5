/*
 * Maps each supported language to the short code string it carries.
 */
package cam.android.hp.sport.core.db

enum class LanguageTypeEnum(val value: String) {
    CHINESE("chs"),
    ENGLISH("eng"),
    VIETNAMESE("vn"),
    MALAY("ms"),
    INDONESIAN("ad"),
}
