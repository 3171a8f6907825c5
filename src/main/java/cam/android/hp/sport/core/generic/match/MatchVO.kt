/*
 * Defines the match record that the app passes between Android components, along with its nested
 * league, team, score, stream and clock records. MatchVO and the Parcelable nested classes each
 * write their fields to a Parcel in a fixed order, and each CREATOR reads them back in that same
 * order. Nullable fields are stored as an int flag, 0 for absent or 1 for present, with the value
 * following only when present. Enums are stored by their constant name. LeagueVO and MediaLinkVO
 * travel inside the parcel through Java serialization instead.
 */
package cam.android.hp.sport.core.generic.match

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.bet.AppMarketPendingBet
import cam.android.hp.sport.core.generic.enu.AppClockType
import cam.android.hp.sport.core.generic.enu.AppScoreTypeEnum
import cam.android.hp.sport.core.generic.enu.AppServingSideEnum
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum
import cam.android.hp.sport.core.generic.enu.MatchProcess
import java.io.Serializable

/**
 * todo: 核心数据|需要紧记序列化|添加字段需要保证序列化|也需要保证旧数据添加字段不会影响能用性|需要保证易性能、易扩展、易理解
 *
 * 所有比赛或赛事的数据
 *
 * @param animationList 赛事动画信息
 * @param process       比赛进程
 * @param moneyLine     独赢变数
 * @param mediaLinkVo   滚球手机视讯
 */
