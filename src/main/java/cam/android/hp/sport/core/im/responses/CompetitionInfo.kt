/*
 * Holds one competition's id, name and two order numbers, parsed by Gson from short JSON keys, and
 * passes them through a Parcel. writeToParcel and CREATOR.createFromParcel must handle the four
 * fields in the same order, because a Parcel is read by position and keeps no field names.
 */
package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompetitionInfo(
    @SerializedName("cid")
    val competitionId: Int,
    @SerializedName("cn")
    val competitionName: String,
    @SerializedName("pmon")
    val pmOrderNumber: Int,
    @SerializedName("rbon")
    val rbOrderNumber: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(competitionId)
        parcel.writeString(competitionName)
        parcel.writeInt(pmOrderNumber)
        parcel.writeInt(rbOrderNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable mechanism looks up when it rebuilds the object.
     */
    companion object CREATOR : Parcelable.Creator<CompetitionInfo> {
        override fun createFromParcel(parcel: Parcel): CompetitionInfo {
            // The !! holds because competitionName is non-null, so writeToParcel always writes a
            // string there.
            return CompetitionInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CompetitionInfo?> {
            return arrayOfNulls(size)
        }
    }
}
