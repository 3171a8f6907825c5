/*
 * Parcels a single optional active-day count so it can pass between Android components.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class MemberDayWelfareDetail(
    val activeDays: Int? = null
) : Parcelable {

    // Written as a presence flag (0/1) followed by the value when present
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null count writes only the 0 flag, through value, so a null takes one int and a
        // present count takes two; createFromParcel reads the flag and reads the count only when
        // the flag is nonzero.
        val value: Int
        if (activeDays == null) {
            value = 0
        } else {
            dest.writeInt(1)
            value = activeDays
        }
        dest.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberDayWelfareDetail> {
        override fun createFromParcel(parcel: Parcel): MemberDayWelfareDetail {
            return MemberDayWelfareDetail(
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MemberDayWelfareDetail?> {
            return arrayOfNulls(size)
        }
    }
}
