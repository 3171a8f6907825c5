/*
 * Like Sg, but the list is declared between pe and tyg, and the parcel follows that order: pe,
 * then the flagged list, then tyg. The Creator reads the fields back in the same sequence, so
 * changing the declaration order means changing both methods together.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class Ssg(
        val pe: Int,
        val sc: List<Int>?,
        val tyg: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pe)
        // A null list is written as 0; otherwise 1, the size and the elements.
        if (sc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sc.size)
            for (score in sc)
                dest.writeInt(score)
        }
        // tyg is written after the list, so the reader has to consume every list element before it
        // can reach tyg.
        dest.writeInt(tyg)
    }

    class Creator : Parcelable.Creator<Ssg> {
        override fun createFromParcel(parcel: Parcel): Ssg {
            val pe = parcel.readInt()
            val sc: MutableList<Int>?
            if (parcel.readInt() == 0) {
                sc = null
            } else {
                val size = parcel.readInt()
                // Sized from the count just read, so the reads that follow fill it without
                // resizing.
                sc = ArrayList(size)
                for (i in 0 until size)
                    sc.add(parcel.readInt())
            }
            val tyg = parcel.readInt()
            return Ssg(pe, sc, tyg)
        }

        override fun newArray(size: Int): Array<Ssg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<Ssg> = Creator()
    }
}
