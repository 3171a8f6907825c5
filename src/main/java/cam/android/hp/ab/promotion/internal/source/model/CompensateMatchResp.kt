/*
 * Holds one compensation match record, with every field nullable, and copies it into an Android
 * Parcel and back by hand. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order. Nullable numbers are written as an int flag: 0 means null, and 1 is followed by
 * the value. Strings are written directly, because Parcel's string methods carry null themselves.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 补偿赛事
 */
data class CompensateMatchResp(
    val id: Long? = null,
    // 编号
    val matchId: String? = null,
    // 联赛编码
    val leagueId: String? = null,
    // 联赛名称
    val leagueName: String? = null,
    // 球类代码
    val sportCode: String? = null,
    // 球类名称
    val sportName: String? = null,
    // 赛事名称
    val matchName: String? = null,
    // 主队名称
    val teamA: String? = null,
    // 客队名称
    val teamB: String? = null,
    // 比赛时间
    val matchTime: Long? = null,
    // 赛事状态
    val matchStatus: Int? = null,
    // 主队比分
    val scoreA: String? = null,
    // 客队比分
    val scoreB: String? = null,
    // 主队图片
    val teamALogo: String? = null,
    // 客队图片
    val teamBLogo: String? = null,
    // 最终比分
    val settleScore: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag lets the reader tell null from a real value. For example, an id of 42 is
        // written as int 1 then long 42, while a null id is written as just int 0.
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(matchId)
        dest.writeString(leagueId)
        dest.writeString(leagueName)
        dest.writeString(sportCode)
        dest.writeString(sportName)
        dest.writeString(matchName)
        dest.writeString(teamA)
        dest.writeString(teamB)
        if (matchTime == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeLong(matchTime)
        }
        // matchStatus uses the same flag scheme, but its value is an int, so the reader must call
        // readInt after the flag, not readLong.
        if (matchStatus == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(matchStatus)
        }
        dest.writeString(scoreA)
        dest.writeString(scoreB)
        dest.writeString(teamALogo)
        dest.writeString(teamBLogo)
        dest.writeString(settleScore)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * This companion object is named CREATOR so that it becomes the static CREATOR field Android
     * looks up to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<CompensateMatchResp> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them, so adding or moving a
         * field on only one side shifts every later read. Any non-zero flag counts as present.
         */
        override fun createFromParcel(parcel: Parcel): CompensateMatchResp =
            CompensateMatchResp(
                id = parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                matchId = parcel.readString(),
                leagueId = parcel.readString(),
                leagueName = parcel.readString(),
                sportCode = parcel.readString(),
                sportName = parcel.readString(),
                matchName = parcel.readString(),
                teamA = parcel.readString(),
                teamB = parcel.readString(),
                matchTime = parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                matchStatus = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                scoreA = parcel.readString(),
                scoreB = parcel.readString(),
                teamALogo = parcel.readString(),
                teamBLogo = parcel.readString(),
                settleScore = parcel.readString()
            )

        override fun newArray(size: Int): Array<CompensateMatchResp?> = arrayOfNulls(size)
    }
}
