/*
 * Carries four nullable values and writes them to an Android Parcel so they can pass between
 * components. Each field goes out as a presence flag, 0 for null and 1 otherwise. When the flag is
 * 1, the value follows it. The Parcel constructor reads the flags back in the same order, so the
 * writer and the reader must stay in step.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class Mc(
    val s: Int?,
    val pe: Int?,
    val r: Boolean?,
    val tp: Int?
): Parcelable {
    /**
     * Each argument reads a flag first and reads a value only when the flag is nonzero, so a null
     * field takes one Int and a set field takes two.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (s == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(s)
        }

        if (pe == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(pe)
        }

        if (r == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The Boolean is stored as an Int, 1 for true and 0 for false. The reader turns any
            // nonzero value back into true.
            parcel.writeInt(if (r) 1 else 0)
        }

        if (tp == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(tp)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Mc> {
        override fun createFromParcel(parcel: Parcel): Mc {
            return Mc(parcel)
        }

        override fun newArray(size: Int): Array<Mc?> {
            return arrayOfNulls(size)
        }
    }

}
