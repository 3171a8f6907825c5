/*
 * Holds one bet detail record that Gson builds from JSON and that is Serializable, so whole
 * instances can be put in an Intent or Bundle. Properties without a SerializedName annotation
 * still map by their own Kotlin name, because Gson's default naming uses the field name.
 */
package cam.android.hp.sport.core.db.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills fields by reflection, so a non-null property that is missing from the JSON can still
 * be null at runtime. playOptionId, malut, mhlut, man and mhn are var and can be changed after
 * parsing.
 */
data class DBDetail(
    @SerializedName("oddFinally")
    val oddFinally: String,
    @SerializedName("scoreBenchmark")
    val scoreBenchmark: String?, //赛前比分
    @SerializedName("marketValue")
    val marketValue: String, //赛事盘口类型的value值
    @SerializedName("settleScore")
    val settleScore: String?, //结算比分
    @SerializedName("matchName")
    val matchName: String, //赛事的名称
    @SerializedName("matchInfo")
    val matchInfo: String, //赛事信息
    @SerializedName("sportName")
    val sportName: String,
    @SerializedName("sportId")
    val sportId: Int, //体育项目的id
    @SerializedName("playName")
    val playName: String?, //玩法的名称
    @SerializedName("playId")
    val playId: Int, //玩法的id
    @SerializedName("beginTime")
    val beginTime: String,
    @SerializedName("playOptionId")
    var playOptionId: String?,
    @SerializedName("oddsValue")
    val oddsValue: Long,
    @SerializedName("matchType")
    val matchType: Int,
    @SerializedName("betResult")
    val betResult: Int,
    @SerializedName("betStatus")
    val betStatus: Int,

    val marketType: String, //赛事盘口类型
    val batchNo: String,
    val cancelType: Int,
    val matchDay: String,//赛事的日期
    val playOptionsId: String,//玩法选项ID
    val outrightYear: String,//冠军盘的赛事年份
    val tournamentId: String,//联赛的id
    val marketId: String,//盘口赛事的id
    val matchId: String,//赛事的id
    var malut: String?,
    var mhlut: String?,
    var man: String?,
    var mhn: String?
) : Serializable
