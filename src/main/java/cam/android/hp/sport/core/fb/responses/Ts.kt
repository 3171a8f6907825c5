/*
 * Parcelable team value with an int id, an optional lurl and a required na. Fields are written in
 * the order id, lurl, na, and the Parcel constructor that CREATOR calls reads them back in that
 * order.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class Ts(
    val id: Int,
    val lurl: String?,
    val na: String
): Parcelable {
    /**
     * lurl may come back null, but na is forced with !!, so a parcel holding a null name throws
     * while unparceling.
     */
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readString()!!) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(lurl)
        parcel.writeString(na)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ts> {
        override fun createFromParcel(parcel: Parcel): Ts {
            return Ts(parcel)
        }

        override fun newArray(size: Int): Array<Ts?> {
            return arrayOfNulls(size)
        }
    }
}
