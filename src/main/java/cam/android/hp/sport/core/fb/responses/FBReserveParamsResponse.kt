/*
 * Holds four numeric reserve parameters and parcels them in the order int, double, double, int.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBReserveParamsResponse(
    val mid: Int,
    val mis: Double,
    val mly: Double,
    val scl: Int
) : Parcelable {

    /**
     * createFromParcel reads these positionally in the same order. Swapping the two doubles in one
     * place only would silently exchange mis and mly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(mid)
        parcel.writeDouble(mis)
        parcel.writeDouble(mly)
        parcel.writeInt(scl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FBReserveParamsResponse> {
        override fun createFromParcel(parcel: Parcel): FBReserveParamsResponse {
            return FBReserveParamsResponse(
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FBReserveParamsResponse?> {
            return arrayOfNulls(size)
        }
    }


}
