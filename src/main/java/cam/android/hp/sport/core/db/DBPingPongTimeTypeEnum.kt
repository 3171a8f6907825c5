/*
 * Pairs each game's string code with a display label. Games six and seven use codes outside the
 * run for games one to five.
 */
package cam.android.hp.sport.core.db

/**
 * 乒乓球 时间类型
 */
enum class DBPingPongTimeTypeEnum(val value: String, val desc: String){
    G1("8", "第一局"),
    G2("9", "第二局"),
    G3("10", "第三局"),
    G4("11", "第四局"),
    G5("12", "第五局"),
    G6("441", "第六局"),
    G7("442", "第七局")
}
