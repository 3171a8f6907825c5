/*
 * Holds one bet selection and passes it through an Android Parcel; createFromParcel reads
 * optionType, oddsFormat, odds and marketId in the order they were written.
 */
package cam.android.hp.sport.core.generic.request

import android.os.Parcel
import android.os.Parcelable

data class BetOption(
    val optionType: Int,
    val oddsFormat: Int,
    var odds: String,
    val marketId: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(optionType)
        writeInt(oddsFormat)
        writeString(odds)
        writeInt(marketId)
    }

    companion object CREATOR : Parcelable.Creator<BetOption> {
        override fun createFromParcel(parcel: Parcel): BetOption = with(parcel) {
            BetOption(
                optionType = readInt(),
                oddsFormat = readInt(),
                odds = readString()!!,
                marketId = readInt()
            )
        }

        override fun newArray(size: Int): Array<BetOption?> = arrayOfNulls(size)
    }
}
