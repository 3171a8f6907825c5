/*
 * Holds a rule with a minimum and maximum valid amount and an award amount, all optional doubles,
 * and makes it Parcelable. Each field is written as an int flag, 0 for null or 1 for present,
 * followed by the double only when present. createFromParcel reads flag and value back in the same
 * order.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class SportBreakThroughRule(
    val minLimitValidAmount: Double?,
    val maxLimitValidAmount: Double?,
    val awardAmount: Double?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With min 100.0, max null and award 5.0, the parcel holds 1, 100.0, 0, 1, 5.0. The reader
        // reads no double after the 0 flag, so max comes back null.
        if (minLimitValidAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(minLimitValidAmount)
        }
        if (maxLimitValidAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(maxLimitValidAmount)
        }
        if (awardAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(awardAmount)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SportBreakThroughRule> {
        override fun createFromParcel(parcel: Parcel) = SportBreakThroughRule(
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            }
        )

        override fun newArray(size: Int): Array<SportBreakThroughRule?> {
            return arrayOfNulls(size)
        }
    }
}
