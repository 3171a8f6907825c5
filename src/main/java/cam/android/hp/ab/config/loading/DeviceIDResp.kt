/*
 * Parcelable result of the device-id request, with a device id and a task id;
 * LoadingRepository.getDeviceIdFromNet returns it inside a BaseResponse.
 */
package cam.android.hp.ab.config.loading

import android.os.Parcel
import android.os.Parcelable

data class DeviceIDResp(
        val deviceId: String,
        val taskId: String
) : Parcelable {
    /**
     * Reads in writeToParcel's order, deviceId then taskId; reordering only one side would swap
     * the two values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceId)
        parcel.writeString(taskId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceIDResp> {
        override fun createFromParcel(parcel: Parcel): DeviceIDResp {
            return DeviceIDResp(parcel)
        }

        override fun newArray(size: Int): Array<DeviceIDResp?> {
            return arrayOfNulls(size)
        }
    }
}
