/*
 * Same fields as Score but with a nullable list, made Parcelable by hand. writeToParcel and the
 * Creator must agree on the order: pe, tyg, then the flagged list, or every value after a mismatch
 * is read wrongly.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class Sg(val pe: Int, val tyg: Int, val sc: List<Int>?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pe)
        dest.writeInt(tyg)
        // A null list is written as 0; otherwise 1, the size and the elements.
        if (sc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(sc.size)
            for (score in sc)
                dest.writeInt(score)
        }
    }

    class Creator : Parcelable.Creator<Sg> {
        override fun createFromParcel(parcel: Parcel): Sg {
            val pe = parcel.readInt()
            val tyg = parcel.readInt()
            val sc: MutableList<Int>?
            if (parcel.readInt() == 0) {
                sc = null
            } else {
                val size = parcel.readInt()
                // Presized with the count read from the parcel, so the adds never need to grow the
                // backing array.
                sc = ArrayList(size)
                for (i in 0 until size)
                    sc.add(parcel.readInt())
            }
            return Sg(pe, tyg, sc)
        }

        override fun newArray(size: Int): Array<Sg?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<Sg> = Creator()
    }
}
