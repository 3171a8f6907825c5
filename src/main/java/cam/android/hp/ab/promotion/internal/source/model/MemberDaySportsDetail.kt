/*
 * Holds the sports bet amount and moves it to and from an Android Parcel. It is also written
 * inline as part of MemberDayDetailResp, whose reader calls this CREATOR directly.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class MemberDaySportsDetail(
    val betAmount: Double? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // A presence flag (0 for null, 1 for a value) precedes the amount.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (betAmount == null) writeInt(0) else {
                writeInt(1)
                writeDouble(betAmount)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<MemberDaySportsDetail> {
        override fun createFromParcel(parcel: Parcel): MemberDaySportsDetail {
            // A flag of 0 yields a null betAmount and reads no double, so the next field's reads
            // start right after the flag.
            return MemberDaySportsDetail(
                betAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<MemberDaySportsDetail?> {
            return arrayOfNulls(size)
        }
    }
}
