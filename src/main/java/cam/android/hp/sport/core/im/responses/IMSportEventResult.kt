/*
 * Holds one period's result inside an event: optional home and away scores, an optional outright
 * winner, and cancellation data, mapped from JSON keys and carried as a Parcel. IMSportEvent
 * writes each result inline after a count and reads it back through this class's CREATOR, so
 * writeToParcel and createFromParcel must keep the same field order.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * isCancelled and cancelReason are separate fields, and cancelReason is written as a plain int
 * whether or not isCancelled is true.
 */
data class IMSportEventResult(
        @SerializedName("peid") val periodId: Int,
        @SerializedName("pen") val periodName: String,
        @SerializedName("hs") val homeScore: Int?,
        @SerializedName("as") val awayScore: Int?,
        @SerializedName("owtid") val outrightWinnerTeamID: Long?,
        @SerializedName("owtn") val outrightWinnerTeamName: String?,
        @SerializedName("isc") val isCancelled: Boolean,
        @SerializedName("car") val cancelReason: Int

): Parcelable {
        companion object CREATOR : Parcelable.Creator<IMSportEventResult> {
                /**
                 * Field order matches writeToParcel. homeScore, awayScore and outrightWinnerTeamID
                 * each have a presence flag before them. Strings need no flag because writeString
                 * records null itself.
                 */
                override fun createFromParcel(parcel: Parcel): IMSportEventResult {
                        return IMSportEventResult(
                                parcel.readInt(),
                                parcel.readString()!!,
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

        /**
         * For homeScore 2, awayScore null and no winner id, the slots are periodId, periodName, 1,
         * 2, 0, 0, winner name, cancelled flag and reason, which is the order the creator reads.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(periodId)
                dest.writeString(periodName)
                // A homeScore of 0 writes 1 then 0, while null writes only 0, so a missing score
                // never reads back as 0.
                dest.run { homeScore?.run { writeInt(1); writeInt(homeScore) } ?: writeInt(0) }
                dest.run { awayScore?.run { writeInt(1); writeInt(awayScore) }  ?: writeInt(0)}
                // This uses the same flag scheme as the scores, but writes the id with writeLong
                // to match the readLong in createFromParcel.
                dest.run { outrightWinnerTeamID?.run { writeInt(1); writeLong(outrightWinnerTeamID) } ?: writeInt(0) }
                dest.writeString(outrightWinnerTeamName)
                // Stored as 1 or 0, and any nonzero int reads back as true.
                dest.writeInt(if (isCancelled) 1 else 0)
                dest.writeInt(cancelReason)
        }
}
