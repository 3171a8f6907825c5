/*
 * Holds a home and an away score for an event group type. Gson fills it from the SerializedName
 * keys, and it moves between Android components as a Parcelable.
 */
package cam.android.hp.sport.core.im.responses

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class IMSportRelatedScores(
    @SerializedName("EventGroupTypeId") val eventGroupTypeId: Int,
    @SerializedName("HomeScore") val homeScore: Int?,
    @SerializedName("AwayScore") val awayScore: Int?
) : Parcelable {
    /**
     * Reads the id first. Then, for each score, it reads a flag and reads a value only when that
     * flag is nonzero. For example, id 5, homeScore 2 and awayScore null are written as 5, 1, 2, 0
     * and come back the same.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(eventGroupTypeId)
        // A lone 0 flag marks a null score, so a real score of 0 is still written as 1 then 0.
        if (homeScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(homeScore)
        }
        if (awayScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(awayScore)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IMSportRelatedScores> {
            override fun createFromParcel(parcel: Parcel): IMSportRelatedScores {
                return IMSportRelatedScores(parcel)
            }

            override fun newArray(size: Int): Array<IMSportRelatedScores?> {
                return arrayOfNulls(size)
            }
        }
    }
}

