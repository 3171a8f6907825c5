/*
 * Requests one page, holding the page number current and the page size. Both are non-null ints, so
 * writeToParcel writes them with no presence flags, and createFromParcel reads them back in the
 * same order, current first.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class SportBreakThroughRecordReq(
    val current: Int,
    val size: Int,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(current)
        parcel.writeInt(size)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SportBreakThroughRecordReq> {
        override fun createFromParcel(parcel: Parcel) = SportBreakThroughRecordReq(
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int): Array<SportBreakThroughRecordReq?> {
            return arrayOfNulls(size)
        }
    }
}
