/*
 * Holds per-match extra data (corner flag, server, best-of count, point strings and optional
 * yellow-card and 15-minute scores) read from JSON by Gson, and makes it parcelable. The Boolean
 * is stored as an int, and each nullable Int is stored as a presence flag optionally followed by
 * its value. The constructor reads these back in the same order writeToParcel writes them. The two
 * yellow-card fields are var, so they can be reassigned after construction.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IExtraInfo(
        @SerializedName("hc") val hasCorner: Boolean,
        @SerializedName("se") val server: String,
        @SerializedName("bon") val bestOfN: Int,
        @SerializedName("hp") val hPoints: String,
        @SerializedName("ap") val aPoints: String,
        @SerializedName("HomeTeamYellowCardScore") var homeTeamYellowCardScore: Int?,
        @SerializedName("AwayTeamYellowCardScore") var awayTeamYellowCardScore: Int?,
        @SerializedName("Current15MinsHomeScore") val current15MinsHomeScore: Int?,
        @SerializedName("Current15MinsAwayScore") val current15MinsAwayScore: Int?
): Parcelable {
    /**
     * For each nullable score, a flag of 0 means null with no value following, and any other flag
     * means the next int is the value.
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
        // Stored as 1 or 0 so that the constructor's readInt() != 0 restores the original Boolean.
        parcel.writeInt(if (hasCorner == true) 1 else 0)
        parcel.writeString(server)
        parcel.writeInt(bestOfN)
        parcel.writeString(hPoints)
        parcel.writeString(aPoints)
        // A null score takes one int (0) and a present score takes two, so a score of 3 is written
        // as 1 then 3.
        if (homeTeamYellowCardScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(homeTeamYellowCardScore!!)
        }
        if (awayTeamYellowCardScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(awayTeamYellowCardScore!!)
        }
        if (current15MinsHomeScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(current15MinsHomeScore!!)
        }
        if (current15MinsAwayScore == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(current15MinsAwayScore!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it under the field name the Parcelable framework looks
     * up when rebuilding IExtraInfo.
     */
    companion object CREATOR : Parcelable.Creator<IExtraInfo> {
        override fun createFromParcel(parcel: Parcel): IExtraInfo {
            return IExtraInfo(parcel)
        }

        override fun newArray(size: Int): Array<IExtraInfo?> {
            return arrayOfNulls(size)
        }
    }

}
