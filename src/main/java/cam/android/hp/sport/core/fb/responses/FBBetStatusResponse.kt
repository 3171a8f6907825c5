/*
 * Holds an oid string and an integer st, and parcels them as a string followed by an int in the
 * order the Parcel constructor reads them.
 */
package cam.android.hp.sport.core.fb.responses

import android.os.Parcel
import android.os.Parcelable

data class FBBetStatusResponse(val oid : String, val st : Int) : Parcelable {
    /**
     * readString()!! throws if the parcel holds a null string here, so the reads must match
     * writeToParcel's string-then-int order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(oid)
        parcel.writeInt(st)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FBBetStatusResponse> {
        override fun createFromParcel(parcel: Parcel): FBBetStatusResponse {
            return FBBetStatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<FBBetStatusResponse?> {
            return arrayOfNulls(size)
        }
    }

}
