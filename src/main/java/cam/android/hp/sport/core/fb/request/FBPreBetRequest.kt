/*
 * Carries the market id, match id and type for a pre-bet query across an Android Parcel as three
 * ints, written and read back in the same order, so the field order in both methods must match.
 */
package cam.android.hp.sport.core.fb.request

import android.os.Parcel
import android.os.Parcelable

data class FBPreBetRequest(
    val marketId: Int,
    val matchId: Int,
    val type: Int
): Parcelable {
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(marketId)
        dest.writeInt(matchId)
        dest.writeInt(type)
    }
    companion object CREATOR : Parcelable.Creator<FBPreBetRequest> {
        override fun createFromParcel(parcel: Parcel) = FBPreBetRequest(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<FBPreBetRequest>(size)
    }
}
