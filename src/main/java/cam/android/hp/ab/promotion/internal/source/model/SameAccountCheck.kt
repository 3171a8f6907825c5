/*
 * Holds two optional account-check flags and parcels them by hand, so Creator must read the fields
 * in the same order that writeToParcel writes them.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class SameAccountCheck (
    val sameIpCheck: Boolean? = null,
    val sameDeviceCheck: Boolean? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable flag is written as a presence marker followed by its value
    override fun writeToParcel(dest: Parcel, flags: Int) {

        // compareTo(false) gives 1 for true and 0 for false, while a null flag writes only the 0
        // marker.
        if (sameIpCheck != null) dest.writeInt(1).also { dest.writeInt(sameIpCheck.compareTo(false)) }
        else dest.writeInt(0)

        if (sameDeviceCheck != null) dest.writeInt(1).also { dest.writeInt(sameDeviceCheck.compareTo(false)) }
        else dest.writeInt(0)

    }

    class Creator : Parcelable.Creator<SameAccountCheck> {
        override fun createFromParcel(parcel: Parcel): SameAccountCheck {
            // A value int is read only after a nonzero marker, which matches the writer.
            return SameAccountCheck(if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                if(parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
        }

        override fun newArray(size: Int): Array<SameAccountCheck?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SameAccountCheck> = Creator()
    }
}
