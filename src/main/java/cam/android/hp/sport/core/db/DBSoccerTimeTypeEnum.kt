/*
 * Pairs soccer match period codes, held as strings, with Chinese display labels.
 */
package cam.android.hp.sport.core.db

enum class DBSoccerTimeTypeEnum(val value: String, val desc: String) {
    HT("31", "中场休息"),
    H1("6", "上半场"),
    H2("7", "下半场"),
    OT("40", "加时"),
    PENALTY("50", "点球"),
}
