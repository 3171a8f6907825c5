package cam.android.hp.ab.common.date

/**
 * Date patterns of DateUtil. Styles marked isShowOnly only format; DateUtil.getDateStyle never
 * tries to parse with them.
 */
enum class DateStyle(val value: String, val isShowOnly: Boolean) {
    YYYY_MM_DD("yyyy-MM-dd", false),
    YYYY_MM_DD_HH_MM("yyyy-MM-dd HH:mm", false),
    MM_DD_HH_MM_SS("MM月dd日 HH:mm:ss", true),
    MM_DD_EN("MM/dd", true),
    MM_DD_HH_MM_EN("MM/dd HH:mm", true),
    DD_MM_YYYY_EN("dd/MM/yyyy", true),
}
