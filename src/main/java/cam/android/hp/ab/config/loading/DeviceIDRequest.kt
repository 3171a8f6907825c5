/*
 * Parcelable wrapper for the single token posted by LoadingApi.getDeviceId; the parcel constructor
 * and writeToParcel must keep the same field order.
 */
package cam.android.hp.ab.config.loading

import android.os.Parcel
import android.os.Parcelable

data class DeviceIDRequest(
        val token: String
) : Parcelable {
    /**
     * Throws if the parcel holds a null string, which writeToParcel never writes for the non-null
     * token.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceIDRequest> {
        override fun createFromParcel(parcel: Parcel): DeviceIDRequest {
            return DeviceIDRequest(parcel)
        }

        override fun newArray(size: Int): Array<DeviceIDRequest?> {
            return arrayOfNulls(size)
        }
    }
}
