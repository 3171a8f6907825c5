/*
 * Holds the details of one placed bet and carries them across Android Parcel boundaries with
 * hand-written serialization. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in exactly that order. Adding, removing or reordering a
 * field therefore needs both sides changed together, or every later value is read from the wrong
 * position. Each nullable list and the game clock is preceded by a 0/1 presence flag; lists also
 * write their size before their elements.
 */
package cam.android.hp.sport.core.generic.record

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.sport.core.generic.enu.AppOddsTypeEnum
import cam.android.hp.sport.core.generic.match.MatchVO

/**
 * 注单详情实体类
 */
data class BetSet(
    val sportId: Int,//运动ID
    val marchId: Int,//赛事ID
    val marchName: String?,//比赛名称
    val leagueName: String?,//联赛名称
    val betResult: String?,//比赛结果
    val beginTime: Long,//开赛时间
    val teams: List<Team>?,//队伍列表
    val betOdds: String?,//下注赔率
    val betOddsType: Int,//下注赔率类型
    val europeanOdds : Double ,//欧赔
    val ty: Int,//下注类型
    val marketType: Int,//盘口类型
    val handicaps: String,//盘口
    val betMarket: String?,//玩法
    val note: String?,//备注
    val li: Double,
    val outcome: Int,//下注结果
    val aheadSettleHistory: List<PreSettle>?,//提前结算历史记录
    val marketId: Int = 0,
    val inPlayBet: Boolean = false,//是否是滚球盘口
    val cancelReason: String?,//注单被取消的原因
    val marchType: Int,  // 赛事类型
    val betScore: String?,  // 投注时的比分
    val currentScore: List<Int>?,  // 当前比分
    val gameClock: MatchVO.MatchClockVO? = null, //当前滚球时间
    var isParley : Boolean = false  ,
) : Parcelable {
    /**
     * Maps the stored integer code to the enum through AppOddsTypeEnum.from on each call, so the
     * constructor's raw value stays the stored one.
     */
    fun getBetOddsTypeEnum(): AppOddsTypeEnum {
        return AppOddsTypeEnum.from(betOddsType)
    }

    /**
     * 是否是冠军赛事（marchType=1）
     */
    val isChampionGame: Boolean
        get() = marchType == 1

    /**
     * Outcome codes grouped under RESULT_; the value 1 has no constant here.
     */
    companion object {
        const val RESULT_NO = 0     // 未结算
        const val RESULT_DRAW = 2   // 平局
        const val RESULT_LOSE = 3   // 失败
        const val RESULT_WIN = 4    // 胜利
        const val RESULT_WIN_HALF = 5    // 赢一半
        const val RESULT_LOSE_HALF = 6    // 输一半
        const val RESULT_CANCEL = 7      // 取消

        @JvmField
        val CREATOR: Parcelable.Creator<BetSet> = object : Parcelable.Creator<BetSet> {
            override fun createFromParcel(source: Parcel): BetSet {
                return source.run {
                    // Kotlin evaluates named arguments in the order they are written, so this list
                    // is the read order and must mirror writeToParcel. handicaps uses
                    // readString()!! because it is non-null and is always written as a string.
                    BetSet(
                        sportId = readInt(),  // 读取运动 ID
                        marchId = readInt(),  // 读取赛事 ID，标识具体的比赛
                        marchName = readString(),  // 读取比赛名称
                        leagueName = readString(),// 读取联赛名称
                        betResult = readString(),// 读取比赛结果
                        beginTime = readLong(),  // 读取开赛时间
                        teams = if (readInt() == 0) null else mutableListOf<Team>().apply {
                            // After a flag of 1, a count follows, then each Team is read from the
                            // same parcel via this@run, so the read position keeps advancing.
                            repeat(readInt()) {
                                add(Team.CREATOR.createFromParcel(this@run))
                            }
                        },
                        betOdds = readString(),  // 读取下注赔率
                        betOddsType = readInt(),  // 读取下注赔率类型
                        europeanOdds = readDouble(),
                        ty = readInt(),  // 读取下注类型
                        marketType = readInt(),  // 读取盘口类型
                        handicaps = readString()!!,  // 读取盘口信息
                        betMarket = readString(),  // 读取玩法
                        note = readString(),  // 读取备注
                        li = readDouble(),
                        outcome = readInt(),  // 读取下注结果
                        aheadSettleHistory = if (readInt() == 0) null else mutableListOf<PreSettle>().apply {  // 提前结算历史
                            // Same flag, count, elements layout as teams, using PreSettle.CREATOR.
                            repeat(readInt()) {
                                add(PreSettle.CREATOR.createFromParcel(this@run))
                            }
                        },
                        marketId = readInt(),
                        inPlayBet = readInt() != 0,
                        cancelReason = readString(),
                        marchType = readInt(),
                        betScore = readString(),
                        currentScore = if (readInt() == 0) null else mutableListOf<Int>().apply {
                            // Scores are stored as plain ints, one per element after the count.
                            repeat(readInt()) { add(readInt()) }
                        },
                        gameClock = if (readInt() == 0) null else MatchVO.MatchClockVO.CREATOR.createFromParcel(this@run),
                        isParley = readInt() != 0,
                    )
                }
            }

            // Returns an empty array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<BetSet?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Builds a short summary from only eight fields, each followed by a comma, e.g.
     * "运动ID:1,比赛ID:5,...,玩法:null," with a trailing comma.
     */
    override fun toString(): String {
        var result = ""
        result += "运动ID:$sportId,"
        result += "比赛ID:$marchId,"
        result += "比赛名称:$marchName,"
        result += "联赛名称:$leagueName,"
        result += "开赛时间:$beginTime,"
        result += "下注时赔率:$betOdds,"
        result += "盘口:$handicaps,"
        result += "玩法:$betMarket,"

        return result
    }

    /**
     * 0 declares that no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order here is the contract createFromParcel reads against.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(sportId)//运动ID
            writeInt(marchId)//赛事ID
            writeString(marchName)//比赛名称
            writeString(leagueName)//联赛名称
            writeString(betResult)//比赛结果
            writeLong(beginTime)//开赛时间
            // A null list writes just 0; two teams write 1, then 2, then team A and team B.
            if (teams == null) {//队伍列表
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(teams.size)
                teams.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeString(betOdds)//下注赔率
            writeInt(betOddsType)//下注赔率类型
            writeDouble(europeanOdds) ;
            writeInt(ty)//下注类型
            writeInt(marketType)//盘口类型
            writeString(handicaps)//盘口
            writeString(betMarket)//玩法
            writeString(note)//备注
            writeDouble(li)
            writeInt(outcome)//下注结果
            if (aheadSettleHistory == null) {//提前结算历史
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(aheadSettleHistory.size)
                aheadSettleHistory.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            writeInt(marketId)
            // Booleans go out as 1 or 0; the reader treats any non-zero value as true.
            writeInt(if (inPlayBet) 1 else 0)
            writeString(cancelReason)
            writeInt(marchType)
            writeString(betScore)
            // For currentScore [2, 1] this writes 1, 2, 2, 1.
            if (currentScore == null) { writeInt(0) }
            else {
                writeInt(1)
                writeInt(currentScore.size)
                currentScore.forEach { writeInt(it) }
            }
            // Only the presence flag is written when the clock is null; otherwise the flag is
            // followed by the clock's own fields.
            if (gameClock == null) { writeInt(0) }
            else { writeInt(1); gameClock.writeToParcel(this, flags) }
            // isParley is a var, so the value written is whatever it holds at the moment of
            // writing.
            writeInt(if (isParley) 1 else 0)
        }
    }
}
