/*
 * Parcels one bet option: option type, odds format and market id as nullable Ints, plus odds as a
 * nullable string. Each Int uses a flag int, 0 for null or 1 followed by the value, while odds is
 * written directly; the Parcel constructor reads all four in the same order.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

data class FBBetOption(
    val optionType: Int?,
    val oddsFormat: Int?,
    var odds: String?,
    val marketId: Int?
): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (optionType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(optionType)
        }
        if (oddsFormat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(oddsFormat)
        }
        // Odds gets no flag because writeString encodes null itself, so it sits between the
        // flagged Ints without a marker of its own.
        parcel.writeString(odds)
        if (marketId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(marketId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FBBetOption> {
        override fun createFromParcel(parcel: Parcel): FBBetOption {
            return FBBetOption(parcel)
        }

        override fun newArray(size: Int): Array<FBBetOption?> {
            return arrayOfNulls(size)
        }
    }
}
