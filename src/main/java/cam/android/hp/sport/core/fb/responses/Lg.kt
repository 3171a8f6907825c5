/*
 * Holds one Lg entry and makes it parcelable. It writes the six fields in declaration order and
 * reads them back in the same order, so adding or moving a field means editing both methods.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class Lg(
    val id: Int,
    val lurl: String?,
    val na: String,
    val or: Int,
    val hot: Boolean,
    val mt: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(lurl)
            writeString(na)
            writeInt(or)
            // The Boolean is stored as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (hot) 1 else 0)
            writeInt(mt)
        }
    }

    companion object CREATOR : Parcelable.Creator<Lg> {
        override fun createFromParcel(parcel: Parcel): Lg {
            return Lg(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Lg?> {
            return arrayOfNulls(size)
        }
    }

}
