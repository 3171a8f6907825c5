/*
 * Pairs tennis set codes, held as strings, with Chinese labels for sets one to five.
 */
package cam.android.hp.sport.core.db

enum class DBTennisTimeTypeEnum(val value: String, val desc: String) {
    S1("8", "第一盘"),
    S2("9", "第二盘"),
    S3("10", "第三盘"),
    S4("11", "第四盘"),
    S5("12", "第五盘"),
}
