/*
 * Holds the entertainment bet and recharge amounts and flattens them to and from an Android
 * Parcel. It can be written as a standalone parcelable or inline inside MemberDayDetailResp. The
 * writer and CREATOR use the same field order, each value preceded by its presence flag.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class MemberDayEntertainmentDetail(
    val betAmount: Double? = null,
    val rechargeAmount: Double? = null,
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
        }
    }

    companion object CREATOR : Parcelable.Creator<MemberDayEntertainmentDetail> {
        override fun createFromParcel(parcel: Parcel): MemberDayEntertainmentDetail {
            // Reads betAmount's flag and value before rechargeAmount's. Example: (null, 20.0)
            // reads int 0, then int 1 and double 20.0.
            return MemberDayEntertainmentDetail(
                betAmount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                rechargeAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<MemberDayEntertainmentDetail?> {
            return arrayOfNulls(size)
        }
    }
}
