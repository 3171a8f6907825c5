/*
 * Holds the settings of a series bet and makes them Parcelable, so the object can be flattened
 * into a Parcel and rebuilt by CREATOR. The write and read sides must handle the fields in the
 * same order.
 */
package cam.android.hp.sport.core.generic.request

import android.os.Parcel
import android.os.Parcelable

data class SeriesBetInfo(
    val oddsChange: Int,
    /**
     * 投注项数量
     */
    val itemCount: Int,
    /**
     * 串关
     */
    val seriesValue: Int,
    /**
     * 注注金额
     */
    val unitStake: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(oddsChange)
        dest.writeInt(itemCount)
        dest.writeInt(seriesValue)
        dest.writeString(unitStake)
    }

    companion object CREATOR : Parcelable.Creator<SeriesBetInfo> {
        override fun createFromParcel(parcel: Parcel): SeriesBetInfo {
            // Reads three ints and then the stake string, in the order writeToParcel writes them.
            // The !! throws if the stake was written as null.
            return SeriesBetInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SeriesBetInfo?> {
            return arrayOfNulls(size)
        }
    }
}
