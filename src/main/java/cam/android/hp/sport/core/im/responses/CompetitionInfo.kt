package cam.android.hp.sport.core.im.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompetitionInfo(
    @SerializedName("cid")
    val CompetitionId: Int,
    @SerializedName("cn")
    val CompetitionName: String,
    @SerializedName("pmon")
    val PMOrderNumber: Int,
    @SerializedName("rbon")
    val RBOrderNumber: Int
) : Parcelable {

    /**
     * Write order must match the read order in createFromParcel, because fields are read back by
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(CompetitionId)
        parcel.writeString(CompetitionName)
        parcel.writeInt(PMOrderNumber)
        parcel.writeInt(RBOrderNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompetitionInfo> {
        override fun createFromParcel(parcel: Parcel): CompetitionInfo {
            // The !! holds because CompetitionName is non-null, so writeToParcel always writes a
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
