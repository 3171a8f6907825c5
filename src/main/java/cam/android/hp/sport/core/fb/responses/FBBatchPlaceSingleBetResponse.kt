/*
 * Parcels a pair of an int st and a string id, writing them in that order; the Creator, exposed as
 * the static CREATOR field, reads them back in the same order to rebuild the response.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBBatchPlaceSingleBetResponse(val st: Int, val id: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(st)
        dest.writeString(id)
    }

    class Creator : Parcelable.Creator<FBBatchPlaceSingleBetResponse> {
        override fun createFromParcel(parcel: Parcel): FBBatchPlaceSingleBetResponse {
            // A null string in the parcel makes !! throw.
            return FBBatchPlaceSingleBetResponse(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FBBatchPlaceSingleBetResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FBBatchPlaceSingleBetResponse> = Creator()
    }
}
