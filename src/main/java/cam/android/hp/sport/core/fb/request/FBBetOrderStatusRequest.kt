/*
 * Parcels a list of order ids with a language type for an order status query, reading them back in
 * the order writeToParcel writes them.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

data class FBBetOrderStatusRequest(
    val orderIds: List<String>,
    val languageType: String
) : Parcelable {
    /**
     * The !! calls fail only if a null list or a null string was written, which this class's
     * non-null fields rule out.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(orderIds)
        parcel.writeString(languageType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FBBetOrderStatusRequest> {
        override fun createFromParcel(parcel: Parcel): FBBetOrderStatusRequest {
            return FBBetOrderStatusRequest(parcel)
        }

        override fun newArray(size: Int): Array<FBBetOrderStatusRequest?> {
            return arrayOfNulls(size)
        }
    }
}
