/*
 * Moves four strings and one int through an Android Parcel; createFromParcel reads them by
 * position in exactly the order writeToParcel writes them.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class RCool(
    val id: String,
    val st: Int,
    val cst: String,
    val cops: String,
    val ct: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(st)
        parcel.writeString(cst)
        parcel.writeString(cops)
        parcel.writeString(ct)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RCool> {
        override fun createFromParcel(parcel: Parcel): RCool {
            // Every string is asserted non-null, so a parcel holding null in any string slot
            // throws NullPointerException; st sits second, between id and cst, on both sides.
            return RCool(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RCool?> {
            return arrayOfNulls(size)
        }
    }
}
