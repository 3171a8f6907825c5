/*
 * Parcelable request holding one non-null Long id, written as a single long and read back by
 * CREATOR in that same single step.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class ReceiveRewardReq(
    val id: Long
) : Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiveRewardReq> {
        override fun createFromParcel(parcel: Parcel): ReceiveRewardReq {
            // There is no flag, because id cannot be null.
            return ReceiveRewardReq(parcel.readLong())
        }

        override fun newArray(size: Int): Array<ReceiveRewardReq?> {
            return arrayOfNulls(size)
        }
    }
}
