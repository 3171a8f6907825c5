/*
 * Holds a string, an int and three doubles and moves them through an Android Parcel; writeToParcel
 * and createFromParcel must list the fields in the same order, since a Parcel stores values by
 * position, not by name.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class Pr(
    val oid: String,
    val amt: Double,
    val st: Int,
    val smis: Double,
    val pmis: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oid)
        parcel.writeDouble(amt)
        parcel.writeInt(st)
        parcel.writeDouble(smis)
        parcel.writeDouble(pmis)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Pr> {
        override fun createFromParcel(parcel: Parcel): Pr {
            // oid is asserted non-null, so a null string in the first slot throws
            // NullPointerException.
            return Pr(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<Pr?> {
            return arrayOfNulls(size)
        }
    }
}
