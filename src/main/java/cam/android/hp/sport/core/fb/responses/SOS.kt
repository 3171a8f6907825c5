/*
 * Holds two integers and three doubles and makes them Parcelable, so an SOS can be put into a
 * Bundle or Intent; the parcel layout is set by the order of the writes.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class SOS(val sn: Int, val `in`: Int, val sodd: Double, val mi: Double, val mx: Double) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sn)
        dest.writeInt(`in`)
        dest.writeDouble(sodd)
        dest.writeDouble(mi)
        dest.writeDouble(mx)
    }

    class Creator : Parcelable.Creator<SOS> {
        override fun createFromParcel(parcel: Parcel): SOS {
            // Reads in the same order writeToParcel writes, two ints then three doubles;
            // reordering either side shifts every later value.
            return SOS(parcel.readInt(), parcel.readInt(), parcel.readDouble(), parcel.readDouble(), parcel.readDouble())
        }

        override fun newArray(size: Int): Array<SOS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<SOS> = Creator()
    }
}
