/*
 * Carries a sports reward's bet amount, reward amount and status between Android components by
 * writing them into a Parcel and rebuilding them from one. writeToParcel and
 * CREATOR.createFromParcel must handle the three fields in the same order with the same flag
 * scheme, or every later read lands on the wrong bytes.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class MemberDaySportsReward(
    val betAmount: Double? = null,
    val rewardAmount: Double? = null,
    val status: Int? = null
) : Parcelable {

    // Each nullable field is written as a presence flag (0/1) followed by the value when present
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, (5.0, null, 2) is written as 1, 5.0, 0, 1, 2.
        if (betAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(betAmount)
        }
        if (rewardAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(rewardAmount)
        }
        if (status == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberDaySportsReward> {
        override fun createFromParcel(parcel: Parcel): MemberDaySportsReward {
            // Constructor arguments are evaluated left to right, so each flag read comes directly
            // before its value read.
            return MemberDaySportsReward(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<MemberDaySportsReward?> {
            return arrayOfNulls(size)
        }
    }
}
