/*
 * Makes one series-bet setting Parcelable: an odds-change value, a series value and an optional
 * stake. The two ints are written and read before the nullable stake, in the same order both ways,
 * so a null stake survives the round trip.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

data class FBSeriesBetInfo(
    val oddsChange: Int,
    val seriesValue: Int,
    val unitStake: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(oddsChange)
        parcel.writeInt(seriesValue)
        parcel.writeString(unitStake)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FBSeriesBetInfo> {
        override fun createFromParcel(parcel: Parcel): FBSeriesBetInfo {
            return FBSeriesBetInfo(parcel)
        }

        override fun newArray(size: Int): Array<FBSeriesBetInfo?> {
            return arrayOfNulls(size)
        }
    }
}
