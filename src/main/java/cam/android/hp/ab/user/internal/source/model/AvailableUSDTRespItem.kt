/*
 * Carries a message and protocol pair and parcels both as Strings in that order.
 */
package cam.android.hp.ab.user.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class AvailableUSDTRespItem(
    val message: String,
    val protocol: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(protocol)
    }

    class Creator : Parcelable.Creator<AvailableUSDTRespItem> {
        override fun createFromParcel(parcel: Parcel): AvailableUSDTRespItem {
            return AvailableUSDTRespItem(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AvailableUSDTRespItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableUSDTRespItem> = Creator()
    }
}
