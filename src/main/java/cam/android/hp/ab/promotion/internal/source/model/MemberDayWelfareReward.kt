/*
 * Parcels a welfare reward made of bet, recharge and reward amounts plus an active-day count.
 * writeToParcel writes a presence flag for each field in declaration order, and createFromParcel
 * reads them in that same order, so adding, removing or reordering a field needs matching changes
 * in both methods.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class MemberDayWelfareReward(
    val betAmount: Double? = null,
    val rechargeAmount: Double? = null,
    val rewardAmount: Double? = null,
    val activeDays: Int? = null
) : Parcelable {

    // Each nullable field is written as a presence flag (0/1) followed by the value when present
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, (10.0, null, 3.5, 7) becomes 1, 10.0, 0, 1, 3.5, 1, 7.
        if (betAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(betAmount)
        }
        if (rechargeAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(rechargeAmount)
        }
        if (rewardAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(rewardAmount)
        }
        if (activeDays == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(activeDays)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberDayWelfareReward> {
        override fun createFromParcel(parcel: Parcel): MemberDayWelfareReward {
            // Arguments are evaluated left to right, which keeps each flag read directly before
            // its value read; a zero flag reads no value.
            return MemberDayWelfareReward(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<MemberDayWelfareReward?> {
            return arrayOfNulls(size)
        }
    }
}
