package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One score of an Event ("rs"): the home and away score of one event group (2 corners, 22 half time,
 * 4.. periods and sets).
 */
data class RelatedScore(
    @SerializedName("egtid") val eventGroupTypeId: Int,
    @SerializedName("hs") val homeScore: Int,
    @SerializedName("as") val awayScore: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(eventGroupTypeId)
        parcel.writeInt(homeScore)
        parcel.writeInt(awayScore)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RelatedScore> {
            override fun createFromParcel(parcel: Parcel): RelatedScore = RelatedScore(parcel)

            override fun newArray(size: Int): Array<RelatedScore?> = arrayOfNulls(size)
        }
    }
}
