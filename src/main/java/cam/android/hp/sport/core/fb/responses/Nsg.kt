/*
 * Holds two integers and an integer list and moves them through an Android Parcel, with
 * writeToParcel and createFromParcel walking the fields in the same fixed order. The list travels
 * as a count followed by its elements.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class Nsg(
    val pe: Int,
    val sc: List<Int>,
    val tyg: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(pe)
        // Writing the size first tells the reader how many ints to pull back before tyg; an empty
        // list writes only 0.
        parcel.writeInt(sc.size)
        sc.forEach {
            parcel.writeInt(it)
        }
        parcel.writeInt(tyg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Nsg> {
        override fun createFromParcel(parcel: Parcel): Nsg {
            val pe = parcel.readInt()
            // The count read here decides how many ints belong to sc; if it disagreed with the
            // writer, tyg would be read from the wrong slot.
            val size = parcel.readInt()
            val sc = ArrayList<Int>(size)
            repeat(size) {
                sc.add(parcel.readInt())
            }
            val tyg = parcel.readInt()
            return Nsg(
                pe,
                sc,
                tyg
            )
        }

        override fun newArray(size: Int): Array<Nsg?> {
            return arrayOfNulls(size)
        }
    }
}
