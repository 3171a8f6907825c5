/*
 * Carries one match result's vendor, sport, league, teams, cards and scores, and writes it to an
 * Android Parcel by hand. writeToParcel and Creator.createFromParcel must keep the same field
 * order, since a Parcel stores no field names. Optional cards are preceded by an int flag.
 */
package cam.android.hp.sport.core.generic.match

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.sport.core.generic.SportVendor
import cam.android.hp.sport.core.generic.enu.AppSportIdEnum

data class MatchResultVO(
    val sportVendor: SportVendor,
    val sportIdEnum: AppSportIdEnum,
    val leagueVO: MatchVO.LeagueVO? = null,
    val matchId: String,
    val beginTime: Long,
    val teamVOList: List<MatchVO.TeamVO>,
    val redCard: AppScore? = null,
    val yellowCard: AppScore? = null,
    val fullTimeScore: AppScore,
    val firstHalfScore: AppScore,
    val secondHalfScore: AppScore,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // SportVendor writes itself first, so the creator reads it back first through
        // SportVendor.CREATOR.
        sportVendor.writeToParcel(dest, flags)
        dest.writeString(sportIdEnum.name)
        // Java serialization accepts null here, so a missing league reads back as null through the
        // nullable cast.
        dest.writeSerializable(leagueVO)
        dest.writeString(matchId)
        dest.writeLong(beginTime)
        // The size prefix tells the reader how many team records follow; two teams write 2 and
        // then two records.
        dest.writeInt(teamVOList.size)
        teamVOList.forEach {
            it.writeToParcel(dest, flags)
        }
        // Flag 0 means absent and 1 means a score follows; the reader checks the same flag before
        // reading any score bytes.
        if (redCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            redCard!!.writeToParcel(dest, flags)
        }
        if (yellowCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            yellowCard!!.writeToParcel(dest, flags)
        }
        fullTimeScore.writeToParcel(dest, flags)
        firstHalfScore.writeToParcel(dest, flags)
        secondHalfScore.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<MatchResultVO> {
        override fun createFromParcel(parcel: Parcel): MatchResultVO {
            return MatchResultVO(
                sportVendor = SportVendor.CREATOR.createFromParcel(parcel),
                sportIdEnum = AppSportIdEnum.valueOf(parcel.readString()!!),
                leagueVO = parcel.readSerializable() as MatchVO.LeagueVO?,
                matchId = parcel.readString()!!,
                beginTime = parcel.readLong(),
                teamVOList = IntArray(parcel.readInt()).map {
                    MatchVO.TeamVO.CREATOR.createFromParcel(parcel)
                },
                redCard = if (parcel.readInt() == 0) null else AppScore.CREATOR.createFromParcel(parcel),
                yellowCard = if (parcel.readInt() == 0) null else AppScore.CREATOR.createFromParcel(parcel),
                fullTimeScore = AppScore.CREATOR.createFromParcel(parcel),
                firstHalfScore = AppScore.CREATOR.createFromParcel(parcel),
                secondHalfScore = AppScore.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<MatchResultVO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MatchResultVO> = Creator()
    }

}