data class MatchVO(val sportVendor: SportVendor,
                   val sportIdEnum: AppSportIdEnum,
                   val matchId: String,
                   val beginTime: Long,
                   val competition: Int,
                   val isNeutral: Boolean,
                   val handicapStatistics: Int?,
                   val servingSideEnum: AppServingSideEnum?,
                   val championshipName: String?,
                   val year: String?,
                   val animationList: List<String>?,
                   val leagueVO: LeagueVO? = null,
                   val matchGameVOList: List<AppMarketPendingBet>,
                   val moneyLine: List<AppMarketPendingBet>? = null,
                   var scoreVOList: List<ScoreVO>? = null,
                   val teamVOList: List<TeamVO>,
                   val mediaLinkVo: MediaLinkVO? = null,
                   var process: MatchProcess,
                   var isGoingLive: Boolean = false,
                   var numTime: Int? = null,
                   var isFavouriteMatch: Boolean = false,
                   var isEnd: Boolean = false,
                   val gameClock: MatchClockVO? = null

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchVO> = object : Parcelable.Creator<MatchVO> {
            // Reads every field in exactly the order writeToParcel writes it. A parcel holds no
            // field names, so adding, removing or reordering one step without the matching change
            // on the other side shifts every later read onto the wrong bytes.
            override fun createFromParcel(parcel: Parcel): MatchVO {
                // The class loader lets the nested Parcelable class be resolved. The !! throws if
                // the stored value was null, so the writer must always supply a vendor.
                val sportVendor: SportVendor = parcel.readParcelable(MatchVO::class.java.classLoader)!!
                // The enum comes back through valueOf on its stored name, so renaming a constant
                // makes old parcels throw IllegalArgumentException here.
                val sportIdEnum: AppSportIdEnum = AppSportIdEnum.valueOf(parcel.readString()!!)
                val matchId = parcel.readString()!!
                val beginTime = parcel.readLong()
                val competition = parcel.readInt()
                val isNeutral = parcel.readInt() != 0
                // A leading flag of 0 means null and no value follows. For example, a handicap of
                // 3 is written as the two ints 1 and 3, which this branch reads back as 3.
                val handicapStatistics = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val servingSideEnum = if (parcel.readInt() == 0) {
                    null
                } else {
                    AppServingSideEnum.valueOf(parcel.readString()!!)
                }
                val championshipName = parcel.readString()
                val year = parcel.readString()
                // writeStringList and createStringArrayList are a matched pair that also carry a
                // null list as null.
                val animationList = parcel.createStringArrayList()
                // The serialized object may be null, so the cast is to the nullable type.
                val leagueVO = parcel.readSerializable() as LeagueVO?
                val pendingBetCount = parcel.readInt()
                val pendingBetList = ArrayList<AppMarketPendingBet>(pendingBetCount)
                repeat(pendingBetCount) {
                    pendingBetList.add(parcel.readParcelable(MatchVO::class.java.classLoader)!!)
                }
                // The nullable list stores a presence flag first, then the size only when present,
                // then each bet.
                val moneyLine: MutableList<AppMarketPendingBet>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val betCount = parcel.readInt()
                    ArrayList<AppMarketPendingBet>(betCount).apply {
                        repeat(betCount) {
                            add(parcel.readParcelable(MatchVO::class.java.classLoader)!!)
                        }
                    }
                }
                // Each score is read by calling its CREATOR directly, because the writer calls
                // writeToParcel inline and stores no class name. These reads cannot be swapped for
                // readParcelable.
                val scoreVOList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val scoreVOCount = parcel.readInt()
                    ArrayList<ScoreVO>(scoreVOCount).apply {
                        repeat(scoreVOCount) {
                            add(ScoreVO.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                // Teams are count-prefixed and inline like scores, but they have no presence flag
                // because the list is never null.
                val teamVOList = run {
                    val teamVOCount = parcel.readInt()
                    val teamVoList = ArrayList<TeamVO>(teamVOCount)
                    repeat(teamVOCount) {
                        teamVoList.add(TeamVO.CREATOR.createFromParcel(parcel))
                    }
                    teamVoList
                }
                val mediaLinkVo = parcel.readSerializable() as MediaLinkVO?
                val process: MatchProcess = parcel.readParcelable(MatchVO::class.java.classLoader)!!
                val isGoingLive = parcel.readInt() != 0
                val numTime = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }
                val isFavouriteMatch = parcel.readInt() != 0
                val isEnd = parcel.readInt() != 0
                // The clock's presence flag comes first. When it is 1, the clock's own three-part
                // layout follows inline.
                val gameClock = if (parcel.readInt() == 0) {
                    null
                } else {
                    MatchClockVO.CREATOR.createFromParcel(parcel)
                }
                // The arguments are positional and follow the constructor's declaration order, not
                // the read order. The two orders happen to match here, so check both when changing
                // a field.
                return MatchVO(sportVendor, sportIdEnum, matchId, beginTime, competition, isNeutral, handicapStatistics, servingSideEnum, championshipName, year, animationList, leagueVO, pendingBetList, moneyLine, scoreVOList, teamVOList, mediaLinkVo, process, isGoingLive, numTime, isFavouriteMatch, isEnd, gameClock)
            }

            override fun newArray(size: Int): Array<MatchVO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the layout that createFromParcel reads. Each nullable field's flag, count or name
     * must stay in step with the reader above.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(sportVendor, flags)
        dest.writeString(sportIdEnum.name)
        dest.writeString(matchId)
        dest.writeLong(beginTime)
        dest.writeInt(competition)
        dest.writeInt(if (isNeutral) 1 else 0)
        // A null value writes only the 0 flag. A non-null value writes 1 followed by the value
        // itself.
        if (handicapStatistics == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(handicapStatistics)
        }
        if (servingSideEnum == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(servingSideEnum.name)
        }
        dest.writeString(championshipName)
        dest.writeString(year)
        dest.writeStringList(animationList)
        dest.writeSerializable(leagueVO)
        // The size goes first so the reader knows how many bets to read back with readParcelable.
        dest.writeInt(matchGameVOList.size)
        for (vo in matchGameVOList) {
            dest.writeParcelable(vo, flags)
        }
        if (moneyLine == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(moneyLine.size)
            for (vo in moneyLine) {
                dest.writeParcelable(vo, flags)
            }
        }
        // The list is a var, so smart casts do not apply. Each later access uses !! after the null
        // check.
        if (scoreVOList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(scoreVOList!!.size)
            for (vo in scoreVOList!!) {
                vo.writeToParcel(dest, flags)
            }
        }
        // Teams are written inline through their own writeToParcel, matching the direct CREATOR
        // calls on the reading side.
        dest.writeInt(teamVOList.size)
        for (vo in teamVOList) {
            vo.writeToParcel(dest, flags)
        }
        dest.writeSerializable(mediaLinkVo)
        // The process is written with writeParcelable, which stores its class as well, and is read
        // back with readParcelable.
        dest.writeParcelable(process, flags)
        dest.writeInt(if (isGoingLive) 1 else 0)
        if (numTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(numTime!!)
        }
        dest.writeInt(if (isFavouriteMatch) 1 else 0)
        dest.writeInt(if (isEnd) 1 else 0)
        // The clock is written inline after its flag, so the reader calls MatchClockVO.CREATOR
        // directly.
        if (gameClock == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            gameClock.writeToParcel(dest, flags)
        }
    }

    /**
     * 联赛信息
     *
     * @param name       联赛名称
     * @param logoUrl    联赛图标
     * @param matchCount 比赛数量
     */
    data class LeagueVO(val id: String, val logoUrl: String, val name: String, val or: Int, val hot: Boolean = false, val matchCount: Int? = 0, var sid: AppSportIdEnum? = null) : Serializable {
        /**
         * The field is declared in the class body, so it is left out of the data-class equals,
         * hashCode, copy and toString. It starts as true for every new instance.
         */
        var isSelected: Boolean = true
    }

    /**
     * 队伍信息
     *
     * @param teamName 队伍名称
     * @param logoUrl  队伍图片
     */
    data class TeamVO(val id: String, val logoUrl: String, val teamName: String) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TeamVO> = object : Parcelable.Creator<TeamVO> {
                // Reads id, logoUrl and teamName in the same order writeToParcel writes them. Each
                // must be non-null, or the !! throws.
                override fun createFromParcel(parcel: Parcel): TeamVO {
                    return TeamVO(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<TeamVO?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(logoUrl)
            parcel.writeString(teamName)
        }
    }

    /**
     * 比分
     *
     * @param appScoreTypeEnum 比分类型
     * @param score            实际的比分
     */
    data class ScoreVO(val appScoreTypeEnum: AppScoreTypeEnum, val score: AppScoreData) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ScoreVO> = object : Parcelable.Creator<ScoreVO> {
                override fun createFromParcel(parcel: Parcel): ScoreVO {
                    // Reads the score type and then the score data, each stored by writeParcelable
                    // with its class, matching writeToParcel below.
                    return ScoreVO(parcel.readParcelable<AppScoreTypeEnum>(ScoreVO::class.java.classLoader)!!, parcel.readParcelable<AppScoreData>(ScoreVO::class.java.classLoader)!!)
                }

                override fun newArray(size: Int): Array<ScoreVO?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(appScoreTypeEnum, flags)
            dest.writeParcelable(score, flags)
        }
    }

    /**
     * 比赛流媒体
     */
    data class MediaLinkVO(val flvHD: String? = null,
                           val flvSD: String? = null,
                           val m3u8HD: String? = null,
                           val m3u8SD: String? = null,
                           val web: String? = null,
                           val have: Boolean? = false) : Serializable {

        /**
         * Picks the first non-null URL in the order flvSD, flvHD, m3u8SD, m3u8HD, returning ""
         * when all are null. For example, with only flvHD "a" and m3u8SD "b" set, the result is
         * "a".
         */
        fun getMediaUrl(): String {
            return flvSD ?: (flvHD ?: (m3u8SD ?: (m3u8HD ?: "")))
        }

        /**
         * Uses the same fallback chain as getMediaUrl except that flvHD comes before flvSD. When
         * both flv links are set, this returns the HD link and getMediaUrl returns the SD one.
         */
        fun getHDMediaUrl(): String {
            return flvHD ?: (flvSD ?: (m3u8SD ?: (m3u8HD ?: "")))
        }
    }

    /**
     * 比赛计时
     */
    data class MatchClockVO(val second: Int?,
                            val isRecordTime: Boolean,
                            val clockType: AppClockType

    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MatchClockVO> = object : Parcelable.Creator<MatchClockVO> {
                override fun createFromParcel(parcel: Parcel): MatchClockVO {
                    // Reads a 0 flag as a null second, or a 1 flag followed by the seconds value.
                    // The record-time flag and the clock type name come next.
                    val second = if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                    val isRecordTime = parcel.readInt() != 0
                    return MatchClockVO(second, isRecordTime, AppClockType.valueOf(parcel.readString()!!))
                }

                override fun newArray(size: Int): Array<MatchClockVO?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // When second is non-null, the block first writes the flag 1 and then yields second
            // for the outer writeInt, giving 1 followed by the value. A null second yields just 0.
            dest.writeInt(if (second == null) 0 else {
                dest.writeInt(1)
                second
            })
            dest.writeInt(if (isRecordTime) 1 else 0)
            dest.writeString(clockType.name)
        }
    }
}
