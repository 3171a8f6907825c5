/*
 * Pairs each basketball period with a public string code and a description; the codes are not in
 * sequence, for example HT is 31.
 */
package cam.android.hp.sport.core.db

enum class DBBasketballTimeTypeEnum(val value: String, val desc: String) {

    HT("31", "中场休息"),
    H1("1", "上半场"),
    H2("2", "下半场"),
    Q1("13", "第一节"),
    Q2("14", "第二节"),
    Q3("15", "第三节"),
    Q4("16", "第四节"),
    OT("40", "加时");
}
