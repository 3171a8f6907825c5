/*
 * Parcels five scalar fields in a fixed order: writeToParcel writes id, ct, cops, cst and st, and
 * the parcel constructor reads them back in the same sequence. BetOps nests Crl items inside its
 * own parcel, so this field order is also part of the BetOps layout.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class Crl(
    val id: String,
    val ct: Long,
    val cops: Double,
    val cst: Double,
    val st: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(ct)
        parcel.writeDouble(cops)
        parcel.writeDouble(cst)
        parcel.writeInt(st)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Crl> {
        override fun createFromParcel(parcel: Parcel): Crl = Crl(parcel)
        override fun newArray(size: Int): Array<Crl?> = arrayOfNulls(size)
    }
}
