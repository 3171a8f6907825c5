/*
 * Makes a list of BalanceTypesItem parcelable as a whole. Writing emits a single Int, and the
 * Creator consumes that Int and returns a new empty BalanceTypes, so the list arrives with no
 * items.
 */
package cam.android.hp.ab.user.internal.source.model

import android.os.Parcel
import android.os.Parcelable

class BalanceTypes : ArrayList<BalanceTypesItem>(), Parcelable {
    override fun describeContents(): Int = 0

    // Only a marker is written; the list elements are not parcelled.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class Creator : Parcelable.Creator<BalanceTypes> {
        override fun createFromParcel(parcel: Parcel): BalanceTypes {
            parcel.readInt()
            return BalanceTypes()
        }

        override fun newArray(size: Int): Array<BalanceTypes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BalanceTypes> = Creator()
    }
}
