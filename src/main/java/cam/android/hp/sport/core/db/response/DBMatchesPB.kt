/*
 * Holds one match record and classifies it with boolean checks. Status checks compare the integer
 * ms with DBMatchStatusEnum values. Period checks compare the string mmp with DBSoccerTimeTypeEnum
 * values or literal codes, and are gated by the sport id in csid. Because csid is a String, each
 * sport check converts the enum's sportId with toString before comparing. The methods only read
 * constructor fields, and isFirstAndSecondHalf and isOverTime are built on the other checks.
 */
package cam.android.hp.sport.core.db.response

import cam.android.hp.sport.core.db.DBMatchStatusEnum
import cam.android.hp.sport.core.db.DBSoccerTimeTypeEnum
import cam.android.hp.sport.core.db.DBSportIdEnum

/**
 * As a data class, equality and hashCode cover every constructor field, including the lists, so
 * two records that differ in any one field are unequal.
 */
data class DBMatchesPB(
    val csna: String,
    // 所属运动项目ID
    val csid: String,
    val tid: String,
    val tn: String,
    val tlev: Int,
    val mhid: String,
    val mid: String,
    val mst: String,
    val mcg: Int,
    val mmp: String,
    val mms: Int,
    val mhlu: List<String>,
    val malut: String,
    val mgt: String,
    val man: String,
    val maid: String,
    val mct: String?,
    val mhlut: String,
    val mat: String,
    val mo: Int,
    val mp: Int,
    // 比赛状态
    val ms: Int,
    val mng: Int,
    val mle: Int,
    val mvs: Int,
    val malu: List<String>,
    val mhn: String,
    val mfo: String?,
    val mhs: Int,
    val mft: Int,
    val msc: List<String>,
    val msts: String?,
    val hps: List<DBMatchOddsInfoPBResponse>,
    val mlet: String,
    val srid: String?,
    val cmec: String,
    val seid: String,
    val frman: List<String>,
    val lurl: String,
    val cds: String,
    val frmhn: List<String>,
    val mess: Int,
    val th: Int,
    val mc: Int,
    val imageUrl: String?,
    val mbhn: String?,
    val mbkn: String?,
    val mbcn: String?,
    val mbolp: String?,
    val mbtlp: String?,
    val mbthlp: String?,
    val mbmty: Int,
    val mearlys: Int,
    val mf: Boolean,
    val mprmc: String,
    val mrmc: String,
    val mstst: String,
    val mststi: String,
    val mststr: String,
    val mststs: Int,
    val tnjc: String,
) {
    // 是否进行中或中断
    fun isGoingLive(): Boolean {
        // Interrupted counts as going live here and also satisfies isInterrupted, so these two
        // checks are not mutually exclusive.
        return (ms == DBMatchStatusEnum.Live.value || ms == DBMatchStatusEnum.Interrupted.value)
    }

    // 是否未开始
    fun isNotStarted(): Boolean {
        return (ms == DBMatchStatusEnum.NoStarted.value)
    }

    // 是否结束
    fun isFinished(): Boolean {
        return  (ms == DBMatchStatusEnum.Ended.value)
    }

    // 是否延赛
    fun isDelayed(): Boolean {
        return  (ms == DBMatchStatusEnum.Postpone.value)

    }

    // 是否中断
    fun isInterrupted(): Boolean {
        return  (ms == DBMatchStatusEnum.Interrupted.value)
    }

    //是否取消
    fun isCancelled(): Boolean {
        return (ms == DBMatchStatusEnum.Cancelled.value)
    }

    // 是否上半场（足球或篮球）
    fun isHalf1(): Boolean {
        // Both sport branches test the same H1 code, so a basketball match with that code also
        // counts as the first half; any other sport returns false whatever mmp holds.
        return (csid == DBSportIdEnum.Soccer.sportId.toString()
                && mmp == DBSoccerTimeTypeEnum.H1.value) ||
                (csid == DBSportIdEnum.Basketball.sportId.toString()
                        && mmp == DBSoccerTimeTypeEnum.H1.value)
    }

    // 是否下半场
    fun isHalf2(): Boolean {
        return (csid == DBSportIdEnum.Soccer.sportId.toString()
                && mmp == DBSoccerTimeTypeEnum.H2.value) ||
                (csid == DBSportIdEnum.Basketball.sportId.toString()
                        && mmp == DBSoccerTimeTypeEnum.H2.value)
    }

    // 是否上下半场
    fun isFirstAndSecondHalf(): Boolean {
        return isHalf1() || isHalf2()
    }

    // 是否足球
    fun isFootball(): Boolean {
        return csid == DBSportIdEnum.Soccer.sportId.toString()
    }

    // 是否加时
    fun isOverTime(): Boolean {
        // This is true only for soccer, rugby or handball, and only when mmp is one of these five
        // literal codes; a basketball match with "40" returns false.
        return (isFootball() || isRugby() || isHandball()) &&
                mmp in listOf("40", "41", "42", "33", "110")
    }


    // 是否足球加时上半场
    fun isOverTimeHalf1(): Boolean {
        // Only soccer with code "41" passes, so a rugby match with "41" satisfies isOverTime but
        // fails here.
        return (csid == DBSportIdEnum.Soccer.sportId.toString() && mmp == "41")
    }

    fun isRugby(): Boolean {
        return csid == DBSportIdEnum.Rugby.sportId.toString()
    }

    fun isHandball(): Boolean {
        return csid == DBSportIdEnum.Handball.sportId.toString()
    }

    // 是否中场休息（足球或篮球）
    fun isHalfTime(): Boolean {
        // Like isHalf1, both branches test the same HT code and other sports always return false.
        return (csid == DBSportIdEnum.Soccer.sportId.toString() &&
                mmp == DBSoccerTimeTypeEnum.HT.value) ||
                (csid == DBSportIdEnum.Basketball.sportId.toString() &&
                        mmp == DBSoccerTimeTypeEnum.HT.value)
    }

    // 足球是否点球
    fun isPenaltyTime(): Boolean {
        // Only soccer qualifies; a basketball match carrying the PENALTY code returns false.
        return (csid == DBSportIdEnum.Soccer.sportId.toString()
                && mmp == DBSoccerTimeTypeEnum.PENALTY.value)
    }

    /**
     * Each list is nullable, so callers must treat null separately from an empty list.
     */
    data class DBFootballData(
        val corners: List<Int>?, // 角球
        val redCards: List<Int>?,
        val yellowCards: List<Int>?
    )

}
