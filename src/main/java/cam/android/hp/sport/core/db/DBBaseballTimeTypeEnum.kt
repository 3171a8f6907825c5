/*
 * Lists the eighteen half-innings of a nine-inning game, top then bottom, with codes 401 to 418;
 * both properties are private, so only the enum can read them.
 */
package cam.android.hp.sport.core.db

enum class DBBaseballTimeTypeEnum(private val value: String, private val desc: String) {
    G1U("401", "第一局上半"),
    G1D("402", "第一局下半"),
    G2U("403", "第二局上半"),
    G2D("404", "第二局下半"),
    G3U("405", "第三局上半"),
    G3D("406", "第三局下半"),
    G4U("407", "第四局上半"),
    G4D("408", "第四局下半"),
    G5U("409", "第五局上半"),
    G5D("410", "第五局下半"),
    G6U("411", "第六局上半"),
    G6D("412", "第六局下半"),
    G7U("413", "第七局上半"),
    G7D("414", "第七局下半"),
    G8U("415", "第八局上半"),
    G8D("416", "第八局下半"),
    G9U("417", "第九局上半"),
    G9D("418", "第九局下半");
}
