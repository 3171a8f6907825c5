/*
 * Pairs each period's string code with a display label. The overtime and penalty codes jump past
 * the regular sequence.
 */
package cam.android.hp.sport.core.db

/**
 * 冰球 时间类型
 */
enum class DBIceHokeyTimeTypeEnum(val value: String, val desc: String){
    Q1("1", "第一节"),
    Q2("2", "第二节"),
    Q3("3", "第三节"),
    OT("40", "加时"),
    PENALTY("50", "点球")
}
