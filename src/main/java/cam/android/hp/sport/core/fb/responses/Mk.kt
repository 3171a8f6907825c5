/*
 * Holds four Int fields, an optional string and an optional list of Op, and writes them to a
 * Parcel so an Mk can be nested inside an Mg. The layout is the four ints and li, then a presence
 * flag, a count and each Op written inline. The Parcel constructor must read in exactly this
 * order.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class Mk(
    val id: Int,
    val ss: Int,
    val au: Int,
    val mbl: Int,
    val li: String?,
    val op: List<Op>?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Elements are written back to back after their count, without per-item markers
            val count = parcel.readInt()
            val list = ArrayList<Op>(count)
            // Op.CREATOR must consume exactly what Op.writeToParcel wrote. Otherwise every later
            // Op, and any Mk that follows inside an Mg, would be read out of alignment.
            repeat(count) { list.add(Op.CREATOR.createFromParcel(parcel)) }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(ss)
        parcel.writeInt(au)
        parcel.writeInt(mbl)
        parcel.writeString(li)
        // A null list writes only flag 0, while an empty list writes 1 and then a count of 0. This
        // is how the two come back differently after a round trip.
        if (op == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(op.size)
            for (outcome in op) outcome.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Mk> {
        override fun createFromParcel(parcel: Parcel): Mk {
            return Mk(parcel)
        }

        override fun newArray(size: Int): Array<Mk?> {
            return arrayOfNulls(size)
        }
    }

}
