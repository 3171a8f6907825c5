/*
 * Wraps a single activity id in a Parcelable so it can travel through an Android Parcel.
 * writeToParcel writes the int, and Creator reads it back from the same position.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class ElectronicRescueRewardReq(
    val activityId: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(activityId)
    }

    class Creator : Parcelable.Creator<ElectronicRescueRewardReq> {
        override fun createFromParcel(parcel: Parcel): ElectronicRescueRewardReq {
            val activityId = parcel.readInt()
            return ElectronicRescueRewardReq(activityId)
        }

        override fun newArray(size: Int): Array<ElectronicRescueRewardReq?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElectronicRescueRewardReq> = Creator()
    }
}
