/*
 * Lets a list of order ID strings travel inside an Android Parcel: writeToParcel writes one string
 * list, and the Creator, published as the static CREATOR field, rebuilds the request from it.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBAskAmountRequest(val orderIds: List<String>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(orderIds)
    }

    class Creator : Parcelable.Creator<FBAskAmountRequest> {
        override fun createFromParcel(parcel: Parcel): FBAskAmountRequest {
            // Throws if the stored list was null.
            return FBAskAmountRequest(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<FBAskAmountRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FBAskAmountRequest> = Creator()
    }
}
