/*
 * Maps each supported language to the short code string it carries.
 */
package cam.android.hp.sport.core.im

enum class IMLanguageType(val value: String) {
    CHINESE("CHS"),
    ENGLISH("ENG"),
    THAI("TH"), //泰文
    VIETNAMESE("VN"), //越南语
    INDONESIAN("ID"), //印尼语
    SPANISH("ES");
}
