package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IMSportEventResult(
        @SerializedName("peid") val PeriodId: Int,
        @SerializedName("pen") val PeriodName: String,
        @SerializedName("hs") val HomeScore: Int?,
        @SerializedName("as") val AwayScore: Int?,
        @SerializedName("owtid") val OutrightWinnerTeamID: Long?,
        @SerializedName("owtn") val OutrightWinnerTeamName: String?,
        @SerializedName("isc") val IsCancelled: Boolean,
        @SerializedName("car") val CancelReason: Int

): Parcelable {
        companion object CREATOR : Parcelable.Creator<IMSportEventResult> {
                /**
                 * Field order matches writeToParcel. HomeScore, AwayScore and OutrightWinnerTeamID
                 * each have a presence flag before them. Strings need no flag because writeString
                 * records null itself.
                 */
                override fun createFromParcel(parcel: Parcel): IMSportEventResult {
                        return IMSportEventResult(
                                parcel.readInt(),
                                parcel.readString(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcel.readLong(),
                                parcel.readString(),
                                parcel.readInt() != 0,
                                parcel.readInt()
                        )
                }

                override fun newArray(size: Int): Array<IMSportEventResult?> {
                        return arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(PeriodId)
                dest.writeString(PeriodName)
                // A HomeScore of 0 writes 1 then 0, while null writes only 0, so a missing score
                // never reads back as 0.
                dest.run { HomeScore?.run { writeInt(1); writeInt(HomeScore) } ?: writeInt(0) }
                dest.run { AwayScore?.run { writeInt(1); writeInt(AwayScore) }  ?: writeInt(0)}
                dest.run { OutrightWinnerTeamID?.run { writeInt(1); writeLong(OutrightWinnerTeamID) } ?: writeInt(0) }
                dest.writeString(OutrightWinnerTeamName)
                // Stored as 1 or 0, and any nonzero int reads back as true.
                dest.writeInt(if (IsCancelled) 1 else 0)
                dest.writeInt(CancelReason)
        }
}
