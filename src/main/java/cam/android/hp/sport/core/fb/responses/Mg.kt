/*
 * Groups a list of Mk values with two Int fields, an optional string list and an optional name,
 * and makes the whole group Parcelable. Reading follows the write order exactly: mty, pe, tps and
 * nm, then the mks flag, the count and the elements.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class Mg(
    val mty: Int,
    val pe: Int,
    val tps: List<String>?,
    val nm: String?,
    val mks: List<Mk>?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // Elements are written back to back after their count, without per-item markers
            val count = parcel.readInt()
            // The count sizes the list up front. A count of 0 gives an empty list, which stays
            // distinct from the null that flag 0 stands for.
            val list = ArrayList<Mk>(count)
            repeat(count) { list.add(Mk.CREATOR.createFromParcel(parcel)) }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mty)
        parcel.writeInt(pe)
        // writeStringList keeps a null tps distinct from an empty one, and createStringArrayList
        // restores whichever was written.
        parcel.writeStringList(tps)
        parcel.writeString(nm)
        if (mks == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(mks.size)
            // Each Mk writes its fields inline through its own writeToParcel, and Mk.CREATOR reads
            // them back in the constructor.
            for (mk in mks) mk.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Mg> {
        override fun createFromParcel(parcel: Parcel): Mg {
            return Mg(parcel)
        }

        override fun newArray(size: Int): Array<Mg?> {
            return arrayOfNulls(size)
        }
    }

}
