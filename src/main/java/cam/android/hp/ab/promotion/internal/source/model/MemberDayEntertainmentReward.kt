/*
 * Holds an entertainment reward's bet, recharge and reward amounts plus an Int status, and moves
 * them through an Android Parcel. writeToParcel writes the four fields in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order. A new field must be added at the
 * same position on both sides, or later reads fall out of step.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class MemberDayEntertainmentReward(
    val betAmount: Double? = null,
    val rechargeAmount: Double? = null,
    val rewardAmount: Double? = null,
    val status: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable field is preceded by a presence flag: 0 for null, 1 for a value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (betAmount == null) writeInt(0) else {
                writeInt(1)
                writeDouble(betAmount)
            }

            if (rechargeAmount == null) writeInt(0) else {
                writeInt(1)
                writeDouble(rechargeAmount)
            }

            if (rewardAmount == null) writeInt(0) else {
                writeInt(1)
                writeDouble(rewardAmount)
            }

            // The status is written as an int, so the reader must use readInt here, not
            // readDouble.
            if (status == null) writeInt(0) else {
                writeInt(1)
                writeInt(status)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MemberDayEntertainmentReward> {
        override fun createFromParcel(parcel: Parcel): MemberDayEntertainmentReward {
            // Each field costs one int flag plus its value when present. Example: all four set
            // gives 4 flags, 3 doubles and 1 int; all null gives only the 4 zero flags.
            return MemberDayEntertainmentReward(
                betAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                rechargeAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                rewardAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                status = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MemberDayEntertainmentReward?> {
            return arrayOfNulls(size)
        }
    }
}
