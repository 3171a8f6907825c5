/*
 * Carries a reserve-bet list query through a Parcel: an optional start and end time, a failure
 * flag and a mutable language string. Fields are written and read in the same order.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

data class FBReserveBetListRequest(
    val startTime: String? = null,
    val endTime: String? = null,
    val isFailed: Boolean,
    var languageType: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The start and end times may be null. writeString and readString carry null through, so a
        // missing time range survives the round trip.
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        // true writes 1; reading treats any non-zero value as true.
        parcel.writeInt(if (isFailed) 1 else 0)
        parcel.writeString(languageType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FBReserveBetListRequest> {
        override fun createFromParcel(parcel: Parcel): FBReserveBetListRequest {
            // Unlike the times, the language is asserted non-null with !! when read.
            return FBReserveBetListRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FBReserveBetListRequest?> {
            return arrayOfNulls(size)
        }
    }
}
