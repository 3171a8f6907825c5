package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The four nullable scores carry no SerializedName, so Gson matches them by property name.
 */
data class IExtraInfo(
        @SerializedName("hc") val HasCorner: Boolean,
        @SerializedName("se") val Server: String,
        @SerializedName("bon") val BestOfN: Int,
        @SerializedName("hp") val HPoints: String,
        @SerializedName("ap") val APoints: String,
        var HomeTeamYellowCardScore: Int?,
        var AwayTeamYellowCardScore: Int?,
        val Current15MinsHomeScore: Int?,
        val Current15MinsAwayScore: Int?
): Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them. Each nullable Int is a presence flag
     * followed by the value only when present, so null becomes [0] and 5 becomes [1, 5].
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() },
            parcel.readInt().let { if (it == 0) null else parcel.readInt() })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean goes as an Int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (HasCorner == true) 1 else 0)
        parcel.writeString(Server)
        parcel.writeInt(BestOfN)
        parcel.writeString(HPoints)
        parcel.writeString(APoints)
        if (HomeTeamYellowCardScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The yellow card scores are var, so the null check does not smart-cast and !! is
            // needed.
            parcel.writeInt(HomeTeamYellowCardScore!!)
        }
        if (AwayTeamYellowCardScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(AwayTeamYellowCardScore!!)
        }
        if (Current15MinsHomeScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(Current15MinsHomeScore!!)
        }
        if (Current15MinsAwayScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(Current15MinsAwayScore!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IExtraInfo> {
        override fun createFromParcel(parcel: Parcel): IExtraInfo {
            return IExtraInfo(parcel)
        }

        override fun newArray(size: Int): Array<IExtraInfo?> {
            return arrayOfNulls(size)
        }
    }

}
