/*
 * Pairs an integer key with a mutable selected flag and parcels them as two Ints.
 */
package cam.android.hp.ab.common.data

import android.os.Parcel
import android.os.Parcelable

/**
 * selected is a constructor property, so changing it changes equals and hashCode; avoid mutating
 * it while the object sits in a hash-based collection.
 */
data class MatchScope(val key: Int, var selected: Boolean) : Parcelable {
    /**
     * Any nonzero Int reads as true, matching the 1 or 0 written below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(key)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MatchScope> {
        override fun createFromParcel(parcel: Parcel): MatchScope {
            return MatchScope(parcel)
        }

        override fun newArray(size: Int): Array<MatchScope?> {
            return arrayOfNulls(size)
        }
    }
}
